/*
 * Shows a help-fetch order's detail and lets the courier mark a delivering order complete.
 * Requests go through the MailApi presenter, and results come back to onSuccess and onError by
 * request code instead of through per-call callbacks. onActivityCreated wires refresh, starts the
 * load and shows a wait dialog that the first result dismisses. onUserVisible reloads each time
 * the fragment becomes visible. The loaded detail, kept in orderDetail, drives the status color
 * and decides whether a tap on the operate view sends completion.
 */
package app.order.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.HelpFetchOrderDetail;
import com.lambda.widget.BaseLazyFragment;

import es.dmoral.toasty.Toasty;

import app.binding.FragmentHelpFetchOrderDetailBinding;

import config.AppConstants;

import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;
import app.courier.api.OrderApi;

import app.keepalive.ClipboardHelper;

/**
 * Results arrive through CallbackHolder.Listener keyed by request code, not through per-call
 * callbacks. Code 1 is the detail load, COMPLETE_CODE the finished delivery.
 */
public class HelpFetchOrderFragment extends BaseLazyFragment implements CallbackHolder.Listener {
    public static final String PAY_INFO_KEY = "pay_info";

    public PayInfo payInfo;

    /**
     * The help-fetch detail is the generic order detail, read as a HelpFetchOrderDetail and
     * reported under ORDER_DETAIL.
     */
    public MailApi presenter = new MailApi(this) {
        @Override
        public void getOrderDetail(String orderId) {
            getOrderDetail(orderId, HelpFetchOrderDetail.class, ORDER_DETAIL);
        }
    };

    public FragmentHelpFetchOrderDetailBinding binding;

    /**
     * Color int derived from the order status by updateStatusColor; observable so bound views
     * update when it changes.
     */
    public ObservableInt statusColor = new ObservableInt();
    /**
     * Last detail received; while null, onClick and updateStatusColor do nothing.
     */
    public HelpFetchOrderDetail orderDetail;

    public static HelpFetchOrderFragment newInstance(PayInfo payInfo) {
        HelpFetchOrderFragment fragment = new HelpFetchOrderFragment();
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_help_fetch_order_detail, container, false);

        // Exposes the fragment to the layout, giving it statusColor and the public handlers such
        // as callPhone and copyText.
        binding.setItem(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.refreshLayout.setOnRefreshListener(
                () -> loadDetail()
        );

        loadDetail();

        // The dialog is shown after the request is issued; since results arrive asynchronously,
        // the result or error callback dismisses it.
        showDialogEx(R.string.please_wait);
    }

    public final void loadDetail() {
        if (payInfo != null) {
            presenter.getOrderDetail(payInfo.getOrderId());
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseData responseData, Object object) {
        switch (requestCode) {
            case 1: {
                dismissDialog();
                binding.refreshLayout.setRefreshing(false);

                // The color is set before the detail is bound, so the rebind shows the matching
                // color. A result of another type keeps the previous detail.
                if (object instanceof HelpFetchOrderDetail) {
                    orderDetail = (HelpFetchOrderDetail) object;
                    updateStatusColor();
                    binding.setHelpFetchOrderDetail(orderDetail);
                }
            }
            break;
            case OrderApi.COMPLETE_CODE: {
                dismissDialog();
                // Only the code "SUCCESS" counts as success and triggers a reload; any other code
                // shows the server's message as an error.
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    Toasty.success(mContext, responseData.getMessage()).show();
                    loadDetail();
                } else {
                    Toasty.error(mContext, responseData.getMessage()).show();
                }
            }
            break;
        }
    }

    /**
     * The operate view's tap: a delivering order is finished here. A refused refund has no call.
     */
    @Override
    public void onClick(View v) {
        if (orderDetail != null && TextUtils.equals(orderDetail.getStatus(), "STATUS_DELIVERY")) {
            showDialogEx(R.string.please_wait);
            presenter.sendComplete(orderDetail.getOrderId());
        }
    }

    /**
     * Every failed request lands here, so the spinner and dialog are cleared whether or not they
     * were showing.
     */
    @Override
    public void onError(int requestCode) {
        binding.refreshLayout.setRefreshing(false);
        dismissDialog();
        Toasty.error(mContext.getApplicationContext(), getString(R.string.net_error)).show();
    }

    public final void updateStatusColor() {
        if (orderDetail == null) {
            return;
        }
        // A status missing from STATUS_COLORS, including a null status, falls back to light
        // orange.
        Integer colorRes = AppConstants.STATUS_COLORS.get(orderDetail.getStatus());

        if (colorRes != null) {
            statusColor.set(ContextCompat.getColor(mContext, colorRes));
        } else {
            statusColor.set(ContextCompat.getColor(mContext, R.color.light_orange_8));
        }
    }

    @Override
    public void onUserVisible() {
        // Reloads on every return to view, in addition to the load from onActivityCreated.
        loadDetail();
    }

    @Override
    public void release() {
        // After release the presenter is null, and the guard keeps a second release from failing.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }


    public void callPhone(String phone) {
        // Unlike the other detail fragments, the number is not checked for empty here.
        PhoneUtils.dial(phone);
    }

    public void copyText(CharSequence text) {
        // The application context is used for both the clipboard and the toast.
        ClipboardHelper.copyText(mContext.getApplicationContext(), text);
        Toasty.success(mContext.getApplicationContext(), getString(R.string.copy_success)).show();
    }
}
