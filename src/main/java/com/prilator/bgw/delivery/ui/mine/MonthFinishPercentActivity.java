/*
 * Shows a courier's completion figure from a passed Salary as a two-slice pie chart, and below it
 * three order tabs. initViews builds the binding, the chart helper and the pager; onSetupViews
 * then reads the Salary extra, binds it and draws the chart. The completion text is parsed into a
 * percentage that sets both slice sizes and the centre label.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.MonthFinishActivityBinding;
import androidx.core.content.ContextCompat;
import app.ui.adapter.TabPagerAdapter;
import app.ui.mine.ItemData;

import com.blankj.utilcode.util.SpanUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.chart.PieChartHelper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 月订单
 */

public class MonthFinishPercentActivity extends BaseActivity {

    public MonthFinishActivityBinding binding;
    /**
     * Titles are matched by index to the fragments built in setupViewPager.
     */
    public String[] tabTitles = new String[]{"全部订单", "超时订单", "未超时订单"};
    public PieChartHelper chartHelper;
    public Salary salary;

    public static void start(Context context, Salary salary) {
        Intent intent = new Intent(context, MonthFinishPercentActivity.class);
        // The Salary travels as a parcelable extra and is read back in onSetupViews.
        intent.putExtra("salary", salary);
        context.startActivity(intent);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.today_finish_p);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_month_finish);
        chartHelper = new PieChartHelper(binding.pieChart);
        setupViewPager();
    }

    @Override
    public void onSetupViews() {
        salary = getIntent().getParcelableExtra("salary");
        binding.setSalary(salary);
        updateChart();
    }

    /**
     * Builds a two-line label: a caption, then the value at 2.2 times size in bold followed by a
     * normal-size "%". Example: 85.5f gives "85.5%", and 80f gives "80.0%" because String.valueOf
     * keeps one decimal.
     */
    public final CharSequence buildCenterText(float percent) {
        return new SpanUtils()
                .append("完成度")
                .setForegroundColor(ContextCompat.getColor(this, R.color.thirdTextColor))
                .setFontProportion(1.0f)
                .appendLine()
                .append(String.valueOf(percent))
                .setForegroundColor(ContextCompat.getColor(this, R.color.blue_77))
                .setFontProportion(2.2f)
                .setBold()
                .append("%")
                .setForegroundColor(ContextCompat.getColor(this, R.color.blue_77))
                .setFontProportion(1.0f)
                .create();
    }

    public final void updateChart() {
        if (salary == null) return;
        // The Chinese locale reads "." as the decimal point, so "85.5" parses to 85.5.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.CHINA);
        float finishP = 0F;
        // A parse failure leaves finishP at 0, so the chart shows a full remaining slice of 100.
        try {
            finishP = numberFormat.parse(salary.getTodayCompletion()).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<Float> valueList = new ArrayList<>();
        // The remaining share comes first and the finished share second; colours are matched by
        // the same index. Example: 85.5 gives slices 14.5 and 85.5.
        valueList.add(100 - finishP);
        valueList.add(finishP);
        List<Integer> colorList = new ArrayList<>();
        colorList.add(ContextCompat.getColor(this, R.color.blue_cb));
        colorList.add(ContextCompat.getColor(this, R.color.blue_77));
        binding.pieChart.setCenterText(buildCenterText(finishP));
        chartHelper.setData(valueList, colorList);
    }

    public final void setupViewPager() {
        // Each tab's fragment gets a filter value in title order: empty for all orders, then
        // "OVER_TIME" and "NO_OVER_TIME".
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitles,
                new Fragment[]{ItemData.newInstance(""),
                        ItemData.newInstance("OVER_TIME"),
                        ItemData.newInstance("NO_OVER_TIME")
                });
        binding.viewPager.setAdapter(adapter);
        binding.indicator.setupWithViewPager(binding.viewPager, true);
    }

    @Override
    public void onReleaseResources() {

    }

}
