/*
 * Searches orders by keyword and shows the results in a paged list with pull-to-refresh and
 * load-more. A search starts from the search button, the keyboard search action, pull-to-refresh,
 * or 300 ms after typing stops, and each of these goes through search, which resets to page 1. The
 * inherited fields layoutMode and enabled are shared state: layoutMode is the page number sent to
 * OrderApi, and enabled tells onSuccess and onError whether a reply belongs to a fresh search or a
 * load-more. Tapping a row opens its order detail, and tapping the user name opens a gray-list
 * screen.
 */
package com.prilator.bgw.delivery.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.HistoryOrderAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.management.GrayListEditActivity;
import com.prilator.bgw.delivery.ui.management.GrayListShowActivity;

import app.binding.SearchOrdersBinding;

import app.courier.api.CallbackHolder;
import app.courier.api.OrderApi;

import app.decoration.TopSpacingDecoration;

import es.dmoral.toasty.Toasty;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SearchOrdersActivity extends BaseActivity implements
        CallbackHolder.Listener,
        BaseQuickAdapter.RequestLoadMoreListener,
        TextView.OnEditorActionListener,
        BaseQuickAdapter.OnItemChildClickListener,
        TextWatcher {

    /**
     * Posted on the search field to delay searching while typing; the same instance is removed on
     * each text change and on release, so at most the last posted one runs.
     */
    public final Runnable searchRunnable = () -> {
        search();
    };

    public SearchOrdersBinding binding;
    public OrderApi presenter;
    public HistoryOrderAdapter historyAdapter;
    /**
     * Last keyword sent; load-more reuses it so that later pages match the first.
     */
    public String keyword;

    private void openOrderDetail(BaseQuickAdapter adapter, View view, int position) {
        // Builds a PayInfo from the tapped order, with false as the second argument; the detail
        // screen gets an empty address id.
        PayInfo payInfo = new PayInfo(historyAdapter.getItem(position), false);
        OrderDetailActivity.start(this, payInfo, "");
    }


    public static void start(Context context, Bundle args) {
        Intent intent = new Intent(context, SearchOrdersActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The Bundle is passed as the start options, not as intent extras.
        ContextCompat.startActivity(context, intent, args);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_orders);
        binding.setActivity(this);

        setSupportActionBar(binding.toolbar);
        // Pull-to-refresh reruns the current keyword from page 1.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            search();
        });
        binding.includeLayout.etSearch.setOnEditorActionListener(this);
        binding.includeLayout.etSearch.addTextChangedListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        presenter = new OrderApi(this);

        historyAdapter = new HistoryOrderAdapter(getSupportFragmentManager());
        historyAdapter.setOnItemChildClickListener(this);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> openOrderDetail(adapter, view, position));
        RecyclerView recyclerView = findViewById(R.id.rv_orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new TopSpacingDecoration());
        recyclerView.setAdapter(historyAdapter);
        // Binding the load-more listener to the RecyclerView lets the adapter call
        // onLoadMoreRequested when the list end is reached.
        historyAdapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onReleaseResources() {
        // A local copy keeps the null check and the cancel call on the same reference.
        CallbackHolder presenter = this.presenter;
        if (presenter != null) {
            presenter.cancel();
            this.presenter = null;
        }

        // Removing the pending runnable keeps a delayed search from firing after release, when
        // presenter is already null.
        binding.includeLayout.etSearch.removeCallbacks(searchRunnable);
    }

    public final void search() {
        // Page 1 with enabled true marks this as a fresh search whose results replace the list.
        layoutMode = 1;
        enabled = true;
        presenter.searchOrders(layoutMode, keyword);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit cancels the pending search, so the 300 ms delay restarts from the last
        // keystroke.
        binding.includeLayout.etSearch.removeCallbacks(searchRunnable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field keeps the previous keyword and results and schedules nothing.
        if (TextUtils.isEmpty(s)) {
            return;
        }

        keyword = s.toString();
        // search once typing has paused
        binding.includeLayout.etSearch.postDelayed(searchRunnable, 300);
    }

    @Override
    public void onSuccess(int requestCode, ResponseData response, Object result) {
        // Replies to any request code other than 1 are ignored.
        if (requestCode != 1) {
            return;
        }

        // A response without code SUCCESS leaves the list unchanged and ends the loading state.
        if (!TextUtils.equals(response.getCode(), "SUCCESS")) {
            binding.swipeRefresh.setRefreshing(false);
            if (!enabled) {
                // For a failed load-more, e.g. on page 3, layoutMode returns to 2, so the next
                // onLoadMoreRequested increments it back to 3.
                layoutMode--;
                historyAdapter.loadMoreFail();
            }
            return;
        }

        List<Order> orders = (List<Order>) result;
        binding.swipeRefresh.setRefreshing(false);
        if (enabled) {
            // An empty fresh result shows a toast but still replaces the list, clearing the old
            // rows.
            if (orders.size() <= 0) {
                Toasty.normal(getApplicationContext(), getString(R.string.no_orders_searched)).show();
            }
            historyAdapter.setNewData(orders);
            // Turns load-more off when the first page does not fill the screen, so a short result
            // does not trigger paging.
            historyAdapter.disableLoadMoreIfNotFullPage();

        } else {
            // For load-more, a non-empty page is appended and an empty page means there is no more
            // data.
            if (orders.size() > 0) {
                historyAdapter.loadMoreComplete();
                historyAdapter.addData(orders);

            } else {
                // The empty page is not counted, so layoutMode stays at the last page that had
                // orders, and loadMoreEnd shows the end state.
                layoutMode--;
                historyAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(int requestCode) {
        // Only a fresh search owns the refresh indicator. A failed load-more steps layoutMode back,
        // so the retry asks for the same page.
        if (enabled) {
            binding.swipeRefresh.setRefreshing(false);
        } else {
            layoutMode--;
            historyAdapter.loadMoreFail();
        }
    }

    @Override
    public void onBackPressed() {
        // The fade transition is set before finishing, so the cancel button and the back key leave
        // the same way.
        overridePendingTransition(R.anim.fade_in_center_200, R.anim.fade_out_center_200);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_search: {
                // The field is read again here rather than trusting keyword, because
                // afterTextChanged skips updating keyword when the text is empty.
                keyword = binding.includeLayout.etSearch.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    Toasty.normal(getApplicationContext(), getString(R.string.input_keyword_to_search)).show();
                    return;
                }

                search();
                return;
            }

            case R.id.tv_cancel: {
                onBackPressed();
                return;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled; an empty keyword shows a toast and returns false,
        // leaving the key event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.includeLayout.etSearch.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                Toasty.normal(getApplicationContext(), getString(R.string.input_keyword_to_search)).show();
                return false;
            }

            search();
            return true;
        }

        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Order info = historyAdapter.getItem(position);
        // A null item is ignored.
        if (info == null) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.tv_user_name) {
            // Blacklisted users open the show screen and all others the edit screen; both get the
            // phone number, the order id and the type ORDER.
            if (info.isBlackListed()) {
                GrayListShowActivity.start(getApplicationContext(), info.getUserPhoneNum(), info.getOrderId(), "ORDER");
            } else {
                GrayListEditActivity.start(getApplicationContext(), info.getUserPhoneNum(), info.getOrderId(), "ORDER");
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // enabled false marks the reply as a load-more; the page is incremented before the
        // request, e.g. from 1 to 2.
        enabled = false;
        presenter.searchOrders(++layoutMode, keyword);
    }

    @Override
    public void onPause() {
        // The exit animation is set on every pause, not only when finishing.
        overridePendingTransition(0, R.anim.fade_out_center_200);
        super.onPause();
    }
}
