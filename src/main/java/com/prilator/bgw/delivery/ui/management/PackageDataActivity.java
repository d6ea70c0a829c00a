/*
 * Shows package counts for one day or a chosen date range. A date option or a picked range sets
 * startDate, endDate and dateType; updateDateLabel turns them into the header text, and loadData
 * sends them to getSitePackageCount. The reply arrives in onSuccess, which fills the list adapter
 * and the count text. Pull-to-refresh repeats loadData with the current dates. A single day is
 * sent with startDate equal to endDate.
 */
package com.prilator.bgw.delivery.ui.management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.PackageStatisticsAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.PackageDataBinding2;
import app.courier.api.CallbackHolder;
import app.courier.api.CourierPackageApi;
import app.dialog.DateRangePickerDialog;

import date.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 包裹统计
 */
public class PackageDataActivity extends BaseActivity implements CallbackHolder.Listener, DateRangePickerDialog.DateRangeListener {

    public PackageDataBinding2 binding;
    public PackageStatisticsAdapter adapter;
    public CourierPackageApi presenter;
    /**
     * Both stay in yyyy-MM-dd form whether they are set through dateFormat or through DateUtils in
     * onDatesSelected, so every request path sends the same format.
     */
    public String endDate, startDate;

    /**
     * 0 今天 , 1 昨天, 2 前天, 3 更多日期
     */
    public int dateType = 0;
    /**
     * appBarOffset holds the offset the app bar last reported. minAppBarOffset starts at 0 and
     * keeps the most negative value, because AppBarLayout reports 0 when fully expanded and
     * negative values as it collapses.
     */
    public int appBarOffset, minAppBarOffset;
    /**
     * Used for the request dates. timeFormat below only formats the last-update time shown in the
     * toolbar hint.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public final DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    public ObservableField<String> dateLabel = new ObservableField<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. FLAG_ACTIVITY_CLEAR_TOP
     * brings an instance already in the task forward by clearing the activities above it, instead
     * of stacking another.
     */
    public static void start(Context ctx) {
        Intent newIntent = new Intent(ctx, PackageDataActivity.class);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(newIntent);
    }

    @Override
    public void onSetupViews() {
        // Opens on today: both ends are the current date, matching the default dateType of 0, so
        // the first label shows that date with the 今日 suffix.
        startDate = endDate = TimeUtils.getNowString(dateFormat);
        loadData();
        updateDateLabel();
    }

    @Override
    public void onReleaseResources() {
        // Cancels outstanding requests and drops the api. loadData recreates it lazily if it runs
        // again.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.package_data);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_package_data);
        // A pull to refresh repeats the request with whatever startDate and endDate hold at that
        // moment.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        binding.setActivity(this);

        adapter = new PackageStatisticsAdapter();
        binding.packageList.setLayoutManager(new LinearLayoutManager(this));
        binding.packageList.setAdapter(adapter);

        // All four tabs end up in onDateOptionChecked, which picks its case by the clicked view
        // id, so the handler a tab is wired to does not decide which date is applied.
        binding.includedToolbar.rbTab1.setOnClickListener(this::onDateOptionClick);
        binding.includedToolbar.rbTab4.setOnClickListener(this::onYesterdayOptionClick);
        binding.includedToolbar.rbTab3.setOnClickListener(this::onTodayOptionClick);
        binding.includedToolbar.rbTab2.setOnClickListener(this::onMoreDateOptionClick);
    }

    /**
     * 加载基础数据
     */
    public final void loadData() {
        // Created on first use, and again after onReleaseResources has cleared it. loadData also
        // needs binding, so it can only run after initViews.
        if (presenter == null) {
            presenter = new CourierPackageApi(this);
        }
        // The hint shows the time the request was sent, formatted as HH:mm:ss, not the time the
        // reply arrived.
        binding.includedToolbar.tvHint.setText(getString(R.string.last_update, TimeUtils.millis2String(System.currentTimeMillis(), timeFormat)));
        presenter.getSitePackageCount(startDate, endDate);
    }

