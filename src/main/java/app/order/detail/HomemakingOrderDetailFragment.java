/*
 * Shows the detail of one homemaking order. newInstance stores a PayInfo in the arguments,
 * onCreate reads it back, and onCreateView inflates the data-bound layout with the fragment as its
 * handler. onActivityCreated then shows a wait dialog and asks the HousekeepingApi presenter,
 * built in the constructor with this fragment as listener, for the order's detail. The reply comes
 * back through onSuccess or onError, which close the dialog and stop the refresh spinner; a loaded
 * detail sets statusColor and is pushed into the binding. Pulling to refresh repeats the request,
 * and release cancels the presenter and drops it.
 */
package app.order.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import app.binding.HomemakingOrderDetailBinding;
import config.AppConstants;
import app.courier.api.CallbackHolder;
import app.courier.api.HousekeepingApi;
import app.dialog.PhotoPickDialog;
import androidx.core.content.ContextCompat;
import app.keepalive.ClipboardHelper;

import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.HomemakingOrderDetail;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.lambda.widget.BaseLazyFragment;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class HomemakingOrderDetailFragment extends BaseLazyFragment implements CallbackHolder.Listener {
  public static final String payInfoKey = "pay_info";
  public final PhotoPickDialog picker = PhotoPickDialog.newCropInstance(false);
  public PayInfo payInfo;
  public HousekeepingApi presenter;
  public HomemakingOrderDetailBinding binding;
  /**
   * An ObservableInt, so any binding expression that reads it is notified each time
   * bindOrderDetail sets a new colour.
   */
  public ObservableInt statusColor = new ObservableInt();
  public HomemakingOrderDetail orderDetail;

  public HomemakingOrderDetailFragment() {
    // The presenter exists as soon as the fragment does, before any lifecycle callback runs.
    presenter = new HousekeepingApi(this);
  }

  /**
   * The PayInfo travels in the arguments bundle so it survives the system recreating the fragment;
   * onCreate reads it back under payInfoKey.
   */
  public static HomemakingOrderDetailFragment newInstance(PayInfo payInfo) {
    HomemakingOrderDetailFragment f = new HomemakingOrderDetailFragment();
    Bundle b = new Bundle();
    b.putParcelable(payInfoKey, payInfo);
    f.setArguments(b);
    return f;
  }

  public void dialPhone(String phoneNumber) {
    PhoneUtils.dial(phoneNumber);
  }

  @Override
  public void onSuccess(int requestCode, ResponseData response, Object bean) {
    // 6: order detail loaded
    if (requestCode == 6) {
      // A first load and a pull-to-refresh both end here, so the dialog and spinner are closed
      // even when the bean is not a HomemakingOrderDetail.
      dismissDialog();
      binding.refreshLayout.setRefreshing(false);
      if (bean instanceof HomemakingOrderDetail) {
        orderDetail = (HomemakingOrderDetail) bean;
        // The status colour is computed from the new detail before the detail itself is handed to
        // the binding.
        bindOrderDetail();
        binding.setHomemakingOrderDetail(orderDetail);
      }
    }
  }

  @Override
  public void onError(int requestCode) {
    // Any failed request, whatever its code, stops the spinner, closes the dialog and shows the
    // generic network error.
    binding.refreshLayout.setRefreshing(false);
    dismissDialog();
    Toasty.error(mContext.getApplicationContext(), getString(R.string.net_error)).show();
  }

  public void copyOrderId(String orderId) {
    ClipboardHelper.copyText(mContext.getApplicationContext(), orderId);
    Toasty.success(mContext.getApplicationContext(), getString(R.string.copy_success)).show();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.refreshLayout.setOnRefreshListener(this::requestOrderDetail);
    showDialogEx(R.string.please_wait);
    requestOrderDetail();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != getArguments()) {
      payInfo = getArguments().getParcelable(payInfoKey);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homemaking_order_detail, container, false);
    binding.setHomemakingHandler(this);
    return binding.getRoot();
  }

  public final void bindOrderDetail() {
    if (orderDetail == null) {
      return;
    }
    // STATUS_COLORS maps a status to a colour resource id; a status missing from the map falls
    // back to light_orange_8.
    Integer color = AppConstants.STATUS_COLORS.get(orderDetail.getStatus());
    if (color != null) {
      statusColor.set(ContextCompat.getColor(mContext, color));
    } else {
      statusColor.set(ContextCompat.getColor(mContext, R.color.light_orange_8));
    }
  }

  public final void requestOrderDetail() {
    // Without a PayInfo there is no order id, so nothing is requested.
    if (payInfo == null) {
      return;
    }
    presenter.getOrderDetail(payInfo.getOrderId());
  }

  @Override
  public void release() {
    // Nulling the presenter after cancelling makes a second release call do nothing.
    if (presenter != null) {
      presenter.cancel();
      presenter = null;
    }
  }

  public void showImages(int position, List<String> imgs) {
    ImgsViewActivity.start(mContext, position, imgs);
  }
}
