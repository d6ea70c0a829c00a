/*
 * Draws a six-cell password box and fills it from key presses delivered by a KeyboardViewEx.
 * setupWithKeyboardViewEx makes this view the keyboard's listener, and attach and detach register
 * and unregister it again. onKeyCode adds or removes one key per press and redraws; when the sixth
 * key arrives, it passes the joined string to the finish listener. onMeasure computes the cell
 * width that onDraw uses for the dividers and for the dot or character positions.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SafePwdView extends View implements KeyboardViewEx.IKeyCodeListener {

    /**
     * Holds at most six key strings, in typing order.
     */
    private final List<String> data = new ArrayList<>(6);

    private KeyboardViewEx mKeyboardViewEx;

    private final RectF mRectF;
    private final RectF mInnerRectF;

    private final int mCornerRadius; //圆角半径

    private final int mDotRadius; //小圆点半径

    private final int mStrokeWidth; //线宽 1dp

    private final int mColorGrayC;

    private final int mColorBlack;

    private int mChildWidth;

    private int mHeight;

    private final Paint mPaint;

    /**
     * Set when the finish listener is called, and cleared by each edit.
     */
    private boolean isDispatched = false;

    private IFinishInputListener mFinishInputListener;

    /**
     * The default draws dots, and the XML inputType can switch the view to drawn characters.
     */
    private int mInputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD;

    public SafePwdView(Context context) {
        this(context, null);
    }

    public SafePwdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafePwdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SafePwdView);
        mInputType = ta.getInt(R.styleable.SafePwdView_android_inputType, InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        ta.recycle();

        mRectF = new RectF();
        mInnerRectF = new RectF();

        // The corner radius and the dot radius are both 5dp in pixels, truncated to int.
        mCornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        mDotRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        mColorGrayC = ContextCompat.getColor(context, R.color.gray_c);
        mColorBlack = ContextCompat.getColor(context, android.R.color.black);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, getResources().getDisplayMetrics()));
    }

    public void setFinishInputListener(IFinishInputListener finishInputListener) {
        mFinishInputListener = finishInputListener;
    }

    private void dispatchEvent() {
        if (mFinishInputListener != null) {
            isDispatched = true;
            // Runs only when a listener is set. The string is the keys joined in order, for
            // example "123456".
            mFinishInputListener.onFinishInput(this, getString());
        }
    }

    @NonNull
    private String getString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            sb.append(data.get(i));
        }
        return sb.toString();
    }

    /**
     * 清空密码
     */
    public void clear() {
        if (data == null) { return; }
        data.clear();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the link that onDetachedFromWindow removed, for example when the view is
        // detached and attached again.
        if (mKeyboardViewEx != null) {
            mKeyboardViewEx.setKeyCodeListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (mKeyboardViewEx != null) {
            mKeyboardViewEx.setKeyCodeListener(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        // The white fill uses the inner rectangle, inset by one stroke width, so it stays inside
        // the border.
        canvas.drawRoundRect(mInnerRectF, mCornerRadius, mCornerRadius, mPaint);

        mPaint.setColor(mColorGrayC);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mPaint);

        // Divider strokes are half the border width by integer division. A 1 px border gives 0,
        // which is a hairline, and a 3 px border gives 1.
        mPaint.setStrokeWidth(mStrokeWidth / 2);
        for (int i = 1; i < 6; i++) {
            // Dividers sit at multiples of the cell width: a 600 px view has 100 px cells and
            // lines at 100 through 500.
            float startX = mChildWidth * i;
            canvas.drawLine(startX, 0, startX, mHeight, mPaint);
        }

        mPaint.setStrokeWidth(0); //重置
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColorBlack);

        int hChildWidth = mChildWidth / 2;
        int hHeight = mHeight / 2;
        for (int i = 0; i < data.size(); i++) {
            // For that 600 px view, cell centers fall at 50, 150 and so on.
            int cx = mChildWidth * i + hChildWidth;
            // Dots are drawn when inputType carries the number password variation, alone or with
            // the number class. Any other value draws the characters.
            int classAndVariation = mInputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            if (classAndVariation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    || classAndVariation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                canvas.drawCircle(cx, hHeight, mDotRadius, mPaint);
            } else {
                Paint.FontMetrics fm = mPaint.getFontMetrics();
                // Puts the baseline half the font's top-to-bottom height below the vertical
                // middle, less the descent, so the glyph sits roughly centered.
                int baseline = (int) (getHeight() / 2 - fm.descent + (fm.bottom - fm.top) / 2);

                String text = data.get(i);
                // Only the first character of each key is drawn, centered horizontally by the
                // measured width of the whole key string.
                canvas.drawText(text, 0, 1, cx - (mPaint.measureText(text)) / 2, baseline, mPaint);
            }
        }
    }

    @Override
    public void onKeyCode(String key, boolean isDel) {
        if (isDel) {
            // Deleting from an empty box does nothing.
            if (data.isEmpty()) { return; }
            isDispatched = false;
            data.remove(data.size() - 1);
            invalidate();
        } else {
            // Keys beyond the sixth are ignored, so the finish listener fires once each time the
            // box becomes full.
            if (data.size() >= 6) { return; }
            data.add(key);
            isDispatched = false;
            invalidate();
            if (data.size() == 6 && !isDispatched) {
                dispatchEvent();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        mRectF.set(0, 0, width, mHeight);
        mInnerRectF.set(mStrokeWidth, mStrokeWidth, width - mStrokeWidth, mHeight - mStrokeWidth);

        // Integer division leaves the remainder to the last cell: a 605 px view gives 100 px
        // cells, with the last one 105 px wide.
        mChildWidth = width / 6;
    }

    public void setupWithKeyboardViewEx(KeyboardViewEx keyboardViewEx) {
        mKeyboardViewEx = keyboardViewEx;
        if (mKeyboardViewEx == null) { return; }
        // Replaces any listener the keyboard had, since KeyboardViewEx holds only one.
        mKeyboardViewEx.setKeyCodeListener(this);
    }

    public interface IFinishInputListener {
        void onFinishInput(View view, String key);
    }
}
