/*
 * An AppCompatEditText whose right-hand compound drawable acts as a button: a down touch inside
 * its horizontal band calls the registered listener and consumes the event. When the alwaysShow
 * attribute is false, that drawable is hidden while the text is empty and comes back as soon as
 * text appears. The static wrapRightDrawableClickListener gives any TextView the same hit test
 * through an OnTouchListener.
 */
package com.lambda.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextEx extends AppCompatEditText {

    private Drawable[] mCompoundDrawables;
    private boolean mAlwaysShow = true;
    private OnRightDrawableClickListener mOnRightDrawableClickListener;

    public EditTextEx(Context context) {
        this(context, null);
    }

    public EditTextEx(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextEx);
        // Defaults to true, which keeps the right drawable visible whatever the content.
        mAlwaysShow = typedArray.getBoolean(R.styleable.EditTextEx_alwaysShow, true);
        typedArray.recycle();

        // Posted so the drawable snapshot and the text watcher are set up after construction. The
        // snapshot is taken once, so the watcher keeps reapplying those four drawables and
        // overrides any set later.
        post(() -> {
            // Element 2 of this snapshot is the one that setDrawableEndWithContent removes and
            // restores.
            mCompoundDrawables = getCompoundDrawables();
            setDrawableEndWithContent(getText());
            addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    setDrawableEndWithContent(s);
                }
            });
        });
    }


    private void setDrawableEndWithContent(CharSequence text) {
        // Only the right slot changes; the left, top and bottom drawables are reapplied from the
        // snapshot each time.
        if (TextUtils.isEmpty(text) && !mAlwaysShow) {
            setCompoundDrawablesWithIntrinsicBounds(mCompoundDrawables[0], mCompoundDrawables[1], null, mCompoundDrawables[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(mCompoundDrawables[0], mCompoundDrawables[1], mCompoundDrawables[2], mCompoundDrawables[3]);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        //判断触摸动作
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取getCompoundDrawables()得到一个长度为4的数组，包含drawableLeft、drawableTop、drawableRight、drawableBottom。
            Drawable drawableRight = getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawableRight != null) {
                // Example: width 600, drawable width 48 and right padding 24 give a hit band of x
                // >= 528, which includes the padding up to the right edge; only x is tested, not
                // y.
                float x = event.getX();
                //判断触摸点是否在水平范围内
                boolean isInnerWidth = (x >= (getWidth() - drawableRight.getBounds().width() - getPaddingRight())) ;
                if (isInnerWidth) {
                    if (mOnRightDrawableClickListener != null) {
                        mOnRightDrawableClickListener.onRightDrawableClick();
                    }
                    // Returning true skips super.onTouchEvent for this down event, so a tap on the
                    // icon never reaches the normal EditText touch handling, and the event is
                    // consumed even when no listener is set.
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 给TextView右侧图片设置点击监听, Drawable.getBounds().width() 获取图片的宽
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void wrapRightDrawableClickListener(final TextView view, final OnRightDrawableClickListener listener) {
        //触摸
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //获取getCompoundDrawables()得到一个长度为4的数组，包含drawableLeft、drawableTop、drawableRight、drawableBottom。
                Drawable drawableRight = view.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawableRight != null) {
                    float x = event.getX();
                    //判断触摸点是否在水平范围内
                    boolean isInnerWidth = (x >= (view.getWidth() - drawableRight.getBounds().width() - view.getPaddingRight())) ;
                    if (isInnerWidth) {
                        if (listener != null) {
                            listener.onRightDrawableClick();
                        }
                        return true;
                    }
                }
            }
            // Returning false lets the TextView's own touch handling run for every touch outside
            // the drawable band.
            return false;
        });
    }

    public void setOnRightDrawableClickListener(OnRightDrawableClickListener listener){
        mOnRightDrawableClickListener = listener;
    }
    public interface OnRightDrawableClickListener {
        void onRightDrawableClick();
    }
}
