// Stand-in for MPAndroidChart's LineChart: each data set drawn as a line over its points, x labels from the x axis, optional fill.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setColor(0xff666666);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public LineData getLineData() {
        return mData;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    private float pad() {
        return 16 * getResources().getDisplayMetrics().density;
    }

    private float bottom() {
        return getHeight() - pad() - labelPaint.getTextSize();
    }

    /** Scans all entries for the value ranges; y always includes 0. */
    private void computeRanges() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = 0f;
        maxY = 0f;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            minX = 0f;
            maxX = 0f;
        }
    }

    private float pixelX(float x) {
        float width = getWidth() - 2 * pad();
        return pad() + (maxX == minX ? width / 2f : (x - minX) / (maxX - minX) * width);
    }

    private float pixelY(float y) {
        float height = bottom() - pad();
        return bottom() - (maxY == minY ? 0f : (y - minY) / (maxY - minY) * height);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeRanges();
        for (ILineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(pixelX(e.getX()), pixelY(e.getY()));
                } else {
                    line.lineTo(pixelX(e.getX()), pixelY(e.getY()));
                }
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(pixelX(set.getEntryForIndex(count - 1).getX()), bottom());
                area.lineTo(pixelX(set.getEntryForIndex(0).getX()), bottom());
                area.close();
                int saveId = canvas.save();
                canvas.clipPath(area);
                fill.setBounds(0, (int) pad(), getWidth(), (int) bottom());
                fill.draw(canvas);
                canvas.restoreToCount(saveId);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(line, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), linePaint.getStrokeWidth() * 1.5f, linePaint);
            }
        }
        ILineDataSet first = mData.getDataSetByIndex(0);
        if (first != null) {
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = first.getEntryForIndex(i).getX();
                canvas.drawText(xAxis.getFormattedLabel(x), pixelX(x), getHeight() - pad(), labelPaint);
            }
        }
    }

    /** The entry nearest the tap. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        computeRanges();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = (float) Math.hypot(pixelX(e.getX()) - x, pixelY(e.getY()) - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        ILineDataSet set = mData == null ? null : mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight highlight) {
        computeRanges();
        return new MPPointF(pixelX(highlight.getX()), pixelY(highlight.getY()));
    }
}
