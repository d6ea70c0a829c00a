/*
 * Marker popup for line charts that shows the highlighted point's date text and a series label
 * with a value formatted to one decimal place and a 元 suffix. refreshContent reads the date from
 * the entry's attached data and the value from each data set at the entry's x position, then lets
 * MarkerView measure and lay out the new text. getOffset centres the popup horizontally above the
 * point.
 */
package com.prilator.bgw.delivery.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 自定义一个marker显示折线图上每个点的信息
 */
public class LineChartMarkView extends MarkerView {
    public IAxisValueFormatter xAxisFormatter;
    public TextView dateView;
    public TextView valueView;
    public DecimalFormat valueFormat = new DecimalFormat("0.0元");

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisFormatter) {
        super(context, R.layout.custom_marker_view);
        this.xAxisFormatter = xAxisFormatter;

        dateView = findViewById(R.id.tv_date);
        valueView = findViewById(R.id.tv_value);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart view = getChartView();
        if (view instanceof LineChart) {
            LineChart lineChart = (LineChart) view;
            List<ILineDataSet> sets = lineChart.getLineData().getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) sets.get(i);
                List<Entry> values = dataSet.getValues();
                // x is used as a list index, so each set's entries must sit at positions equal to
                // their x values.
                int index = (int) e.getX();
                float val = values.get(index).getY();

                // Each pass overwrites the text, so with several data sets only the last one's
                // label and value remain.
                valueView.setText(dataSet.getLabel() + "：" + valueFormat.format(val));
            }

            // The entry's data must be a String, or this cast fails.
            dateView.setText((String) e.getData(), null);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
