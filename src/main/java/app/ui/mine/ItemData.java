package app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.OrderFinishBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;
import app.dialog.DateRangePickerDialog;

import com.blankj.utilcode.util.TimeUtils;
import com.prilator.bgw.delivery.adapter.OrderFinishAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.Salary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One tab of the month's orders: the courier's finished orders of a date range (today at first),
 * all of them, the overtime ones ("OVER_TIME") or the others ("NO_OVER_TIME"), 20 a page. A tap on
 * the range line picks another range.
 */
public class ItemData extends Fragment implements CallbackHolder.Listener,
        DateRangePickerDialog.DateRangeListener {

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
        args.putString("condition", condition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            condition = getArguments().getString("condition", "");
        }
        startDate = endDate = TimeUtils.getNowString(dateFormat);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = OrderFinishBinding.inflate(inflater, container, false);
        binding.setData(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
        presenter = new CourierApi(this);
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
        super.onDestroyView();
    }

    public void showTimeFilter() {
        DateRangePickerDialog.newMultipleInstance().show(getChildFragmentManager(), "date_range");
    }

    @Override
    public void onDatesSelected(@NonNull Date startDate, @NonNull Date endDate) {
        this.startDate = dateFormat.format(startDate);
        this.endDate = dateFormat.format(endDate);
        refresh();
    }

    public final void refresh() {
        page = 1;
        binding.textView.setText(String.format("%s~%s", startDate, endDate));
        presenter.getDayOvertimeDetail(startDate, endDate, page, condition);
    }

    private void loadMore() {
        if (presenter != null) {
            presenter.getDayOvertimeDetail(startDate, endDate, ++page, condition);
        }
    }

    @Override
    public void onSuccess(int type, ResponseData result, @Nullable Object data) {
        if (type != CourierApi.TYPE_DAY_OVERTIME_DETAIL) {
            return;
        }
        List<Salary.SalaryItem> items = (List<Salary.SalaryItem>) data;
        if (page == 1) {
            adapter.setNewData(items);
            adapter.disableLoadMoreIfNotFullPage();
        } else if (items == null || items.isEmpty()) {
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
