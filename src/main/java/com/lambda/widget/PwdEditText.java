/*
 * A password field with a trailing eye icon that switches between hidden and plain display when a
 * touch is released over it. The constructor takes the left drawable and background from XML,
 * falling back to a transparent background, and places the eye on the right. onTouchEvent compares
 * the release position with the eye's width.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;

public class PwdEditText extends AppCompatEditText {

    /**
     * Starts false, so the first release on the eye shows the text in plain form.
     */
    private boolean isPwdVisible;
    private Drawable mEyeDrawable;
    private Rect mBounds;

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        Drawable backgroundDrawable = ta.getDrawable(R.styleable.PwdEditText_android_background);
        Drawable drawableLeft =
                ta.getDrawable(R.styleable.PwdEditText_android_drawableLeft);
        if (backgroundDrawable == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        } else {
            //noinspection deprecation
            setBackgroundDrawable(backgroundDrawable);
        }
        mEyeDrawable = ContextCompat.getDrawable(context, R.drawable.paw_eye);
        // Intrinsic bounds give the eye the width that the touch test later reads from getBounds.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, mEyeDrawable, null);
        ta.recycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mEyeDrawable = null;
        mBounds = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After detach the eye reference is null, and every touch goes straight to the base class.
        if (mEyeDrawable == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                mBounds = mEyeDrawable.getBounds();
                int rightDrawable = (int) event.getX();
                // A release within the drawable's width of the view's right edge toggles visibility.
                if (rightDrawable > getWidth() - mBounds.width()) {
                    // Turning the release into a cancel before the base class sees it keeps the
                    // tap from acting as an ordinary click on the text.
                    event.setAction(MotionEvent.ACTION_CANCEL);//防止误点
                    isPwdVisible = !isPwdVisible;
                    // For example, with width 300 and an eye 48 wide, releases past x 252 toggle.
                    if (isPwdVisible) {
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }
                break;

        }
        return super.onTouchEvent(event);
    }

}
