/*
 * Shows the invitation history as a paged list with a header that summarizes the first page's
 * response. The first page is requested from `initViews` through `refresh`, and each later page is
 * requested by the adapter's load-more callback through `loadNextPage`. Both calls go to the same
 * `CourierApi` request, which answers in `onSuccess` or `onError`. The inherited `enabled` field
 * tells those callbacks whether to replace the list or append to it. `layoutMode` holds the page
 * number last asked for.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.InvitationHistoryAdapter;
import com.prilator.bgw.delivery.model.InviteHistory;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.binding.LayoutInvitationHistoryHeaderBinding;
import app.binding.MyInvitationHistoryBinding;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;

import app.decoration.SpaceItemDecoration;
import app.decoration.ThinDividerDecoration;

/** 邀请记录. */
public class MyInvitationHistoryActivity extends BaseActivity implements CallbackHolder.Listener {
  public MyInvitationHistoryBinding binding;
  /** 头部布局. */
  public LayoutInvitationHistoryHeaderBinding headerBinding;
  /** presenter. */
  public CourierApi presenter;
  /** 适配器. */
  public InvitationHistoryAdapter adapter;

  /**
   * `FLAG_ACTIVITY_NEW_TASK` lets this be called with a non-activity context.
   * `FLAG_ACTIVITY_CLEAR_TOP` reuses an existing instance in the task instead of stacking a new
   * one.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, MyInvitationHistoryActivity.class);
    starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(starter);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setTitleRes(R.string.my_invitation);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_invitation_history);
    // The header is inflated with no parent and is not attached, so the adapter alone owns it as
    // its header view.
    headerBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.layout_invitation_history_header, null, false);
    adapter = new InvitationHistoryAdapter();
    adapter.setHeaderView(headerBinding.getRoot());
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.recyclerView.addItemDecoration(new ThinDividerDecoration(getApplicationContext()));
    binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0.0F, 0.0F, 0.0F, 16.0F));
    // The adapter calls `loadNextPage` when the list is scrolled to its end.
    adapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);

    // The presenter must exist before `refresh`, which calls it directly.
    presenter = new CourierApi(this);
    refresh();
  }

  @Override
  public void onReleaseResources() {
    // Cancelling and dropping the presenter stops callbacks into a released activity.
    if (presenter != null) {
      presenter.cancel();
      presenter = null;
    }
  }

  /**
   * Resets to replace mode at page 1, so the response also rebinds the header.
   */
  public final void refresh() {
    enabled = true;
    layoutMode = 1;
    presenter.getInviteHistory(1);
  }

  /**
   * Moves to the next page. With enabled set to false, onSuccess appends the page instead of
   * replacing the list.
   */
  private void loadNextPage() {
    layoutMode++;
    enabled = false;
    presenter.getInviteHistory(layoutMode);
  }

  @Override
  public void onSuccess(int requestType, ResponseData response, Object data) {
    switch (requestType) {
      case 16:
        InviteHistory history = (InviteHistory) data;
        // Replace mode rebinds the header from the whole response and swaps the list contents.
        if (enabled) {
          headerBinding.setInviteHistory(history);
          adapter.setNewData(history.getValues());
          adapter.loadMoreComplete();
        } else {
          if (history.getValues() != null && history.getValues().size() > 0) {
            adapter.loadMoreComplete();
            adapter.addData(history.getValues());
          } else {
            // An empty or missing page steps the counter back, for example from 3 to 2, so a later
            // load asks for page 3 again; the adapter is then told that no more pages exist.
            layoutMode--;
            adapter.loadMoreEnd(true);
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onError(int requestType) {
    // Only failed next-page loads undo the increment and show the adapter's retry state; a failed
    // refresh leaves the list as it was.
    if (requestType == CourierApi.TYPE_INVITE_HISTORY && !enabled) {
      layoutMode--;
      adapter.loadMoreFail();
    }
  }
}
