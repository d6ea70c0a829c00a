/*
 * Shows the courier's salary for one day as a line chart of daily values plus a list of salary
 * items, narrowed by an order-type filter. initViews creates the views and the CourierApi, and
 * onSetupViews relies on both to request today's statistics and detail. Replies come back through
 * onSuccess keyed by request code: code 13 fills the chart and code 11 fills the list. Tapping a
 * chart point or picking a filter changes startDate/endDate or filterValue, then reloads the list
 * through loadSalary, which reads those shared fields.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.SalaryItemAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.model.SearchFilter;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import graph.SalaryChartHelper;

import app.binding.TodaySalaryBinding;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import es.dmoral.toasty.Toasty;

import app.ui.adapter.SearchFilterAdapter;

public class TodaySalaryActivity extends BaseActivity implements SpinnerEx.FilterSelectListener,
        CallbackHolder.Listener,
        OnChartValueSelectedListener {

    /**
     * Filter options parsed once from inline JSON; each value is sent as the filter parameter, and
     * the first option has an empty value, matching the initial filterValue.
     */
    public final List<SearchFilter> filters = JSON.parseArray("[{\"title\": \"全部\", \"value\": \"\"}," +
            "{\"title\": \"录入包裹\", \"value\": \"PACKAGEK\"}, " +
            "{\"title\": \"包裹订单\", \"value\": \"PACKAGE_ORDER\"}, " +
            "{\"title\": \"商品订单\", \"value\": \"COMMODITY\"}, " +
            "{\"title\": \"寄件订单\", \"value\": \"MAIL\"}]", SearchFilter.class);

    public final SearchFilterAdapter filterAdapter = new SearchFilterAdapter();

    public TodaySalaryBinding binding;

    public CourierApi presenter;
    public SalaryItemAdapter salaryAdapter;
    public SalaryChartHelper chart;
    /**
     * Stays empty until a filter is picked, so the first load uses the same value as the first
     * filter option.
     */
    public String filterValue = "";
    /**
     * startDate and endDate are always set together to the same yyyy-MM-dd string, so each request
     * covers a single day.
     */
    public String startDate;
    public String endDate;

    /**
     * Produces the yyyy-MM-dd strings stored in startDate and endDate.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static void start(Context context) {
        Intent starter = new Intent(context, TodaySalaryActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void onSetupViews() {
        // Today becomes both ends of the range, so the first list shows only today's items.
        startDate = endDate = TimeUtils.getNowString(dateFormat);
        layoutMode = 1;

        // The statistics call supplies the chart data, and loadSalary then supplies the list for
        // the same day.
        presenter.getStatistics(startDate, endDate, layoutMode, filterValue);
        loadSalary();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTitleRes(R.string.today_performance);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_salary);
        binding.setSalaryActivity(this);
        // The API reports back to this activity through the CallbackHolder.Listener methods below.
        presenter = new CourierApi(this);

        binding.spinner.setAnchor(binding.rootView);
        binding.spinner.setAdapter(filterAdapter);

        filterAdapter.setFilters(filters);

        salaryAdapter = new SalaryItemAdapter();
        binding.recycler.setAdapter(salaryAdapter);

        chart = new SalaryChartHelper(binding.chart);
        // Chart selection drives the date range; see onValueSelected.
        binding.chart.setOnChartValueSelectedListener(this);
    }

    @Override
    public void onReleaseResources() {
        // Cancels pending requests so no callback reaches the activity after release; the null
        // check lets a second release do nothing.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseData response, Object result) {
        switch (requestCode) {
            case 11:
                if (result instanceof Salary.SalaryDetail) {
                    Salary.SalaryDetail sd = (Salary.SalaryDetail) result;
                    // The list is replaced rather than appended, so each load shows only the
                    // current day and filter.
                    salaryAdapter.setNewData(sd.getValues());

                } else {
                    // Any other result type is treated as a failure, and the server message is
                    // shown.
                    Toasty.error(this,
                            response.getMessage()).show();
                }
                break;
            case 13:
                // Each day's salary item becomes a chart entry that carries its day.
                List<Entry> entries = new ArrayList<>();
                for (Salary.SalaryItem item : (List<Salary.SalaryItem>) result) {
                    // x is the running index (0, 1, 2, ...), so points are evenly spaced in
                    // response order; y is the extract string parsed as a float, and the item's
                    // date string rides along as entry data for onValueSelected.
                    entries.add(new Entry(entries.size(), Float.parseFloat(item.getExtract()), item.getDateTime()));
                }
                chart.setLineData(entries,
                        "绩效", getResources().getColor(R.color.blue_84));

                Drawable fillDrawable = getResources().getDrawable(R.drawable.fade_blue);
                chart.setFillDrawable(fillDrawable);
                break;
        }
    }

    @Override
    public void onError(int requestCode) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The date stored on the entry in onSuccess becomes both range ends, so tapping a point
        // reloads the list for that one day with the current filter.
        startDate = endDate = (String) e.getData();
        loadSalary();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onFilterSelected(int filterMode, SearchFilter filter, int index) {
        binding.spinner.setText(filter.getTitle());

        // layoutMode is set back to 1, as in onSetupViews, before the list is reloaded with the
        // new filter value; the selected day is kept.
        layoutMode = 1;
        filterValue = filter.getValue();

        loadSalary();
    }

    /**
     * Single place that requests the list; it reads the current startDate, endDate, layoutMode and
     * filterValue, so callers update those fields first.
     */
    public final void loadSalary() {
        presenter.getDaySalaryDetail(startDate, endDate, layoutMode, filterValue);
    }
}
