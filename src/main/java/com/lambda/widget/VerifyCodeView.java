/*
 * Collects a six-character code from a KeyboardViewEx and draws it as six underlined cells. The
 * keyboard delivers key codes through onKeyCode, which appends or removes entries in data and
 * triggers a redraw; filling the sixth cell passes the concatenated code to the finish listener.
 * The view registers itself with the keyboard when attached, or at once through
 * setupWithKeyboardViewEx, and unregisters when detached. onMeasure fixes the cell width and
 * underline height that onDraw uses.
 */
package com.lambda.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class VerifyCodeView extends View implements KeyboardViewEx.IKeyCodeListener {
    /**
     * Entered characters in order, one per cell, never more than six.
     */
    private final List<String> data = new ArrayList<>(6);
    private IFinishInputListener mFinishInputListener;
    private final int mColorNormal;
    private final int mStrokeWidth;
    private final int mColorActive;
    private final int mColorBlack;
    private KeyboardViewEx mKeyboardViewEx;
    private boolean isDispatched = false;
    private int mChildWidth;
    private final int mGapWidth;
    private final Paint mPaint;
    private int mHeight;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixed sizes converted from dp and sp for the current display density.
        mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mGapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mColorNormal = ContextCompat.getColor(context, R.color.gray_d);
        mColorActive = ContextCompat.getColor(context, R.color.colorPrimary);
        mColorBlack = ContextCompat.getColor(context, android.R.color.black);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
    }

    private void dispatchEvent() {
        // Marks the code as delivered and passes the full concatenation; with no listener set
        // nothing is marked.
        if (mFinishInputListener != null) {
            isDispatched = true;
            mFinishInputListener.onFinishInput(this, getString());
        }
    }

    @NonNull
    private String getString() {
        StringBuilder buff = new StringBuilder();
        for (int i = 0; i < data.size(); ++i) buff.append(data.get(i));
        return buff.toString();
    }

    public void clear() {
        if (data != null) {
            data.clear();
            invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers on each attach, pairing with the unregister in onDetachedFromWindow.
        if (mKeyboardViewEx != null)
            mKeyboardViewEx.setKeyCodeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        if (mKeyboardViewEx != null)
            mKeyboardViewEx.setKeyCodeListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < 6; ++i) {
            int startX = i * (mChildWidth + mGapWidth);
            // Highlights the cell at index data.size(), the next one to fill; with all six filled
            // no index matches and every line is normal.
            mPaint.setColor(i == data.size() ? mColorActive : mColorNormal);
            canvas.drawLine(startX, mHeight, startX + mChildWidth, mHeight, mPaint);
        }
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColorBlack);
        int ofsX = mChildWidth / 2;
        for (int i = 0; i < data.size(); ++i) {
            int textX = i * (mChildWidth + mGapWidth) + ofsX;
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            // Baseline that centres the text box vertically in the view height.
            int baseline = (int) (getHeight() / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2);
            String str = data.get(i);
            // Draws only the first character of each entry, centred on its cell by subtracting
            // half its measured width.
            canvas.drawText(str, 0, 1, textX - mPaint.measureText(str) / 2f, baseline, mPaint);
        }
    }

    @Override
    public void onKeyCode(String value, boolean delete) {
        if (delete) {
            // Deleting from an empty code is ignored.
            if (data.isEmpty()) return;
            isDispatched = false;
            data.remove(data.size() - 1);
            invalidate();
        } else if (data.size() < 6) {
            data.add(value);
            isDispatched = false;
            invalidate();
            // Adding the sixth entry delivers the code; after a delete and a re-add it is
            // delivered again on each completion.
            if (data.size() == 6 && !isDispatched) dispatchEvent();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        mHeight = height;
        // Six cells share the width minus five gaps: 600 px wide with 24 px gaps gives (600 - 120)
        // / 6 = 80 px per cell.
        mChildWidth = (width - mGapWidth * 5) / 6;
    }

    public void setupWithKeyboardViewEx(KeyboardViewEx keyboard) {
        this.mKeyboardViewEx = keyboard;
        // A null keyboard is only stored, so attach and detach then skip registration.
        if (keyboard == null) return;
        keyboard.setKeyCodeListener(this);
    }

    public void setFinishInputListener(IFinishInputListener finishInputListener) {
        this.mFinishInputListener = finishInputListener;
    }

    public interface IFinishInputListener {
        void onFinishInput(View view, String text);
    }

}
