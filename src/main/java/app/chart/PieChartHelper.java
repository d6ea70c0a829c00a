package app.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a pie chart: one slice per value, in the colour at the same index.
 */
public class PieChartHelper {

    private final PieChart chart;

    public PieChartHelper(PieChart chart) {
        this.chart = chart;
    }

    public void setData(List<Float> values, List<Integer> colors) {
        List<PieEntry> entries = new ArrayList<>(values.size());
        for (Float value : values) {
            entries.add(new PieEntry(value));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        chart.setData(new PieData(dataSet));
    }
}
