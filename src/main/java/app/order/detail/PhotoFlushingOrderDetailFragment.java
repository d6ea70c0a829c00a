/*
 * Shows a photo-rinse order and lets the courier download its photos or finish the order. The
 * PayInfo from newInstance is read in onCreate, and onViewCreated sets up the photo grid and
 * refresh listener before calling loadPrintDetail. loadPrintDetail fetches the detail through the
 * PrintOrderApi presenter with an inline ResultCallback, then binds the detail and its photo list.
 * Unlike the other detail fragments, this one passes a callback with each call instead of
 * implementing a shared listener. submitOrder ends the order and, on success, closes the hosting
 * activity; release cancels the presenter and drops it.
 */
package app.order.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;
import com.prilator.bgw.delivery.service.DownloadPhotoIntentService;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.lambda.widget.BaseLazyFragment;

import es.dmoral.toasty.Toasty;

import app.binding.FragmentPhotoFlushingOrderDetailBinding;
import app.courier.api.PrintOrderApi;
import app.keepalive.ClipboardHelper;
import app.network.ResultCallback;
import ui.flushing.FlushingPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoFlushingOrderDetailFragment extends BaseLazyFragment {
  public static final String payInfoKey = "pay_info";

  public FragmentPhotoFlushingOrderDetailBinding binding;
  /**
   * Created along with the fragment, so requests can start in onViewCreated; release nulls it.
   */
  public PrintOrderApi presenter = new PrintOrderApi();

  public PayInfo payInfo;

  public static PhotoFlushingOrderDetailFragment newInstance(PayInfo payInfo) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(payInfoKey, payInfo);
    PhotoFlushingOrderDetailFragment fragment = new PhotoFlushingOrderDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public void dialPhone(String phone) {
    // An empty number is ignored rather than opening the dialer with nothing to call.
    if (TextUtils.isEmpty(phone)) {
      return;
    }
    PhoneUtils.dial(phone);
  }

  public void copyText(String text) {
    // Empty text is ignored, so no "copied" toast appears for a missing value.
    if (TextUtils.isEmpty(text)) {
      return;
    }
    ClipboardHelper.copyText(requireContext(), text);
    Toasty.normal(requireContext(), R.string.copy_success).show();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != getArguments()) {
      payInfo = getArguments().getParcelable(payInfoKey);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_flushing_order_detail, container, false);
    binding.setPhotoFlushingStatus(this);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    binding.gridPicOne.setAdapter(new FlushingPhotoAdapter(1024, mContext.getResources().getDrawable(R.drawable.img_qrcode_placeholder), true));
    binding.gridPicOne.setOnItemClickListener(this::onPhotoItemClick);
    binding.refreshLayout.setOnRefreshListener(this::loadPrintDetail);
    // The first load shows no wait dialog; either callback only stops the refresh spinner.
    loadPrintDetail();
  }

  private void onPhotoItemClick(AdapterView parent, View view, int position, long id) {
    // The tapped position indexes into the same path list the grid was filled with, so the viewer
    // opens on that photo.
    ImgsViewActivity.start(requireContext(), position, binding.gridPicOne.getPicPath());
  }

  public void downloadPhotos() {
    List<String> paths = binding.gridPicOne.getPicPath();
    NormalOrderDetail detail = binding.getPrintOrderDetail();
    // Nothing is downloaded until a detail has been loaded into the binding; its user name goes to
    // the download service together with the photo paths.
    if (detail == null) return;
    DownloadPhotoIntentService.startDownload(requireContext(), (ArrayList<String>) paths, detail.getUserName());
  }

  public void submitOrder(String orderId) {
    if (TextUtils.isEmpty(orderId)) {
      return;
    }
    showDialogEx(R.string.waiting);
    // On success the hosting activity is finished, so the courier leaves the detail screen; on
    // error the dialog closes and the screen stays open for another try.
    presenter.endPhotoRinseOrder(orderId, new ResultCallback<ResponseData>() {
      @Override
      public void onError(VolleyError error) {
        dismissDialog();
        Toasty.error(requireContext(), R.string.net_error).show();
      }

      @Override
      public void onSuccess(ResponseData response) {
        dismissDialog();
        Toasty.success(requireContext(), response.getMessage()).show();
        requireActivity().finish();
      }
    });
  }

  public final void loadPrintDetail() {
    // Without a PayInfo there is no order id to ask for, so no request is made.
    if (payInfo == null) return;
    presenter.getPhotoRinseOrderDetail(payInfo.getOrderId(), new ResultCallback<PrintOrderDetail>() {
      @Override
      public void onSuccess(PrintOrderDetail response) {
        // Both callbacks stop the spinner, so a pull-to-refresh ends whether or not the load
        // succeeds.
        binding.refreshLayout.setRefreshing(false);
        binding.setPrintOrderDetail(response);
        binding.gridPicOne.setMedias(response.getPhotoRinseFileList(), false);
      }

      @Override
      public void onError(VolleyError error) {
        binding.refreshLayout.setRefreshing(false);
      }
    });
  }

  @Override
  public void release() {
    // Nulling the presenter after cancelling makes a second release call do nothing.
    if (presenter != null) {
      presenter.cancel();
      presenter = null;
    }
  }
}
