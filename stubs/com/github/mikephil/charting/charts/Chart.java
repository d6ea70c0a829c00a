// Stand-in for MPAndroidChart's Chart: a view that draws its data, selects the value under a tap and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    private MarkerView marker;
    private Highlight highlighted;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null) {
            marker.setChartView(this);
        }
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Selects this value (null clears the selection) and tells the listener. */
    public void highlightValue(Highlight highlight) {
        Entry entry = highlight == null ? null : getEntryForHighlight(highlight);
        highlighted = entry == null ? null : highlight;
        if (selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight highlight);

    /** The point the marker is drawn at for this selection. */
    protected abstract MPPointF getMarkerPosition(Highlight highlight);

    protected abstract void drawData(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mData != null) {
            Highlight touched = getHighlightByTouchPoint(event.getX(), event.getY());
            highlightValue(touched != null && touched.equalTo(highlighted) ? null : touched);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        drawData(canvas);
        if (highlighted != null && marker != null) {
            Entry entry = getEntryForHighlight(highlighted);
            if (entry != null) {
                marker.refreshContent(entry, highlighted);
                MPPointF position = getMarkerPosition(highlighted);
                marker.draw(canvas, position.x, position.y);
            }
        }
    }
}
