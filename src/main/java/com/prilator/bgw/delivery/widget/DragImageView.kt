/*
 * A floating image that the user long-presses to drag with the system drag-and-drop API. When
 * dropped, it snaps to the left or right edge of its parent and remembers its place. onMeasure
 * caches the parent size, its half-width centerX, the bar heights and the margins. handleDragEvent
 * turns the final drag event into x and y, and moveToEdge picks a side, swaps between two gradient
 * backgrounds, animates and saves x and y as strings in AppPrefs. restorePosition reads those
 * strings back after the view is attached.
 */
package com.prilator.bgw.delivery.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.keepalive.AppPrefs
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.VibrateUtils
import com.prilator.bgw.delivery.R
import logging.Logger

@SuppressLint("ClickableViewAccessibility")
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * These are refreshed on every onMeasure; centerX is half of parentWidth, for example 540 for
     * 1080, and is the line moveToEdge splits on.
     */
    private var parentWidth = 0
    private var parentHeight = 0
    private var centerX = 0
    private var statusBarHeight = 0
    /**
     * This holds the gap between the view's left/top and the pointer when the drag starts, set on
     * ACTION_DRAG_STARTED.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    private var navBarHeight = 0
    private var marginEnd = 0
    private var marginBottom = 0
    private var dragging = false
    /**
     * This keeps a SwipeRefreshLayout's enabled state while it is switched off, so the same state
     * can be put back later.
     */
    private var swipeWasEnabled = false

    init {
        // 设置背景资源
        val backgroundId = R.drawable.blue2af_blue08f_gradient_bg_rt_rb_30dp
        setBackgroundResource(backgroundId)
        setOnLongClickListener {
            // 1. 开始拖放操作（系统自动显示拖放阴影）
            beginDrag(it)
            // Returning false reports the long click as not consumed.
            false
        }
    }

    companion object {
        const val keyDragImageX = "KEY_DRAG_IMAGE_X"
        const val keyDragImageY = "KEY_DRAG_IMAGE_Y"
        private const val ANIMATION_DURATION = 300
    }

    private fun beginDrag(view: View): Boolean {
        dragging = true
        VibrateUtils.vibrate(70)
        // 启动拖放
        val dragShadow = View.DragShadowBuilder(view)
        // The clip carries empty text because only the drag events are used, not the payload.
        val clipData = ClipData.newPlainText("", "")

        // startDragAndDrop needs API 24 (N); older versions use the deprecated startDrag with the
        // same arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 使用 startDragAndDrop（支持新版拖放API）
            view.startDragAndDrop(clipData, dragShadow, null, 0)
        } else {
            // 兼容模式使用 startDrag
            @Suppress("DEPRECATION") view.startDrag(clipData, dragShadow, null, 0)
        }

        // 设置拖放监听器来更新位置
        view.setOnDragListener { v, event ->
            handleDragEvent(v, event)
        }
        // Each long press sets the drag listener again, replacing the one set before.
        return false
    }

    private fun handleDragEvent(view: View, event: DragEvent): Boolean {
        // Returning true on ACTION_DRAG_STARTED keeps this view receiving the later events of the
        // same drag; actions not listed return false.
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // 记录初始偏移量
                dragOffsetX = left - event.x
                dragOffsetY = top - event.y
                Logger.log("拖拽开始")

                Logger.log(
                    "原始坐标：x=${left},y=${top},eventX=${event.x},eventY=${event.y},deltaY=${top - event.y}")
                return true
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                Logger.log("拖拽在目标区域移动")
                return true
            }

            DragEvent.ACTION_DROP      -> {
                Logger.log("拖拽在目标区域内放开")
                return true
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                // 拖放结束
                Logger.log("拖拽结束：event.x:" + event.x + ",event.y:" + event.y + ",event.next:" + event.result)
                // Alpha is reset first, so the dimming set by ENTERED or EXITED is undone even
                // when the position stays the same.
                alpha = 1f
                // An end point of 0,0 is taken as no position, and the view is left where it was.
                if (event.x == 0f && event.y == 0f) return false
                // 计算最终位置（加上初始偏移量）
                val finalX = dragOffsetX - left + event.x
                var finalY = event.y - measuredHeight
                // The bottom is placed at the pointer, but the top is kept at least at
                // statusBarHeight + measuredHeight; for example, a bar of 60, a height of 150 and
                // event.y 100 give -50, which is raised to 210.
                finalY = (statusBarHeight + measuredHeight * 1f).coerceAtLeast(finalY)
                val location = IntArray(2)
                view.getLocationInWindow(location)
                Logger.log("x:${location[0]}y:${location[1]}")
                // 移动到最终位置
                x = finalX
                y = finalY
                // finalX only decides the side; moveToEdge then animates the view to that edge.
                moveToEdge(x)
                return true
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                Logger.log("拖拽进入目标区域")
                alpha = 0.5f
                return true
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                Logger.log("拖拽离开目标区域")
                alpha = 0.6f
                return true
            }
        }
        return false
    }

    private fun restorePosition() {
        var oldX = AppPrefs.getString(keyDragImageX)
        // Nothing is restored until an X value has been saved; the strings come from
        // Float.toString in savePosition and are parsed back with toFloat.
        if (!oldX.isNullOrEmpty()) {
            var oldX1 = AppPrefs.getString(keyDragImageX)
            x = oldX1.toFloat()
            var oldY1 = AppPrefs.getString(keyDragImageY)
            y = oldY1.toFloat()
            moveToEdge(x)
        }
    }

    private fun setParentsDisallowIntercept(
        view: View, disallow: Boolean, isPickLableFragment: Boolean,
    ) {
        // This walks every ancestor up to the root; when isPickLableFragment is true, a
        // SwipeRefreshLayout is disabled after its state is saved, and otherwise it is set back to
        // the saved state.
        var parent = view.parent
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow)
            if (parent is SwipeRefreshLayout) {
                if (isPickLableFragment) {
                    swipeWasEnabled = parent.isEnabled
                    parent.isEnabled = false
                } else {
                    parent.isEnabled = swipeWasEnabled
                }
            }
            parent = parent.parent
        }
    }

    private fun moveToEdge(rawX: Float) {
        Logger.log("拖拽结束:moveToEdge")
        // For example, with a parent 1080 wide, x 600 goes to the right edge and x 500 goes to the
        // left.
        if (rawX >= centerX) {
            val backgroundId = R.drawable.blue2af_blue08f_gradient_bg_lt_lb_30dp
            setBackgroundResource(backgroundId)
            // xBy moves the view by parentWidth - width - x - marginEnd, leaving its right side
            // marginEnd from the parent's right; for example, 1080 - 150 - 600 - 30 = 300 moves it
            // to x 900.
            animate().setInterpolator(DecelerateInterpolator())//动画插值器：匀减速
                .setDuration(ANIMATION_DURATION.toLong())//动画持续时间
                .xBy(parentWidth - width - x - marginEnd)//view的X坐标从现在的位置变化到目标位置
                .start()
        } else {
            val backgroundId = R.drawable.blue2af_blue08f_gradient_bg_rt_rb_30dp
            setBackgroundResource(backgroundId)
            // The left side also uses marginEnd as its inset, so both edges keep the same gap.
            ObjectAnimator.ofFloat(this, "x", x, marginEnd * 1f).apply {//移动到屏幕左侧
                interpolator = DecelerateInterpolator()
                duration =
                    ANIMATION_DURATION.toLong()//interpolator为动画类型  AccelerateInterpolator加速  DecelerateInterpolator减速  AccelerateDecelerateInterpolator 先加速后减速
            }.start()
        }
        // This runs as soon as the animations are started, so the stored x is the one before the
        // snap; restorePosition calls moveToEdge again, which snaps the view to the same side.
        savePosition()
    }

    private fun savePosition() {
        //存储当前位置
        Logger.log("left:${x},top:${y}")
        AppPrefs.putString(keyDragImageX, x.toString())
        AppPrefs.putString(keyDragImageY, y.toString())
    }


    override fun onAttachedToWindow() {
        // Posting defers the restore to a later message on the UI thread, by which point the sizes
        // moveToEdge reads are normally measured.
        super.onAttachedToWindow()
        // 在视图准备好后恢复位置
        post { restorePosition() }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent values change only when the parent is a ViewGroup; otherwise the earlier
        // values, 0 at first, remain.
        if (parent is ViewGroup) {
            val viewGroup = parent as ViewGroup
            parentWidth = viewGroup.measuredWidth
            //获取父类的宽度一半
            centerX = parentWidth / 2
            parentHeight = viewGroup.measuredHeight
        }
        statusBarHeight = BarUtils.getStatusBarHeight()
        navBarHeight = BarUtils.getNavBarHeight()
        // This cast requires MarginLayoutParams, and any other layout params throw
        // ClassCastException.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginEnd = marginLayoutParams.marginEnd
        marginBottom = marginLayoutParams.bottomMargin
    }
}
