package graph;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.prilator.bgw.delivery.chart.LineChartMarkView;

import java.util.List;

/**
 * Sets up the salary line chart: one line of entries whose x is their index and whose data is
 * their day. The x axis is labelled with the days, and a tapped point shows the marker with its
 * day and value.
 */
public class SalaryChartHelper {

    private final LineChart chart;

    public SalaryChartHelper(LineChart chart) {
        this.chart = chart;
        chart.getXAxis().setValueFormatter(this::formatDay);
        chart.setMarker(new LineChartMarkView(chart.getContext(), chart.getXAxis().getValueFormatter()));
    }

    public void setLineData(List<Entry> entries, String label, int color) {
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setColor(color);
        chart.setData(new LineData(dataSet));
    }

    /** Fills the area under the line; applies to the data set last given. */
    public void setFillDrawable(Drawable drawable) {
        LineData data = chart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set instanceof LineDataSet) {
                ((LineDataSet) set).setFillDrawable(drawable);
                ((LineDataSet) set).setDrawFilled(true);
            }
        }
        chart.invalidate();
    }

    private String formatDay(float value, AxisBase axis) {
        LineData data = chart.getLineData();
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        int index = (int) value;
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return "";
        }
        Object day = set.getEntryForIndex(index).getData();
        return day == null ? "" : day.toString();
    }
}
