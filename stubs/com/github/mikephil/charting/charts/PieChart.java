// Stand-in for MPAndroidChart's PieChart: a ring of slices in their colours with the centre text in the hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends Chart<PieData> {

    private static final float HOLE_FRACTION = 0.5f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();
    private CharSequence centerText = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.max(0f, set.getEntryForIndex(i).getY());
        }
        return sum;
    }

    private void computeCircle() {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        circle.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeCircle();
        PieDataSet set = mData.getDataSet();
        float total = set == null ? 0f : total(set);
        if (total > 0f) {
            float angle = 270f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = 360f * Math.max(0f, set.getEntryForIndex(i).getY()) / total;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(circle, angle, sweep, true, slicePaint);
                angle += sweep;
            }
        }
        slicePaint.setColor(Color.WHITE);
        canvas.drawCircle(circle.centerX(), circle.centerY(), circle.width() / 2f * HOLE_FRACTION, slicePaint);
        int holeWidth = (int) (circle.width() * HOLE_FRACTION * 0.8f);
        if (holeWidth > 0 && centerText.length() > 0) {
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerTextPaint, holeWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int saveId = canvas.save();
            canvas.translate(circle.centerX() - holeWidth / 2f, circle.centerY() - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(saveId);
        }
    }

    /** The slice under the tap (x of the highlight = slice index), none in the hole or outside. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        computeCircle();
        PieDataSet set = mData.getDataSet();
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        double distance = Math.hypot(dx, dy);
        if (set == null || distance > circle.width() / 2f || distance < circle.width() / 2f * HOLE_FRACTION) {
            return null;
        }
        float total = total(set);
        float touchAngle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            start += 360f * Math.max(0f, set.getEntryForIndex(i).getY()) / total;
            if (touchAngle < start) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        int index = (int) highlight.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight highlight) {
        computeCircle();
        return new MPPointF(circle.centerX(), circle.centerY());
    }
}
