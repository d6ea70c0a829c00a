/*
 * Shows the courier's salary summary and order-based earnings for a chosen day or date range,
 * narrowed by an order-type filter. Every change of range or filter goes through the same pair of
 * requests, `getSalary` and `getDaySalaryDetail`. Both use the shared `startDate`, `endDate`,
 * `layoutMode` and `filterValue` fields and answer in `onSuccess`. The `initViews` method must run
 * first, because it creates the presenter that `onSetupViews` uses for the first load. `dateType`
 * records which range was chosen, and `updateDateLabel` turns it into the text in `dateText`.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.SalaryGridItemAdapter;
import com.prilator.bgw.delivery.adapter.SalaryItemAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.model.SearchFilter;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.google.android.material.appbar.AppBarLayout;

import date.DateUtils;

import app.binding.ActivitySalaryBinding;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;

import app.dialog.DateRangePickerDialog;

import app.decoration.DrawableDividerItemDecoration;
import app.decoration.ThinDividerDecoration;

import es.dmoral.toasty.Toasty;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.adapter.SearchFilterAdapter;

/** 我的工资. */
public class SalaryActivity extends BaseActivity implements CallbackHolder.Listener,
    DateRangePickerDialog.DateRangeListener, SpinnerEx.FilterSelectListener {
  public ActivitySalaryBinding binding;
  public CourierApi presenter;
  /** 记录当前选择时间. */
  public ObservableField<String> dateText = new ObservableField<String>();
  /** 开始时间. */
  public String startDate;
  /** 截止时间. */
  public String endDate;
  /** 列表适配器. */
  public SalaryItemAdapter itemAdapter;
  /** 过滤项. */
  public List<SearchFilter> filters = JSON.parseArray("["
      + "{\"title\": \"全部\", \"value\": \"\"},"
      + "{\"title\": \"录入包裹\", \"value\": \"PACKAGEK\"}, "
      + "{\"title\": \"包裹订单\", \"value\": \"PACKAGE_ORDER\"}, "
      + "{\"title\": \"商品订单\", \"value\": \"COMMODITY\"}, "
      + "{\"title\": \"寄件订单\", \"value\": \"MAIL\"}"
      + "]", SearchFilter.class);
  /**
   * Used for every date built by the day buttons and at startup.
   */
  public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
  public DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

  /** 当前选择时间区间样式. */
  public int dateType = 0;
  /** 过滤条件. */
  public String filterValue = "";

  /** 筛选样式. */
  public SearchFilterAdapter filterPopup = new SearchFilterAdapter();
  /** 配送详情列表适配器. */
  public SalaryGridItemAdapter gridAdapter = new SalaryGridItemAdapter();

  public static void start(Context context) {
    Intent starter = new Intent(context, SalaryActivity.class);
    starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(starter);
  }

  /**
   * Starts with today as a one-day range and `dateType` 0, so the label reads "<today>  今天".
   */
  @Override
  public void onSetupViews() {
    startDate = TimeUtils.getNowString(dateFormat);
    endDate = startDate;
    // The dialog is dismissed when request type 10 returns to onSuccess, or when a request fails.
    showMessageDialogRes(R.string.please_wait);
    reload();
    updateDateLabel();
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_salary);
    binding.setActivity(this);
    binding.setSalary(new Salary());
    // Pull-to-refresh runs the same reload as startup, without the wait dialog.
    binding.swipeRefresh.setOnRefreshListener(this::reload);
    binding.swipeRefresh.setColorSchemeResources(R.color.light_green, R.color.yellow,
        R.color.colorPrimary66);
    // Refresh is allowed only while the app bar is fully expanded at offset 0; any collapse gives
    // a negative offset, and the pull gesture is turned off so it does not take the list's scroll.
    binding.appBar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
      if (verticalOffset >= 0) {
        binding.swipeRefresh.setEnabled(true);
      } else {
        binding.swipeRefresh.setEnabled(false);
      }
    });
    binding.toolbar.setNavigationOnClickListener(v -> {
      onBackPressed();
    });
    binding.sortLayout.setOnClickListener(v -> openTodaySalary());
    // Starts the amount-visibility state from the stored preference.
    binding.setLoading(AppPrefs.getBoolean("SALARY_VISIBLE"));
    binding.salaryList.setAdapter(gridAdapter);
    binding.salaryList.addItemDecoration(
        new DrawableDividerItemDecoration(this, R.drawable.divider_1h_1w));

    // Each radio passes its own view id. An id that matches none of the switch cases keeps the
    // current `dateType`, so it reloads the current range, or does nothing if that type is 3.
    binding.unpaidRadio.setOnClickListener(v -> {
      onDateTypeChanged(v.getId());
    });
    binding.otherRadio.setOnClickListener(v -> {
      onDateTypeChanged(v.getId());
    });
    binding.allRadio.setOnClickListener(v -> {
      onDateTypeChanged(v.getId());
    });
    binding.paidRadio.setOnClickListener(v -> {
      onDateTypeChanged(v.getId());
    });
    // The filter popup opens against the root view and lists the fixed `filters` entries.
    binding.yearSpinner.setAnchor(binding.root);
    binding.yearSpinner.setAdapter(filterPopup);
    filterPopup.setFilters(filters);
    itemAdapter = new SalaryItemAdapter();
    binding.detailList.setAdapter(itemAdapter);
    binding.detailList.addItemDecoration(new ThinDividerDecoration(getApplicationContext()));
    presenter = new CourierApi(this);
  }

  @Override
  public void onReleaseResources() {
    if (presenter != null) {
      presenter.cancel();
      presenter = null;
    }
  }

  @Override
  public void onSuccess(int requestType, ResponseData response, Object data) {
    switch (requestType) {
      // The detail response fills the total text and the detail list; any other data shows the
      // server message.
      case 11:
        if (data instanceof Salary.SalaryDetail) {
          Salary.SalaryDetail detail = (Salary.SalaryDetail) data;
          binding.statusText.setText(detail.getTotalSalary());
          itemAdapter.setNewData(detail.getValues());
        } else {
          Toasty.error(this, response.getMessage()).show();
        }
        break;
      case 10:
        // Closes the wait dialog opened in `onSetupViews` and stops the spinner before the result
        // code is checked, so both end on failure codes too.
        dismissDialog();
        binding.swipeRefresh.setRefreshing(false);
        if (TextUtils.equals(response.getCode(), "SUCCESS")) {
          Salary salary = (Salary) data;
          binding.setSalary(salary);
          // A successful summary replaces the bound `Salary`, hides the type layout and fills the
          // grid.
          binding.typeLayout.setVisibility(View.GONE);
          gridAdapter.setNewData(salary.getValues());
        } else {
          Toasty.error(this, response.getMessage()).show();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onError(int requestType) {
    // Any failed request, whichever type it is, shows the network error and ends both loading
    // indicators.
    Toasty.error(this, getString(R.string.net_error)).show();
    dismissDialog();
    binding.swipeRefresh.setRefreshing(false);
  }

  /**
   * The range dialog answers here. `dateType` was already set to 3 when the dialog opened, so the
   * label shows "start~end" before both reloads.
   */
  @Override
  public void onDatesSelected(@NonNull Date startDate, @NonNull Date endDate) {
    this.startDate = DateUtils.formatMillis(startDate.getTime(), "yyyy-MM-dd");
    this.endDate = DateUtils.formatMillis(endDate.getTime(), "yyyy-MM-dd");
    updateDateLabel();
    loadSalaryList();
    loadSalaryTotal();
  }

  /**
   * Rebuilds the date range from the chosen button. For yesterday the calendar moves back one day,
   * and that date is used as both the start and the end.
   */
  public final void onDateTypeChanged(int checkedId) {
    Calendar calendar = Calendar.getInstance();
    switch (checkedId) {
      case R.id.rb_before_yesterday:
        calendar.add(Calendar.DATE, -2);
        startDate = TimeUtils.date2String(calendar.getTime(), dateFormat);
        endDate = startDate;
        dateType = 2;
        break;
      case R.id.rb_yesterday:
        calendar.add(Calendar.DATE, -1);
        startDate = TimeUtils.date2String(calendar.getTime(), dateFormat);
        endDate = startDate;
        dateType = 1;
        break;
      case R.id.rb_today:
        startDate = TimeUtils.getNowString(dateFormat);
        endDate = startDate;
        dateType = 0;
        break;
      case R.id.rb_more_date:
        // The range is not known yet, so loading waits for `onDatesSelected`.
        DateRangePickerDialog dateRangePickerDialog = DateRangePickerDialog.newInstance(true);
        dateRangePickerDialog.show(getSupportFragmentManager(), "dialog");
        dateType = 3;
        break;
      default:
        break;
    }
    // For type 3 the label and requests are left to the dialog's callback.
    if (dateType != 3) {
      updateDateLabel();
      loadSalaryList();
      loadSalaryTotal();
    }
  }

  /**
   * 刷新列表.
   */
  public final void reload() {
    // Resets `layoutMode` to 1 before both requests, keeping the current range and filter.
    layoutMode = 1;
    loadSalaryList();
    loadSalaryTotal();
  }

  /**
   * 更新时间标签.
   */
  public final void updateDateLabel() {
    // A `dateType` outside 0 to 3 leaves the label unchanged.
    if (dateType == 0) {
      // 当天
      dateText.set(String.format("%s  今天", startDate));
    } else if (dateType == 1) {
      // 前一天
      dateText.set(String.format("%s  昨天", startDate));
    } else if (dateType == 2) {
      // 前天
      dateText.set(String.format("%s  前天", startDate));
    } else if (dateType == 3) {
      dateText.set(String.format("%s~%s", startDate, endDate));
    }
  }

  /**
   * 可视状态.
   */
  public void toggleVisible() {
    // The icon's selected state is read as the current visibility, then flipped and stored as the
    // text "true" or "false".
    boolean loading = binding.refreshIcon.isSelected();
    binding.setLoading(!loading);
    AppPrefs.putString("SALARY_VISIBLE", String.valueOf(!loading));
  }

  @Override
  public void onFilterSelected(int position, SearchFilter item, int pos) {
    binding.yearSpinner.setText(item.getTitle());
    // A new filter resets `layoutMode` to 1 and reloads both requests for the current range.
    layoutMode = 1;
    filterValue = item.getValue();
    loadSalaryList();
    loadSalaryTotal();
  }

  /**
   * 加载数据.
   */
  public final void loadSalaryList() {
    presenter.getSalary(startDate, endDate, layoutMode, filterValue);
  }

  /**
   * 加载查询结果.
   */
  public final void loadSalaryTotal() {
    presenter.getDaySalaryDetail(startDate, endDate, layoutMode, filterValue);
  }

  public void openMonthFinishPercent() {
    // Passes the `Salary` currently bound, which is the empty `Salary` from `initViews` until a
    // summary succeeds.
    MonthFinishPercentActivity.start(this, binding.getSalary());
  }

  public void openTodaySalary() {
    TodaySalaryActivity.start(this);
  }
}