    @Override
    public void onSuccess(int requestType, ResponseData responseData, Object rspData) {
        // Only reply type 18 is handled. For that type the refresh spinner stops whether or not
        // the code is SUCCESS.
        if (requestType == 18) {
            binding.refreshLayout.setRefreshing(false);

            if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                // The reply is read as a map: its list entry goes to the adapter and its count
                // entry fills the count text.
                HashMap map = (HashMap) rspData;
                adapter.setNewData((List) map.get("list"));
                binding.includedToolbar.tvCount.setText(getString(R.string.count_, map.get("count")));
            }
        }
    }

    @Override
    public void onError(int requestType) {
        // Errors only stop the spinner, so the list keeps its previous contents.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Called by the range picker that the more-date option opens, after dateType has already been
     * set to 3, so the label shows start~end. Here the label is updated before the reload, the
     * reverse of the order in onSetupViews.
     */
    @Override
    public void onDatesSelected(@NonNull Date startDate, @NonNull Date endDate) {
        this.startDate = DateUtils.formatMillis(startDate.getTime(), "yyyy-MM-dd");
        this.endDate = DateUtils.formatMillis(endDate.getTime(), "yyyy-MM-dd");
        updateDateLabel();
        loadData();
    }

    private void onDateOptionClick(View view) {
        onDateOptionChecked(view.getId());
    }

    /**
     * Calendar starts at the current moment, so subtracting one or two days gives yesterday or the
     * day before; that date is formatted into both startDate and endDate. The more-date case only
     * opens the picker and sets dateType to 3, leaving the dates and the request to
     * onDatesSelected. An unknown id keeps the previous dateType.
     */
    public final void onDateOptionChecked(int viewId) {
        Calendar ca = Calendar.getInstance();
        switch (viewId) {
            case R.id.rb_today:
                startDate = endDate = TimeUtils.getNowString(dateFormat);
                dateType = 0;
                break;
            case R.id.rb_yesterday:
                ca.add(Calendar.DATE, -1);
                startDate = endDate = TimeUtils.date2String(ca.getTime(), dateFormat);
                dateType = 1;
                break;
            case R.id.rb_before_yesterday:
                ca.add(Calendar.DATE, -2);
                startDate = endDate = TimeUtils.date2String(ca.getTime(), dateFormat);
                dateType = 2;
                break;
            case R.id.rb_more_date:
                DateRangePickerDialog.newMultipleInstance().show(getSupportFragmentManager(), "dialog");
                dateType = 3;
                break;
            default:
                break;
        }


        // The reload waits for dateType 3 because the range is not chosen yet. For an unknown id
        // while dateType is below 3, the current dates are simply reloaded.
        if (dateType != 3) {
            updateDateLabel();
            loadData();
        }
    }

    private void onMoreDateOptionClick(View view) {
        onDateOptionChecked(view.getId());
    }
    private void onTodayOptionClick(View view) {
        onDateOptionChecked(view.getId());
    }
    private void onYesterdayOptionClick(View view) {
        onDateOptionChecked(view.getId());
    }
    private void onAppBarOffsetChanged(AppBarLayout layout, int offset) {
        appBarOffset = offset;
        // Example: offsets 0, -40 and then -10 leave appBarOffset at -10 and minAppBarOffset at
        // -40.
        minAppBarOffset = Math.min(minAppBarOffset, offset);
    }

    public final void updateDateLabel() {
        // Example: dateType 1 gives startDate, two spaces and 昨天, while dateType 3 joins both ends
        // with a tilde. Any other dateType leaves the label as it was.
        if (dateType == 0) dateLabel.set(String.format("%s  今日", startDate));
        else if (dateType == 1) dateLabel.set(String.format("%s  昨天", startDate));
        else if (dateType == 2) dateLabel.set(String.format("%s  前天", startDate));
        else if (dateType == 3) dateLabel.set(String.format("%s~%s", startDate, endDate));
    }
}
