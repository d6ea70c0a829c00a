/*
 * Draws the current progress followed by a unit text as a label that slides along the seek bar,
 * and on every draw reports a horizontal offset to an IndicatorListener. init reads the unit from
 * the styleable, sets up the text paint and padding, and installs a platform change listener that
 * forwards only touch start and stop to indicatorListener. Calling the inherited
 * setOnSeekBarChangeListener with an OnSeekBarChangeListener replaces that forwarder, so touch
 * callbacks then stop reaching indicatorListener.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.core.content.ContextCompat;

import com.prilator.bgw.delivery.R;

public class IndicatorSeekBar extends AppCompatSeekBar {

    public Paint textPaint;
    public final Rect textBounds = new Rect();
    public String unitText;
    public IndicatorListener indicatorListener;

    public final int indicatorWidth = dpToPx(50);
    public final int indicatorHeight = dpToPx(50);


    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        // Index 0 is the first attribute in the IndicatorSeekBar styleable; it is null when unset,
        // and onDraw then uses its own fallback unit.
        unitText = typedArray.getString(0);
        typedArray.recycle();

        // 创建画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        textPaint.setTextSize(spToPx(16));
        setPadding(indicatorWidth / 2, 0, indicatorWidth / 2, 0);

        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (indicatorListener != null) {
                    indicatorListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (indicatorListener != null) {
                    indicatorListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制文本
        String text = getProgress() + (this.unitText == null ? "秒" : unitText); // 可以自定义文本内容
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Fraction of the track covered, from 0 to 1; with a max of 0 the progress is also 0 and
        // the float division yields NaN.
        float indicatorOffset = getProgress() / (float) getMax();
        // Worked at 1 px per dp: indicatorWidth 50, text 30 wide and progress 25 of 100 give (50 -
        // 30) / 2 = 10 by integer division, minus 12.5, so -2.5, and textX = 1000 * 0.25 - 2.5 =
        // 247.5 on a 1000 px view; the label runs from x 10 at zero to 960 at max.
        float offset = (indicatorWidth - textBounds.width()) / 2 - indicatorWidth * indicatorOffset;

        // 绘制文本的位置
        float textX = getWidth() * indicatorOffset + offset;
        float textY = getHeight() / 2f + textBounds.height() / 2f;
        canvas.drawText(text, textX, textY, textPaint);


        // 通知进度条指示器回调
        if (indicatorListener != null) {
            float thumbX = getWidth() * indicatorOffset;
            // indicatorHeight and indicatorWidth are equal, so the first term is 0 and the
            // reported offset is width * fraction - indicatorWidth * fraction, e.g. 250 - 12.5 =
            // 237.5 in the example above.
            float thumbXExtra = (indicatorHeight - indicatorWidth) / 2 + indicatorWidth * indicatorOffset;

            // Called on every draw, not only when the progress changes.
            indicatorListener.onIndicatorUpdate(this, getProgress(), thumbX - thumbXExtra);
        }
    }

    public static interface IndicatorListener {
        void onStartTrackingTouch(SeekBar seekBar);
        void onStopTrackingTouch(SeekBar seekBar);
        void onIndicatorUpdate(SeekBar seekBar, int progress, float xOffset);
    }

    public void setOnSeekBarChangeListener(IndicatorListener l) {
        this.indicatorListener = l;
    }


}
