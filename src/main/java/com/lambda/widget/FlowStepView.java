/*
 * Draws a horizontal row of step icons joined by lines, each with a text label beneath, and
 * colours each step by its state. setData stores the steps, takes the largest icon half-height as
 * the icon row radius and requests layout. onMeasure sizes the height from that radius, the label
 * gap and the tallest text line, and onDraw passes non-empty data to drawHorizontal.
 * drawHorizontal walks the steps in order and carries the previous icon's centre and right edge in
 * fields, so each icon is placed relative to the one before and each connector runs from the
 * previous icon to the current one.
 */
package com.lambda.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.LevelListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 步骤流view
 */
public class FlowStepView extends View {
    private final int mDefaultColor = Color.parseColor("#CCCCCC"); // 默认线条颜色
    private final int mFinishColor = Color.parseColor("#4C9CE0"); //完成的线条颜色
    private final int mLineWidth = SizeUtil.dp2px(getContext(), 2); // 线条宽度(px)
    private final float mDefaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());// 默认文本大小
    private final float mCurrentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());// 当前文本大小
    private final int mDefaultTextColor = Color.parseColor("#666666"); // 默认文本颜色
    private final int mFinishTextColor = Color.parseColor("#4C9CE0"); //完成时的文本颜色

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 绘制文本
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 绘制线条
    private final float mLabelCircleGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());  // 标签和图形之间的距离

    private final Rect mCircleRect = new Rect(); // 圆点所在矩形区域
    private List<? extends IStepData> mData; // 步骤数据
    private int mMaxCircleRadius = 0; // 图标的最大半径 = max(mData.Drawable.h / 2)
    private int mLastCircleRight = 0; //上一个圆点的右侧位置(用于计算当前圆点到上一个圆点间的横向线条)
    private int mLastCircleCenterX = 0; //上一个圆形中心点X

    /**
     * Measured in the constructor with the 15sp current text size, so it is the height of the
     * largest label line; onMeasure and every label baseline use it.
     */
    private final float mMaxTextHeight; // 文本的最大高度

    public FlowStepView(Context context) {
        this(context, null);
    }

    public FlowStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(mCurrentTextSize);
        // Ascent is negative, so descent minus ascent gives the full line height at the paint's
        // current text size.
        mMaxTextHeight = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent;
    }

    /**
     * The first label starts at the left padding. The last label ends step * (size - 1) from the
     * left padding, which is about the content width. Inner icons sit maxStep apart, counted from
     * the first icon's centre.
     */
    private void drawHorizontal(Canvas canvas) {
        int textHalfMaxWidth = (int) mTextPaint.measureText(mData.get(0).getText());
        int textHalfLastWidth = (int) mTextPaint.measureText(mData.get(mData.size() - 1).getText());
        int halfTextMaxWidth = textHalfMaxWidth / 2;
        int halfTextLastWidth = textHalfLastWidth / 2;

        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // viewWidth减去两边的文本宽度
        viewWidth = viewWidth - halfTextMaxWidth - halfTextLastWidth;
        // The divisor is size - 1, but at least 1 for a single step. Example: content 300px, first
        // label 40, last 60, 3 steps: viewWidth 250, maxStep 125, step 150.
        int divisor = Math.max(1, mData.size() - 1);
        int maxStep = viewWidth / divisor; // 最大步长 (减去两边文本宽度)
        int step = (viewWidth + halfTextMaxWidth + halfTextLastWidth) / divisor; // 步长

        // The icon row's centre line sits one maximum radius below the top padding, so icons of
        // any size are vertically centred on the same line.
        int y = mMaxCircleRadius; // y坐标
        int paddingLeft = getPaddingLeft();
        // Each label baseline lies y + mMaxCircleRadius + mLabelCircleGap + half of mMaxTextHeight
        // below the top padding: with radius 12, an 8px gap and 20px text, that is 42px.
        int paddingTop = getPaddingTop();

        for (int i = 0, size = mData.size(); i < size; i++) {
            IStepData sd = mData.get(i);
            // Every state other than UNFINISHED, CURRENT included, takes the finished colours;
            // only CURRENT also gets the larger bold text below.
            if (sd.getState() == IStepData.UNFINISHED) { // 未完成
                mLinePaint.setColor(mDefaultColor);
                mTextPaint.setColor(mDefaultTextColor);
            } else { // 完成
                mLinePaint.setColor(mFinishColor);
                mTextPaint.setColor(mFinishTextColor);
            }

            if (sd.getState() == IStepData.CURRENT) { // 当前
                mTextPaint.setTextSize(mCurrentTextSize);
                mTextPaint.setFakeBoldText(true);
            } else {
                mTextPaint.setTextSize(mDefaultTextSize);
                mTextPaint.setFakeBoldText(false);
            }

            int textWidth = (int) mTextPaint.measureText(sd.getText()); // 文本宽度
            // The radius comes from intrinsic width; a null drawable counts as zero and is not
            // drawn.
            LevelListDrawable drawable = sd.getDrawable();
            int radius = drawable == null ? 0 : drawable.getIntrinsicWidth() / 2; // 获取图形的半径
            int top = y - radius; // 图标的顶部位置
            // First step: the icon is centred over its left-aligned label, half the label width
            // right of the left padding; a 40px label puts its centre at paddingLeft + 20.
            if (i == 0) {
                mCircleRect.set(step * i + textWidth / 2 - radius + paddingLeft, top + paddingTop,
                        step * i + textWidth / 2 + radius + paddingLeft, y + radius + paddingTop);
                // Drawn before the icon so the icon paints over it; the line runs from the icon's
                // left edge to x = step.
                canvas.drawLine(mCircleRect.left, mCircleRect.centerY(),
                        step * (i + 1), mCircleRect.centerY(), mLinePaint); // 圆点的线条
                // 绘制文本
                canvas.drawText(sd.getText(), step * i + paddingLeft,
                        (float) (y + mMaxCircleRadius + mLabelCircleGap + mMaxTextHeight / 2.0f + paddingTop), mTextPaint);
            } else if (i < size - 1) {
                // Inner steps: the centre moves maxStep right of the previous centre, which
                // already includes the left padding, and the label is centred under it. With
                // content 300, first label 40, last label 60 and 3 steps, the centres fall at 20,
                // 145 and 270 from the left padding, each 125 apart.
                mCircleRect.set(mLastCircleCenterX + maxStep - radius, top + paddingTop,
                        mLastCircleCenterX + maxStep + radius, y + radius + paddingTop);

                // 绘制文本
                canvas.drawText(sd.getText(), mLastCircleCenterX + maxStep - textWidth / 2f,
                        (float) (y + mMaxCircleRadius + mLabelCircleGap + mMaxTextHeight / 2.0f + paddingTop), mTextPaint);
            } else {
                // Last step: the label is right-aligned so it ends step * i from the left padding,
                // and the icon is centred above it, half the label width to the left.
                mCircleRect.set(step * i - radius - textWidth / 2 + paddingLeft, top + paddingTop,
                        step * i + radius - textWidth / 2 + paddingLeft, y + radius + paddingTop);
                canvas.drawText(sd.getText(), step * i - textWidth + paddingLeft,
                        (float) (y + mMaxCircleRadius + mLabelCircleGap + mMaxTextHeight / 2.0f + paddingTop), mTextPaint);
            }

            // 线条
            if (i != 0) {
                // The connector into a step runs from the previous icon's right edge to this
                // icon's left edge in this step's line colour, so it turns to the finished colour
                // once the step it reaches is not UNFINISHED.
                canvas.drawLine(mLastCircleRight, mCircleRect.centerY(), mCircleRect.left, mCircleRect.centerY(), mLinePaint);
            }
            // Kept for the next step; every pass starts at i == 0, which sets both before a later
            // step reads them.
            mLastCircleCenterX = mCircleRect.centerX();
            mLastCircleRight = mCircleRect.right;
            // 绘制图标
            if (drawable != null) {
                // The drawable is stretched to the square rect whose side is twice the radius
                // taken from its intrinsic width, and it is drawn last so it sits on top of the
                // lines.
                drawable.setBounds(mCircleRect);
                drawable.draw(canvas);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn for null or empty data; drawHorizontal reads the first and last items
        // without checking.
        if (mData != null && mData.size() > 0) {
            drawHorizontal(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width takes whatever the parent offers; only the height is computed here.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        width = resolveSize(width, widthMeasureSpec);
        float textMeasureHeight = mMaxTextHeight;
        // The height fits the tallest icon, the gap, the largest label line and the vertical
        // padding, e.g. 2 * 12 + 8 + 20 plus padding; resolveSize then caps it under AT_MOST or
        // replaces it under EXACTLY.
        int height = (int) ((mMaxCircleRadius * 2) + mLabelCircleGap + textMeasureHeight + getPaddingTop() + getPaddingBottom());
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Keeps the caller's list and folds half the intrinsic height of each non-null drawable into
     * mMaxCircleRadius, starting from the value it already holds; requestLayout makes onMeasure
     * run again with the new radius.
     */
    public void setData(List<? extends IStepData> sd) {
        mData = sd;
        if (mData != null && mData.size() > 0) {
            for (IStepData iStepData : mData) {
                if (iStepData.getDrawable() != null) {
                    mMaxCircleRadius = Math.max(mMaxCircleRadius, iStepData.getDrawable().getIntrinsicHeight() / 2);
                }
            }
        }
        requestLayout();
    }

    /**
     * Each step supplies its icon, its label text and one of the state constants below; the view
     * compares the state only against UNFINISHED and CURRENT.
     */
    public interface IStepData {
        /**
         * 获取图标 (图标大小会被拉伸)
         */
        LevelListDrawable getDrawable();

        /**
         * 获取文本
         */
        String getText();

        /**
         * 获取状态
         */
        int getState();

        // 完成
        int FINISHED = 5;
        // 当前
        int CURRENT = 10;
        // 未完成
        int UNFINISHED = 0;
    }

    public static class SimpleStepData implements IStepData {

        private final String text;
        private final int state;

        private final LevelListDrawable mDrawable;

        public SimpleStepData(String text, int state, LevelListDrawable drawable) {
            this.text = text;
            this.state = state;
            mDrawable = drawable;
        }

        /**
         * Sets the level to the state value before returning, so a LevelListDrawable picks its
         * item by FINISHED, CURRENT or UNFINISHED. drawHorizontal draws each drawable right after
         * fetching it, so one instance shared by several steps is drawn at each step's own level.
         */
        @Override
        public LevelListDrawable getDrawable() {
            if (mDrawable != null) {
                mDrawable.setLevel(state);
            }
            return mDrawable;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getState() {
            return state;
        }
    }
}
