/*
 * Shows the detail of an ordinary order made of packages and commodities. newInstance puts the
 * PayInfo and an address id into the arguments, and onCreate reads them back. onActivityCreated
 * wires the refresh and photo-grid listeners, creates the OrderApi presenter with this fragment as
 * listener and requests the detail. A reply whose code is SUCCESS is bound to the layout, the
 * package view and the header summary line; any other code shows the server's message. onClick
 * calls the user, copies the order id or opens the address editor, each using the loaded
 * orderDetail.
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

import app.binding.FragmentNormalOrderDetailBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.OrderApi;
import app.keepalive.ClipboardHelper;

import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.ChildOrder;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.prilator.bgw.delivery.widget.PackageCommodityView;
import com.lambda.widget.BaseLazyFragment;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class NormalOrderDetailFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener, CallbackHolder.Listener {
  public static final String payInfoKey = "pay_info";
  public static final String addressIdKey = "address_id";
  public PayInfo payInfo;
  public String addressId;
  public NormalOrderDetail orderDetail;
  public FragmentNormalOrderDetailBinding binding;
  public OrderApi presenter;

  /**
   * Fragments need a public no-argument constructor so the system can recreate them; the PayInfo
   * and address id arrive through newInstance's arguments.
   */
  public NormalOrderDetailFragment() {
  }

  public static NormalOrderDetailFragment newInstance(PayInfo payInfo, String addressId) {
    NormalOrderDetailFragment f = new NormalOrderDetailFragment();
    Bundle b = new Bundle();
    b.putParcelable(payInfoKey, payInfo);
    b.putString(addressIdKey, addressId);
    f.setArguments(b);
    return f;
  }

  @Override
  public void onSuccess(int requestCode, ResponseData response, Object bean) {
    // 6: order detail loaded
    if (requestCode == 6) {
      dismissDialog();
      binding.refreshLayout.setRefreshing(false);
      // A reply can arrive without a transport error yet carry a code other than SUCCESS; in that
      // case nothing is bound and the server's message is shown.
      if (TextUtils.equals(response.getCode(), "SUCCESS")) {
        if (bean instanceof NormalOrderDetail) {
          orderDetail = (NormalOrderDetail) bean;
          binding.setOrderDetail(orderDetail);
          binding.packageView.setOrder(orderDetail, true);
          updateSummary(orderDetail.getOrders());
        }
      } else {
        Toasty.error(mContext.getApplicationContext(), response.getMessage()).show();
      }
    }
  }

  @Override
  public void onError(int requestCode) {
    dismissDialog();
    Toasty.error(mContext.getApplicationContext(), getString(R.string.net_error)).show();
  }

  /**
   * Walks every group and every child order in it: a TYPE_COMMODITY child adds its quantity to
   * num, and a TYPE_PACKAGE child adds one to packNum. Example: one group holding a package and
   * two commodity lines of quantity 2 and 3 gives packNum 1 and num 5, so the text reads
   * 共1个包裹,5件商品. With no packages it would read 共5件商品, and with nothing counted the header shows no
   * summary.
   */
  public final void updateSummary(List<PackageCommodityView.PackageCommodity> data) {
    int num = 0;
    int packNum = 0;
    if (data != null && data.size() > 0) {
      for (PackageCommodityView.PackageCommodity item : data) {
        // Null groups are skipped rather than failing the whole count.
        if (item == null) {
          continue;
        }
        List<ChildOrder> items = item.getOrderList();
        for (ChildOrder ao : items) {
          if (ao.getOrderType().equals("TYPE_COMMODITY")) {
            num += ao.getQuantity();
          }
          if (ao.getOrderType().equals("TYPE_PACKAGE")) {
            packNum++;
          }
        }
      }
    }
    StringBuilder s = new StringBuilder();
    if (packNum > 0) {
      s.append("共").append(packNum).append("个包裹");
      // The commodity count is only appended after the package count when there is at least one
      // commodity.
      if (num > 0) {
        s.append(',').append(num).append("件商品");
      }
    } else if (num > 0) {
      s.append("共").append(num).append("件商品");
    }
    // The summary is written into the header's order-number text view.
    binding.headerLayout.orderNoText.setText(s.toString());
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.refreshLayout.setOnRefreshListener(this::refreshOrder);
    // Taps on header photos go to onItemClick, which opens the image viewer.
    binding.headerLayout.picGridView.setOnItemClickListener(this);
    binding.setViewModel(this);
    presenter = new OrderApi(this);
    // The dialog opened here is closed in onSuccess when the request code is 6, or in onError.
    showDialogEx(R.string.please_wait);
    presenter.getOrderDetail(payInfo.getOrderId());
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Every action below needs the loaded order, so clicks before the first successful load are
    // ignored.
    if (orderDetail == null) {
      return;
    }
    int id = v.getId();
    if (id == R.id.btn_contact_user) {
      PhoneUtils.dial(orderDetail.getUserPhoneNum());
    } else if (id == R.id.tv_copy) {
      ClipboardHelper.copyText(mContext.getApplicationContext(), orderDetail.getOrderId());
      Toasty.normal(mContext.getApplicationContext(), getString(R.string.copy_success)).show();
    } else if (id == R.id.tv_edit) {
      // The address id passed to newInstance goes to the address editor together with the order
      // id.
      EditStdAddressActivity.start(mContext.getApplicationContext(), orderDetail.getOrderId(), addressId, true);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (null != getArguments()) {
      payInfo = getArguments().getParcelable(payInfoKey);
      addressId = getArguments().getString(addressIdKey);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_normal_order_detail, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    List<String> picPaths = binding.headerLayout.picGridView.getPicPath();
    // With no picture paths there is nothing to show, so the viewer is not opened.
    if (picPaths == null || picPaths.size() <= 0) {
      return;
    }
    ImgsViewActivity.start(mContext, position, picPaths);
  }

  @Override
  public void release() {
    if (presenter != null) {
      presenter.cancel();
      presenter = null;
    }
  }

  /**
   * Pull-to-refresh repeats the same request as the first load, without a wait dialog.
   */
  private void refreshOrder() {
    presenter.getOrderDetail(payInfo.getOrderId());
  }
}
