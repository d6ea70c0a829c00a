/*
 * Shows a pick-up order and lets the courier attach goods photos and submit the postage fee. The
 * PayInfo from newInstance supplies the order id, and both onActivityCreated and pull-to-refresh
 * call requestOrderDetail on the TakeOrderApi presenter. onSuccess with code 1 stores the
 * TakeOrderDetail, runs bindOrderDetail and binds the detail. bindOrderDetail sets statusColor,
 * loads existing photos and, when the price is editable, makes edits in infoItem3 recompute the
 * fee shown in infoItem1. submitPostage sends that fee with the picked photo files, and codes 2
 * and 3 report the result and reload the detail.
 */
package app.order.detail;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import app.binding.TakePackOrderDetailBinding;
import config.AppConstants;
import app.dialog.PhotoPickDialog;
import app.courier.api.CallbackHolder;
import app.courier.api.TakeOrderApi;
import androidx.core.content.ContextCompat;
import app.keepalive.ClipboardHelper;
import app.keepalive.FormatUtils;
import app.keepalive.UriPathUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.lambda.widget.BaseLazyFragment;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.SimpleTextWatcher;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class TakePackOrderDetailFragment extends BaseLazyFragment implements PhotoPickDialog.PhotoCallback, CallbackHolder.Listener {
  public static final String payInfoKey = "pay_info";
  /**
   * The request id handed to the picker and checked again in onPicked, so only picks made for this
   * grid are added to it.
   */
  public static final int requestImage = 101;
  public final PhotoPickDialog picker = PhotoPickDialog.newCropInstance(false);
  public PayInfo payInfo;
  public TakePackOrderDetailBinding binding;
  public ObservableInt statusColor = new ObservableInt();
  public TakeOrderApi presenter;
  public TakeOrderDetail orderDetail;

  public TakePackOrderDetailFragment() {
    presenter = new TakeOrderApi(this);
  }

  public static TakePackOrderDetailFragment newInstance(PayInfo payInfo) {
    TakePackOrderDetailFragment f = new TakePackOrderDetailFragment();
    Bundle b = new Bundle();
    b.putParcelable(payInfoKey, payInfo);
    f.setArguments(b);
    return f;
  }

  @Override
  public void onPicked(int requestCode, Uri uri) {
    // A cancelled pick delivers a null uri, and nothing is added.
    if (uri == null) {
      return;
    }
    String path = UriPathUtils.getPathFromUri(mContext, uri);
    if (requestCode == requestImage) {
      // The picked file's path goes into the grid, whose files submitPostage later uploads.
      binding.gridPicView2.addOrReplaceMedia(new GridPicView2.Media(path));
    }
  }

  @Override
  public void onSuccess(int requestCode, ResponseData response, Object bean) {
    // 1: order detail loaded; 2 and 3: results of order actions
    if (requestCode == 1) {
      dismissDialog();
      binding.swipeRefresh.setRefreshing(false);
      if (bean instanceof TakeOrderDetail) {
        orderDetail = (TakeOrderDetail) bean;
        bindOrderDetail();
        binding.setTakeOrderDetail(orderDetail);
      }
    } else if (requestCode == 2
            || requestCode == 3) {
      dismissDialog();
      if (TextUtils.equals(response.getCode(), "SUCCESS")) {
        Toasty.success(mContext.getApplicationContext(), response.getMessage()).show();
        // Reloading after a successful action refreshes the status, which decides both the status
        // colour and what a photo tap does.
        requestOrderDetail();
      } else {
        Toasty.error(mContext.getApplicationContext(), response.getMessage()).show();
      }
    }
  }

  @Override
  public void onError(int requestCode) {
    // Any failed request, whatever its code, stops the spinner, closes the dialog and shows the
    // generic network error.
    binding.swipeRefresh.setRefreshing(false);
    dismissDialog();
    Toasty.error(mContext.getApplicationContext(), getString(R.string.net_error)).show();
  }

  public void onPicClick(int position) {
    if (orderDetail == null) {
      return;
    }
    // While the order is still open a click picks a new photo, otherwise it shows the photos
    if (TextUtils.equals(orderDetail.getStatus(), "Q_ORDERED")) {
      picker.showWithRequestId(getChildFragmentManager(), requestImage);
    } else {
      ImgsViewActivity.start(mContext, position, binding.gridPicView2.getPicPath());
    }
  }

  public final void dialReceiver() {
    if (orderDetail == null) {
      return;
    }
    PhoneUtils.dial(orderDetail.getReceiverPhone());
  }

  /**
   * Only orders in Q_ORDERED or Q_TAKEN submit; any other status does nothing. The fee text is
   * parsed only as a check: blank or non-numeric text counts as 0.0 and is rejected like zero or a
   * negative value. Example: "12.5" passes, while "0" and "abc" show input_correct_fee. The raw
   * text, not the parsed number, is stored as the postage.
   */
  public void submitPostage(String status) {
    if (TextUtils.equals(status, "Q_ORDERED")
            || TextUtils.equals(status, "Q_TAKEN")) {
      double fee;
      try {
        fee = Double.parseDouble(binding.infoItem1.getTip());
      } catch (NumberFormatException e) {
        fee = 0.0;
      }
      if (fee <= 0.0) {
        Toasty.error(mContext, getString(R.string.input_correct_fee)).show();
        return;
      }
      showDialogEx(R.string.submitting);
      orderDetail.setPostage(binding.infoItem1.getTip());
      presenter.submitTakeOrder(orderDetail, binding.gridPicView2.getPicFiles());
    }
  }

  private void copyOrderId(View view) {
    // Reads the order from the binding, which onSuccess sets right after orderDetail, so nothing
    // is copied before the first load.
    if (binding.getTakeOrderDetail() == null) {
      return;
    }
    Toasty.success(requireContext(), getString(R.string.copy_success)).show();
    ClipboardHelper.copyText(requireContext(), binding.getTakeOrderDetail().getOrderId());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.swipeRefresh.setOnRefreshListener(this::requestOrderDetail);
    binding.stvState.attach(binding.infoItem1.getEditTextTip());
    showDialogEx(R.string.please_wait);
    requestOrderDetail();
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    if (view.getId() == R.id.tv_contact_user) {
      dialReceiver();
    }
  }

  @Override
  public void release() {
    if (presenter != null) {
      presenter.cancel();
      presenter = null;
    }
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
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_take_pack_order_detail, container, false);
    binding.setViewModel(this);
    // Tapping tvThird copies the order id.
    binding.tvThird.setOnClickListener(this::copyOrderId);
    return binding.getRoot();
  }

  public final void bindOrderDetail() {
    if (orderDetail == null) {
      return;
    }
    Integer color = AppConstants.STATUS_COLORS.get(orderDetail.getStatus());
    if (color != null) {
      statusColor.set(ContextCompat.getColor(mContext, color));
    } else {
      statusColor.set(ContextCompat.getColor(mContext, R.color.light_orange_8));
    }
    // Server photos replace the grid only when the list is non-empty; otherwise the grid keeps
    // what it already shows.
    if (orderDetail.getGoodsImageList() != null && orderDetail.getGoodsImageList().size() > 0) {
      binding.gridPicView2.setUrls(orderDetail.getGoodsImageList(), false);
    }
    // The info type is 1 when the price is editable and 0 otherwise.
    binding.infoItem3.setInfoType(orderDetail.isEditPrice() ? 1 : 0);
    if (orderDetail.isEditPrice()) {
      // Each edit multiplies the typed amount by the order's take cost and writes the product into
      // infoItem1, formatted with the pattern "0" so no decimals show; submitPostage reads that
      // field. Example: typing 3 with a take cost of 4.5 gives 13.5, shown without decimal places.
      binding.infoItem3.getEditTextTip().addTextChangedListener(new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Empty or unparseable text leaves the fee in infoItem1 unchanged.
          if (TextUtils.isEmpty(s)) {
            return;
          }
          double amount;
          try {
            amount = Double.parseDouble(s.toString());
          } catch (NumberFormatException e) {
            return;
          }
          binding.infoItem1.setTip(FormatUtils.formatDecimalPattern(amount * orderDetail.getTakeCost(), "0"));
        }
      });
    }
    // Forces the binding to apply pending changes now rather than on the next frame.
    binding.executePendingBindings();
  }

  public final void requestOrderDetail() {
    // Without a PayInfo there is no order id, so nothing is requested.
    if (payInfo == null) {
      return;
    }
    presenter.getOrderDetail(payInfo.getOrderId());
  }

  public void showImages(int position, List<String> imgs) {
    ImgsViewActivity.start(mContext, position, imgs);
  }
}
