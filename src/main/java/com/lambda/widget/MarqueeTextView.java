/*
 * A TextView that always scrolls its text as a single-line marquee and reports presses on its
 * right compound drawable to a listener. Each setText call reapplies the marquee settings before
 * setting the text.
 */
package com.lambda.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 一个带右Drawable点击的跑马灯TextView
 */
public class MarqueeTextView extends AppCompatTextView {

    private OnRightDrawableClickListener mOnRightDrawableClickListener;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine(true);
        // Being selected lets the marquee run without the view holding focus.
        setSelected(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        super.setText(text, type);
    }

    public void setOnRightDrawableClickListener(OnRightDrawableClickListener listener) {
        mOnRightDrawableClickListener = listener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Index 2 of getCompoundDrawables is the right drawable.
            Drawable rightDrawable = getCompoundDrawables()[2];
            if (rightDrawable == null) {
                return super.onTouchEvent(event);
            }
            // The hit area is the drawable width plus the right padding, measured from the right
            // edge. With width 400, drawable 40 and padding 10, it starts at x 350.
            if (event.getX() >= getWidth() - rightDrawable.getBounds().width() - getPaddingRight()) {
                if (mOnRightDrawableClickListener != null) {
                    mOnRightDrawableClickListener.onRightDrawableClick();
                }
                // The down event is consumed even without a listener, so the base class never sees
                // it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnRightDrawableClickListener {
        void onRightDrawableClick();
    }
}
