/*
 * Shows a take-order's detail and lets the courier attach goods photos, enter a fee, or a quantity
 * priced at the per-item take cost, and submit. The TakeOrderApi presenter reports back to
 * onSuccess and onError by request code. Code 1 delivers the detail, which bindDetail turns into
 * the status color, the photo grid, the price-input mode and an optional quantity watcher before
 * it is bound. Codes 2 and 3 are handled alike, with a reload on success. Photo taps open the
 * picker while the order is in Q_ORDERED and the viewer otherwise; picked images go into the grid
 * that submitOrder sends.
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

import app.binding.TakeOrderDetailBinding;

import config.AppConstants;

import app.courier.api.CallbackHolder;
import app.courier.api.TakeOrderApi;

import app.dialog.PhotoPickDialog;

public class TakeOrderFragment extends BaseLazyFragment
        implements PhotoPickDialog.PhotoCallback, CallbackHolder.Listener {

    public static final String PAY_INFO_KEY = "pay_info";

    /**
     * Request id given to the picker and matched in onPicked; results under other ids are ignored.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 101;

    public TakeOrderDetailBinding binding;

    public PayInfo payInfo;
    /**
     * One picker instance is reused for every pick.
     */
    public final PhotoPickDialog imagePicker = PhotoPickDialog.newCropInstance(false);

    public ObservableInt statusColor = new ObservableInt();
    public TakeOrderDetail orderDetail;

    public TakeOrderApi presenter = new TakeOrderApi(this);

    public static TakeOrderFragment newInstance(PayInfo payInfo) {
        TakeOrderFragment fragment = new TakeOrderFragment();
        Bundle args = new Bundle();
        args.putParcelable(PAY_INFO_KEY, payInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payInfo = getArguments().getParcelable(PAY_INFO_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_take_order_detail, container, false);

        binding.setTakeOrderHandler(this);

        // Tapping this text copies the order id of the detail held in the binding.
        binding.detailText3.setOnClickListener(this::copyOrderId);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.refreshLayout.setOnRefreshListener(
                () -> loadDetail()
        );

        binding.stateText.attach(binding.infoItemFirst.getEditTextTip());

        // Shown before the load; onSuccess code 1 or onError dismisses it.
        showDialogEx(R.string.please_wait);

        loadDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int viewId = v.getId();
        // Only the contact button is handled here; other views go through the superclass.
        if (viewId == R.id.tv_contact_user) {
            callReceiver();
        }
    }

    public final void callReceiver() {
        if (orderDetail == null) return;

        PhoneUtils.dial(orderDetail.getReceiverPhone());
    }

    public void onPhotoClick(int position) {
        if (orderDetail == null) return;

        // While the status is Q_ORDERED any photo tap opens the picker and the position is
        // ignored; otherwise the viewer opens at the tapped position over the grid's paths.
        if (TextUtils.equals(orderDetail.getStatus(), "Q_ORDERED")) {
            imagePicker.showWithRequestId(getChildFragmentManager(), REQUEST_CODE_PICK_IMAGE);
        } else {
            ImgsViewActivity.start(mContext, position, binding.picView.getPicPath());
        }
    }

    @Override
    public void onPicked(int requestCode, Uri imageUri) {
        // A cancelled pick delivers a null uri and changes nothing.
        if (imageUri == null) return;

        String filepath = UriPathUtils.getPathFromUri(mContext, imageUri);

        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE: {
                // The picked file goes into the grid, which is where submitOrder reads its files
                // from.
                binding.picView.addOrReplaceMedia(new GridPicView2.Media(filepath));
                break;
            }
        }
    }

    public void submitOrder(String status) {
        // Only Q_ORDERED and Q_TAKEN orders are submitted; any other status does nothing.
        if (TextUtils.equals(status, "Q_ORDERED")
                || TextUtils.equals(status, "Q_TAKEN")) {

            double fee;
            try {
                // Text that does not parse counts as zero and is rejected below, so "abc" shows
                // the error while "12.5" passes.
                fee = Double.parseDouble(binding.infoItemFirst.getTip());
            } catch (NumberFormatException e) {
                fee = 0;
            }
            if (fee <= 0.f) {
                Toasty.error(mContext, getString(R.string.input_correct_fee)).show();
                return;
            }

            showDialogEx(R.string.submitting);
            // The fee text as entered is written into the detail object, which is sent whole along
            // with the grid's files.
            orderDetail.setPostage(binding.infoItemFirst.getTip());
            presenter.submitTakeOrder(orderDetail, binding.picView.getPicFiles());
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseData responseData, Object object) {
        switch (requestCode) {
            case 1: {
                dismissDialog();
                binding.refreshLayout.setRefreshing(false);

                // bindDetail runs before the binding gets the detail, so color, photos and input
                // mode are set when it redraws.
                if (object instanceof TakeOrderDetail) {
                    orderDetail = (TakeOrderDetail) object;
                    bindDetail();
                    binding.setTakeOrderDetail(orderDetail);
                }
            }
            break;
            case 2:
            case 3: {
                dismissDialog();
                // Only "SUCCESS" triggers the success toast and the reload; any other code shows
                // the server's message as an error.
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    Toasty.success(mContext.getApplicationContext(),
                            responseData.getMessage()).show();
                    loadDetail();
                } else {
                    Toasty.error(mContext.getApplicationContext(),
                            responseData.getMessage()).show();
                }
            }
            break;
        }
    }

    @Override
    public void onError(int requestCode) {
        // Every failed request lands here, clearing the spinner and any dialog.
        binding.refreshLayout.setRefreshing(false);
        dismissDialog();
        Toasty.error(mContext.getApplicationContext(), getString(R.string.net_error)).show();
    }

    /**
     * Uses the stored orderDetail, so it must run after code 1 has set it.
     */
    public final void bindDetail() {
        if (orderDetail == null) return;

        // A status missing from STATUS_COLORS falls back to light orange.
        Integer colorRes = AppConstants.STATUS_COLORS.get(orderDetail.getStatus());

        if (colorRes != null) {
            statusColor.set(ContextCompat.getColor(mContext, colorRes));
        } else {
            statusColor.set(ContextCompat.getColor(mContext, R.color.light_orange_8));
        }

        // A null or empty image list leaves the grid as it is.
        if (orderDetail.getGoodsImageList() != null &&
                orderDetail.getGoodsImageList().size() > 0) {
            binding.picView.setUrls(orderDetail.getGoodsImageList(), false);
        }

        // Type 1 makes the second item the quantity input when the price is editable; type 0
        // otherwise.
        binding.infoItemSecond.setInfoType(orderDetail.isEditPrice() ? 1 : 0);

        if (orderDetail.isEditPrice()) {
            // Fee follows the entered quantity times the per-item take cost
            binding.infoItemSecond.getEditTextTip().addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty or unparsable quantity leaves the current fee untouched.
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }

                    double quantity;
                    try {
                        quantity = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // The product, for example 3 × 2.5 = 7.5, is formatted with pattern "0" and
                    // written into the first item, the field submitOrder parses as the fee.
                    binding.infoItemFirst.setTip(
                            FormatUtils.formatDecimalPattern(quantity *
                                    orderDetail.getTakeCost(), "0")
                    );
                }
            });
        }

        // Applies the pending binding changes right away instead of on the next frame.
        binding.executePendingBindings();
    }

    public final void loadDetail() {
        if (payInfo != null) {
            // Its result returns through onSuccess under code 1.
            presenter.getOrderDetail(payInfo.getOrderId());
        }
    }

    @Override
    public void release() {
        // After release the presenter is null, and the guard makes a second release harmless.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    private void copyOrderId(View view) {
        // Reads the detail held in the binding rather than orderDetail; onSuccess code 1 sets
        // both.
        if (binding.getTakeOrderDetail() != null) {
            Toasty.success(requireContext(), getString(R.string.copy_success)).show();
            ClipboardHelper.copyText(requireContext(), binding.getTakeOrderDetail().getOrderId());
        }
    }
}
