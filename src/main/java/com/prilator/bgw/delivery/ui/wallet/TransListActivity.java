/*
 * Lists withdrawal history page by page. Pull-to-refresh calls refresh and the adapter's load-more
 * calls loadMore. Both go through WalletViewModel and report to the single listObserver, which
 * tells them apart by the returned page number. Page 1 replaces the data and chooses the content
 * or empty state. Later pages are appended or end loading. Tapping a row opens TransDetailActivity
 * with that row's cash id.
 */
package com.prilator.bgw.delivery.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ActivityTransListBinding;
import app.dialog.SpacingDecoration;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.TransHistoryAdapter;
import com.prilator.bgw.delivery.model.wallet.WithdrawHistory;
import com.prilator.bgw.delivery.retrofit.BasePageInfo;
import com.prilator.bgw.delivery.ui.BaseActivity;

import viewmodel.WalletViewModel;

import observer.ApiObserver;

import java.util.List;

public class TransListActivity extends BaseActivity {

    public ActivityTransListBinding binding;
    public WalletViewModel viewModel;
    public TransHistoryAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, TransListActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    public void onSetupViews() {
        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        // The first load is started here, after viewModel exists; the state layout is already
        // showing loading from initViews.
        refresh();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.withdraw_record);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trans_list);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addItemDecoration(new SpacingDecoration.SpacingBuilder().setTop(1f).build());
        adapter = new TransHistoryAdapter();
        binding.list.setAdapter(adapter);
        // The row is read from the adapter at click time, so its position matches the current
        // data.
        adapter.setOnItemClickListener((a, v, position) -> TransDetailActivity.start(this, adapter.getItem(position).getCashId()));

        // Loading stays on screen until the first result or error reaches listObserver.
        binding.stateLayout.showLoading();
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, binding.list);
    }

    public final void refresh() {
        viewModel.refreshHistory().compose(provider.bindToLifecycle()).subscribe(listObserver);
    }

    private void loadMore() {
        viewModel.loadMoreHistory().compose(provider.bindToLifecycle()).subscribe(listObserver);
    }

    /**
     * One observer is shared by both requests. It touches binding and adapter only when a result
     * arrives, so creating it during field initialization is fine.
     */
    public ApiObserver<BasePageInfo<List<WithdrawHistory>>> listObserver = new ApiObserver<BasePageInfo<List<WithdrawHistory>>>() {
        @Override
        public void onNext(BasePageInfo<List<WithdrawHistory>> listBasePageInfo) {
            // Any page-1 result is handled as a refresh, whichever call produced it.
            if (listBasePageInfo.getPageNum() == 1) {
                binding.refreshLayout.setRefreshing(false);
                if (listBasePageInfo.getValues() != null && listBasePageInfo.getValues().size() > 0) {
                    binding.stateLayout.showContent();
                } else {
                    binding.stateLayout.showEmpty();
                }
                adapter.setNewData(listBasePageInfo.getValues());
                // Turns load-more off when the first page is too short to fill the list.
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                // With pageCount 3, pages 2 and 3 are appended and page 4 ends loading without
                // adding its values.
                if (listBasePageInfo.getPageNum() <= listBasePageInfo.getPageCount()) {
                    adapter.addData(listBasePageInfo.getValues());
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
            // An empty list shows the network error state. Otherwise the rows already loaded stay
            // visible.
            if (adapter.getData().isEmpty()) {
                binding.stateLayout.showNetwork();
            } else {
                binding.stateLayout.showContent();
            }
            if (adapter.isLoading()) {
                // loadMoreHistory raised the page before asking; the retry asks for it again.
                viewModel.setPage(viewModel.getPage() - 1);
                adapter.loadMoreFail();
            }
        }
    };
}
