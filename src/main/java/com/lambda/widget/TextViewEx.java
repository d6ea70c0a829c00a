/*
 * Extends a text view so that applying a text appearance style also reads compound drawables and
 * drawable padding from that style. Both setTextAppearance overloads run the parent logic, then
 * parseAppearance stores any drawables the style defines in fields, then setDrawables applies all
 * four. A side the style does not define keeps the drawable stored by an earlier call.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 功能增强的 {@link android.widget.TextView}，支持通过 TextAppearance 设置 drawable
 */
public class TextViewEx extends AppCompatTextView {
    /**
     * These fields keep drawables across appearance changes; each stays null until some style
     * supplies it.
     */
    private Drawable mDrawableBottom;
    private Drawable mDrawableTop;
    private Drawable mDrawableStart;
    private Drawable mDrawableEnd;

    public TextViewEx(Context context) {
        this(context, null);
    }

    public TextViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void parseAppearance(int resId) {
        TypedArray a = getContext().obtainStyledAttributes(resId, R.styleable.TextViewEx);
        // The padding is applied on every call and falls back to 10 pixels when the style does not
        // set it.
        setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.TextViewEx_android_drawablePadding, 10));
        int drawableStart = R.styleable.TextViewEx_android_drawableStart;
        // The hasValue check keeps a previously stored drawable when this style omits that side.
        if (a.hasValue(drawableStart)) {
            mDrawableStart = a.getDrawable(drawableStart);
        }
        int drawableTop = R.styleable.TextViewEx_android_drawableTop;
        if (a.hasValue(drawableTop)) {
            mDrawableTop = a.getDrawable(drawableTop);
        }
        int drawableEnd = R.styleable.TextViewEx_android_drawableEnd;
        if (a.hasValue(drawableEnd)) {
            mDrawableEnd = a.getDrawable(drawableEnd);
        }
        int drawableBottom = R.styleable.TextViewEx_android_drawableBottom;
        if (a.hasValue(drawableBottom)) {
            mDrawableBottom = a.getDrawable(drawableBottom);
        }
        a.recycle();
    }

    @Override
    public void setTextAppearance(int resId) {
        super.setTextAppearance(resId);
        parseAppearance(resId);
        setDrawables();
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        parseAppearance(resid);
        setDrawables();
    }

    private void setDrawables() {
        // The call takes left, top, right and bottom, so the start drawable is placed on the left
        // and the end drawable on the right whatever the layout direction.
        setCompoundDrawablesWithIntrinsicBounds(mDrawableStart, mDrawableTop, mDrawableEnd, mDrawableBottom);
    }
}
