/*
 * Lists the user's send history page by page. MailApi reports to this activity's onSuccess and
 * onError, pull-to-refresh reloads page 1, and the adapter's load-more requests the next page. The
 * page number held in layoutMode moves up before a request and back down when the reply is past
 * the last page or fails. A sticky header decoration groups rows by category name. Tapping a row
 * opens either OnlineSendActivity or the read-only detail, depending on the row's status.
 */
package com.prilator.bgw.delivery.ui.send;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.SendHistoryAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.send.SendHistory;
import com.prilator.bgw.delivery.model.send.SendHistoryItem;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.binding.SendHistoryBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;
import app.decoration.StickyHeaderDecoration;
import androidx.core.content.ContextCompat;

import es.dmoral.toasty.Toasty;

public class SendHistoryActivity extends BaseActivity implements CallbackHolder.Listener {

    private SendHistoryBinding binding;
    private SendHistoryAdapter adapter;
    /**
     * Created with this activity as listener, so every reply from fetchMailHistory lands in
     * onSuccess or onError below.
     */
    private MailApi presenter = new MailApi(this);

    public static void start(Context context) {
        Intent intent = new Intent(context, SendHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.send_history);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_history);
        binding.refreshLayout.setOnRefreshListener(this::refreshList);
        binding.refreshLayout.setColorSchemeResources(
                R.color.light_green,
                R.color.yellow,
                R.color.colorPrimary66
        );
        adapter = new SendHistoryAdapter();
        binding.historyList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Fires when the list reaches its end and calls loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.historyList);
        addDividerDecoration(binding.historyList);
        // The first page is requested right away, during view setup.
        refreshList();
    }

    @Override
    public void onReleaseResources() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    private void loadNextPage() {
        // layoutMode holds the page number. It is raised before the request, and onSuccess
        // lowers it again when the reply is past the last page.
        presenter.fetchMailHistory(++layoutMode);
    }

    private void addDividerDecoration(RecyclerView recyclerView) {
        // Header text comes from each row's category name. getCategoryNameAt returns null for a
        // position that has no item.
        StickyHeaderDecoration decoration = StickyHeaderDecoration.Builder.create(position -> getCategoryNameAt(position))
                .setBackgroundColor(ContextCompat.getColor(SendHistoryActivity.this, R.color.light_gray_f))
                .setHeaderHeight(SizeUtils.dp2px(30))
                .setDividerColor(ContextCompat.getColor(SendHistoryActivity.this, R.color.divider))
                .setDividerHeight(1)
                .setTextColor(ContextCompat.getColor(SendHistoryActivity.this, R.color.secondTextColor))
                .setTextSize((int) getResources().getDimension(R.dimen.sp_14))
                .setTextOffset(SizeUtils.dp2px(16))
                .setTextAlign(Paint.Align.LEFT)
                .setPadding(0, 0, 0, 0)
                .build();
        recyclerView.addItemDecoration(decoration);
    }

    private String getCategoryNameAt(int position) {
        SendHistoryItem item = adapter.getItem(position);
        if (item != null) {
            return item.getCategoryName();
        }
        return null;
    }

    private void refreshList() {
        // Resets paging to page 1 and sets enabled before sending the request.
        layoutMode = 1;
        enabled = true;
        presenter.fetchMailHistory(layoutMode);
    }

    @Override
    public void onSuccess(int type, ResponseData responseData, Object data) {
        // Only type 8 replies are handled here, and the spinner stops for each of them.
        if (type == 8) {
            binding.refreshLayout.setRefreshing(false);
            if (data instanceof SendHistory) {
                SendHistory sendHistory = (SendHistory) data;
                binding.setSendHistory(sendHistory);
                // Page 1 replaces the list. A later page is appended while pagerNum ≤ pageCount.
                // Past that point, for example page 4 of 3, layoutMode drops back to 3 and the
                // adapter is told there are no more pages.
                if (sendHistory.getPagerNum() == 1) {
                    adapter.setNewData(sendHistory.getValues());
                } else {
                    if (sendHistory.getPagerNum() <= sendHistory.getPageCount()) {
                        adapter.addData(sendHistory.getValues());
                        adapter.loadMoreComplete();
                    } else {
                        --layoutMode;
                        adapter.loadMoreEnd();
                    }

                }
            }
        }
    }

    @Override
    public void onError(int type) {
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
        binding.refreshLayout.setRefreshing(false);
        // A failed refresh leaves layoutMode at 1. A failed later page steps it back: a failed
        // page 3 leaves layoutMode at 2, so the adapter's retry asks for page 3 again.
        if (type == MailApi.MAIL_HISTORY && layoutMode > 1) {
            --layoutMode;
            adapter.loadMoreFail();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        SendHistoryItem item = this.adapter.getItem(i);
        if (item == null) return;
        // Rows with status M_ORDERED reopen OnlineSendActivity for that mail id. Any other status
        // opens SendDetailActivity.
        if (TextUtils.equals(item.getStatus(), "M_ORDERED")) {
            OnlineSendActivity.launchForOrderIgnoringInfo(SendHistoryActivity.this, item.getMailId(), false);
        } else {
            SendDetailActivity.start(getApplicationContext(), item.getMailId());
        }
    }
}
