/*
 * A TextView that shows a count badge, styled from XML attributes or from defaults, and attaches
 * itself to another view. bindTarget puts the target view inside a BadgeContainer that takes the
 * target's old place in its parent, then adds the badge. The container sizes itself to the wrapped
 * view and places the badge above and to the right of its center. bindTarget reads count and the
 * text to decide whether to add or clear badges in a container that already exists, so setCount
 * should come first.
 */
package com.lambda.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class BadgeView : AppCompatTextView {

    private var mTargetView: View? = null

    /** 红点数值 */
    val count: Int
        get() = if (text.isNullOrEmpty()) 0 else text.toString().toIntOrNull() ?: 0

    /**
     * 设置红点数值
     */
    fun setCount(count: Int): BadgeView {
        // A count of zero or below hides the badge with GONE, so it takes no layout space.
        visibility = if (count > 0) View.VISIBLE else View.GONE
        // For example, 150 shows the more_than_99 string resource and 42 shows "42".
        if (count >= 100) {
            setText(R.string.more_than_99)
        } else {
            this.text = count.toString()
        }
        return this
    }

    /**
     * 设置红点的大小
     *
     * @param width 像素值
     * @param height 像素值
     */
    fun setWidthHeight(width: Int, height: Int): BadgeView {
        var lp = layoutParams
        // Before the view is attached, no layout params exist, so plain ones are created; both
        // sizes are then set in either case.
        if (lp == null) {
            lp = ViewGroup.LayoutParams(width, height)
        }
        lp.width = width
        lp.height = height
        // Assigning the params back is what applies the new size and asks for a new layout.
        layoutParams = lp
        return this
    }

    /**
     * This and setPaddingX only call the super method and return this, so calls can be chained.
     */
    fun setBackgroundResourceX(resId: Int): BadgeView {
        super.setBackgroundResource(resId)
        return this
    }

    fun setPaddingX(left: Int, top: Int, right: Int, bottom: Int): BadgeView {
        super.setPadding(left, top, right, bottom)
        return this
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        textAlignment = TEXT_ALIGNMENT_CENTER
        // A minimum width of 16dp, converted to pixels, keeps a one-digit badge from becoming
        // narrower than it is tall.
        minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                this.resources.displayMetrics).toInt()
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeView)
        // When no attributes are given, the defaults are red_round_circle for the background, 10sp
        // for the text size and white for the text color.
        val bgRes = ta.getResourceId(R.styleable.BadgeView_bv_background, R.drawable.red_round_circle)
        val textSize = ta.getDimension(R.styleable.BadgeView_bv_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f,
                        this.resources.displayMetrics))
        val textColor = ta.getColor(R.styleable.BadgeView_bv_textColor,
                ContextCompat.getColor(context, R.color.white))
        this.setBackgroundResource(bgRes)
        // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
        // second time.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        this.setTextColor(textColor)
        ta.recycle()
    }

    fun bindTarget(targetView: View?): BadgeView {
        if (targetView == null) {
            throw  IllegalStateException("targetView can not be null")
        }
        // This removes only the badge from its old parent; inside a BadgeContainer the wrapped
        // target stays.
        if (this.parent != null) {
            (parent as ViewGroup).removeView(this)
        }
        // The target has to sit inside a ViewGroup already, because the container takes its place
        // there.
        val parentView = targetView.parent
        if (parentView !is ViewGroup) {
            throw  IllegalStateException("targetView must have a parent")
        }
        mTargetView = targetView
        if (parentView is BadgeContainer) {
            // Inside an existing container, the badge is added only if it has something to show.
            // Otherwise every BadgeView is removed, looping from the end so that removing a child
            // does not shift the indexes still to be visited.
            if (count > 0 || text.toString() == context.getString(R.string.more_than_99)) {
                parentView.addView(this)
            } else {
                for (i in parentView.childCount - 1 downTo 0) {
                    val child = parentView.getChildAt(i)
                    if (child is BadgeView) {
                        parentView.removeViewInLayout(child)
                    }
                }
            }
        } else {
            val parent = parentView as ViewGroup
            // The index and params are read before the target is removed, so the container takes
            // the target's exact slot and size rules.
            val targetViewIndex = parent.indexOfChild(targetView)
            val params = targetView.layoutParams
            parent.removeView(targetView)
            val container = BadgeContainer(context)
            // RelativeLayout siblings position themselves by id, so the container takes the
            // target's id and those rules keep working.
            if (parent is RelativeLayout) {
                container.id = targetView.id
            }
            parent.addView(container, targetViewIndex, params)
            container.addView(targetView)
            container.addView(this)
        }
        return this
    }

    /**
     * 包裹目标视图，并把红点放在其中心的右上方
     */
    class BadgeContainer : ViewGroup {
        constructor(context: Context?) : super(context) {}

        public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is BadgeView) {
                    // Example: a 100x100 container with a 20x20 badge gives left 60, top 20, right
                    // 80 and bottom 40, so the badge sits 10px right of and 10px above the center.
                    child.layout(measuredWidth / 2 + child.measuredWidth / 2,
                            (measuredHeight / 2 - child.measuredHeight * 1.5f).toInt(),
                            measuredWidth / 2 + child.measuredWidth + child.measuredWidth / 2,
                            measuredHeight / 2 - child.measuredHeight / 2)
                } else
                    child.layout(0 ,0, child.measuredWidth, child.measuredHeight)
            }
        }

        public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var maxWidthHeight: View? = null
            var badgeView: View? = null
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child !is BadgeView)
                    maxWidthHeight = child
                else
                    badgeView = child
            }
            // The last non-badge child sets the container's size, and the last badge is measured
            // with AT_MOST limits taken from that size. With no such child, the default ViewGroup
            // measuring is used.
            if (maxWidthHeight == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                maxWidthHeight!!.measure(widthMeasureSpec, heightMeasureSpec)
                badgeView?.measure(
                        MeasureSpec.makeMeasureSpec(maxWidthHeight!!.measuredWidth,
                                MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(maxWidthHeight!!.measuredHeight,
                                MeasureSpec.AT_MOST))
                setMeasuredDimension(maxWidthHeight!!.measuredWidth, maxWidthHeight!!.measuredHeight)
            }
        }

        public override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
            // In a RelativeLayout the container shares the target's id, and restoring is skipped
            // for the container and all its children, including the wrapped target.
            if (parent !is RelativeLayout) {//如果是RelativeLayout,不调用
                super.dispatchRestoreInstanceState(container)
            }
        }
    }

}
