package app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.OrderFinishAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.Salary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.binding.OrderFinishBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;
import app.dialog.DateRangePickerDialog;

/**
 * One tab of the month's orders: the orders of a date range (this month so far at first) whose
 * overtime condition is the tab's ("" all, "OVER_TIME", "NO_OVER_TIME"), 20 a page.
 */
public class ItemData extends Fragment implements CallbackHolder.Listener,
        DateRangePickerDialog.DateRangeListener {

    private static final String ARG_CONDITION = "condition";

    public OrderFinishBinding binding;
    public CourierApi presenter;
    public final OrderFinishAdapter adapter = new OrderFinishAdapter();
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public String condition = "";
    public String startDate;
    public String endDate;
    public int page = 1;

    public static ItemData newInstance(String condition) {
        ItemData fragment = new ItemData();
        Bundle args = new Bundle();
        args.putString(ARG_CONDITION, condition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            condition = getArguments().getString(ARG_CONDITION, "");
        }
        Calendar calendar = Calendar.getInstance();
        endDate = TimeUtils.date2String(calendar.getTime(), dateFormat);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startDate = TimeUtils.date2String(calendar.getTime(), dateFormat);
        presenter = new CourierApi(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_finish, container, false);
        binding.setData(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        updateDateText();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
        super.onDestroy();
    }

    /**
     * Opens the range picker; a confirmed range reloads from page 1.
     */
    public void showTimeFilter() {
        DateRangePickerDialog.newInstance(true).show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void onDatesSelected(@NonNull Date start, @NonNull Date end) {
        startDate = TimeUtils.date2String(start, dateFormat);
        endDate = TimeUtils.date2String(end, dateFormat);
        updateDateText();
        reload();
    }

    public final void reload() {
        page = 1;
        presenter.getDaySalaryDetail(startDate, endDate, page, condition);
    }

    public final void loadNextPage() {
        presenter.getDaySalaryDetail(startDate, endDate, ++page, condition);
    }

    public final void updateDateText() {
        binding.textView.setText(String.format("%s~%s", startDate, endDate));
    }

    @Override
    public void onSuccess(int type, ResponseData result, @Nullable Object data) {
        if (type != CourierApi.TYPE_DAY_SALARY_DETAIL || binding == null) {
            return;
        }
        List<Salary.SalaryItem> items = data instanceof Salary.SalaryDetail
                ? ((Salary.SalaryDetail) data).getValues() : null;
        if (page == 1) {
            adapter.setNewData(items);
            adapter.disableLoadMoreIfNotFullPage();
        } else if (items == null || items.isEmpty()) {
            // Past the last page: the page number goes back to the last one that had rows.
            page--;
            adapter.loadMoreEnd();
        } else {
            adapter.addData(items);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(int type) {
        if (page > 1) {
            page--;
            adapter.loadMoreComplete();
        }
    }
}
