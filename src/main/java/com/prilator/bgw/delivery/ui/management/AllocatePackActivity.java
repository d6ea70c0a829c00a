/*
 * Lists packages still waiting to be allocated, page by page, and lets the user hand one package
 * to a courier or submit the whole allocation. Requests go out through CourierPackageApi from
 * refresh, from load more and from dialog clicks. Every answer comes back through onSuccess, keyed
 * by service id, or through onError. The inherited enabled flag tells onSuccess whether a service
 * 10 answer replaces the list (refresh) or is appended (load more). layoutMode carries the page
 * number sent with each list request.
 */
package com.prilator.bgw.delivery.ui.management;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierPackageApi;
import androidx.core.content.ContextCompat;
import app.binding.AllocatePackBinding;
import app.decoration.TopSpacingDecoration;
import app.dialog.AllocCourierDialog;
import app.dialog.AssignPacksTipDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.management.TbaPackAdapter;
import com.prilator.bgw.delivery.model.AssignPacks;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.orhanobut.dialogplus.DialogPlus;

import es.dmoral.toasty.Toasty;

import app.listener.DialogClickListener;

/**
 * 分配包裹
 */
public class AllocatePackActivity extends BaseActivity implements CallbackHolder.Listener,
        BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        DialogClickListener, AllocCourierDialog.AllocatedListener {

    /**
     * Sends every request. It is created in onSetupViews and cancelled and nulled in
     * onReleaseResources, so refresh and load more only work between those two calls.
     */
    public CourierPackageApi presenter;
    public AllocatePackBinding binding;
    public TbaPackAdapter packAdapter;
    /**
     * Holds the bound text for the added count. It is created in onSetupViews, so showAddedCount
     * must not run before that.
     */
    public ObservableField<CharSequence> alreadyAddedText;

    /**
     * NEW_TASK lets a non-activity context start this screen; CLEAR_TOP closes any activities
     * stacked above an existing instance.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AllocatePackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onSetupViews() {
        alreadyAddedText = new ObservableField<>();
        presenter = new CourierPackageApi(this);
        refresh();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.the_packs_wait_for_allocating);
        binding = DataBindingUtil.setContentView(AllocatePackActivity.this, R.layout.activity_allocate_pack);
        binding.setActivity(this);
        binding.stateLayout.setOnRetryListener(this);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        packAdapter = new TbaPackAdapter();
        packAdapter.setOnItemLongClickListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        packAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.recyclerView.setAdapter(packAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new TopSpacingDecoration());
        // The loading view stays until the first service 10 answer or onError replaces it.
        binding.stateLayout.showLoading();
    }

    @Override
    public void onReleaseResources() {
        if (null != presenter) {
            presenter.cancel();
            presenter = null;
        }
    }

    public final void refresh() {
        // Marks the next list answer as a refresh, so onSuccess replaces the data instead of
        // appending, and resets the page to 1.
        enabled = true;
        layoutMode = 1;
        // 请求未分配的包裹
        presenter.getUndistributedPackages(layoutMode);
    }

    /**
     * Builds the added-count text and highlights the number inside it. The span runs from just
     * after the first "数" to just before the first "件", so the formatted string must contain both
     * characters in that order. For text ending "数12件", from points at "1" and end at "件", so only
     * "12" gets the color and the bold style.
     */
    public final void showAddedCount(int count) {
        SpannableString spannableString = new SpannableString(
                getString(R.string.already_added_pack_count, count)
        );
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.colorPrimary));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        String s = spannableString.toString();
        int from = s.indexOf("数") + 1;
        int end = s.indexOf("件");
        spannableString.setSpan(colorSpan, from, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, from, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alreadyAddedText.set(spannableString);
    }

    @Override
    public void onSuccess(int serviceId, ResponseData data, Object results) {
        switch (serviceId) {
            case 8: // 提交分配
                // On success the screen closes through onBackPressed; the submitting dialog is
                // dismissed only on the failure path here.
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    Toasty.success(getApplicationContext(), data.getMessage()).show();
                    onBackPressed();
                } else {
                    dismissDialog();
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                }
                break;
            case 10: // 待分配包裹列表
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    AssignPacks list = (AssignPacks) results;
                    // refresh
                    if (enabled) {
                        // The count text shows the total from the response, not the size of this
                        // page.
                        showAddedCount(list.getTotal());
                        binding.refreshLayout.setRefreshing(false);
                        if (list.getValues().size() > 0) {
                            binding.stateLayout.showContent();
                        } else {
                            binding.stateLayout.showEmpty();
                        }
                        packAdapter.setNewData(list.getValues());
                        // Turns load more off when the first page does not fill the screen, so a
                        // short list never asks for page 2.
                        packAdapter.disableLoadMoreIfNotFullPage();
                    } else { // load more
                        if (list.getValues().size() > 0) {// has more data
                            packAdapter.loadMoreComplete();
                            packAdapter.addData(list.getValues());
                        } else {// no more data
                            // An empty page means the end of the list; layoutMode steps back so it
                            // again names the last page actually loaded.
                            layoutMode--;
                            packAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    binding.refreshLayout.setRefreshing(false);
                    // A failed load more rolls back the page that onLoadMoreRequested already
                    // advanced, so a retry asks for the same page again.
                    if (!enabled) {
                        layoutMode--;
                        packAdapter.loadMoreFail();
                    }
                    binding.stateLayout.showEmpty();
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                }
                break;
        }

    }

    @Override
    public void onError(int i) {
        // Handles failures of both submit and list requests: it closes any message dialog, stops
        // the spinner and shows the network view, whose retry button reloads page 1.
        dismissDialog();
        binding.refreshLayout.setRefreshing(false);
        binding.stateLayout.showNetwork();
    }


    @Override
    public void onClick(DialogPlus dialog, View view) {
        dialog.dismiss();
        // Any button closes the dialog, but only tv_confirm submits; the submitting message it
        // shows is dismissed by onSuccess case 8 on failure or by onError.
        if (view.getId() == R.id.tv_confirm) {
            presenter.distributePackage();
            showMessageDialogRes(R.string.submitting);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.no_network_retry_view:
                binding.stateLayout.showLoading();
                refresh();
                break;
            case R.id.tv_submit:
                new AssignPacksTipDialog(this, this).show();
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Negative positions and missing items are reported as not handled, so no dialog opens.
        if (position < 0)
            return false;
        UserPackage pack = packAdapter.getItem(position);
        if (null == pack){
            return false;
        }

        AllocCourierDialog
                .newInstance(pack.getPackageId())
                .show(getSupportFragmentManager(), "alloc");

        return true;
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request; onSuccess decrements it again when the
        // page is empty or the request fails.
        enabled = false;
        presenter.getUndistributedPackages(++layoutMode);
    }

    @Override
    public void onAllocated() {
        refresh();
    }

}
