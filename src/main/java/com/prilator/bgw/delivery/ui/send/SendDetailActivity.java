/*
 * Shows one send order's detail, fetched through MailApi using the order id extra, with
 * pull-to-refresh and a title-bar reprint action. loadOrderDetail binds the SendOrderDetail and
 * colors the status text from a per-status color table. printOrder sends the reprint request and
 * reports the server's message. A new intent replaces the order id and reloads the detail. Tapping
 * the certification text or image opens CertificationInfoActivity for the order's user when the
 * order is real-name.
 */
package com.prilator.bgw.delivery.ui.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.binding.ActivitySendDetailBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;
import androidx.core.content.ContextCompat;
import config.AppConstants;

import es.dmoral.toasty.Toasty;

public class SendDetailActivity extends BaseActivity {

    private ActivitySendDetailBinding binding;
    private String orderId;
    private MailApi presenter = new MailApi();

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, SendDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Looks the status up in AppConstants.STATUS_COLORS. Any status missing from the map falls
     * back to light_orange_8.
     */
    private int getStatusColor(String status) {
        Integer colorId = AppConstants.STATUS_COLORS.get(status);
        if (colorId != null) {
            return ContextCompat.getColor(SendDetailActivity.this, colorId);
        }
        return ContextCompat.getColor(SendDetailActivity.this, R.color.light_orange_8);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.order_detail);
        setRightTextRes(R.string.reprint_order);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_detail);
        binding.refreshLayout.setColorSchemeResources(
                R.color.light_green,
                R.color.yellow,
                R.color.colorPrimary66
        );
        // A refresh reloads with the current orderId, which onNewIntent may have replaced.
        binding.refreshLayout.setOnRefreshListener(() -> loadOrderDetail());
        binding.textView11.setOnClickListener(this::onCertificationClick);
        binding.imageFirst.setOnClickListener(this::onCertificationLinkClick);
    }

    @Override
    public void onSetupViews() {
        orderId = getIntent().getStringExtra("id");
        loadOrderDetail();
    }

    @Override
    public void onReleaseResources() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    private void printOrder(View v) {
        // Without an order id, no print request is sent.
        if (TextUtils.isEmpty(orderId)) return;
        // The button stays disabled while the request is in flight, which blocks repeat prints.
        // Both callbacks enable it again and close the progress dialog.
        v.setEnabled(false);
        showMessageDialogRes(R.string.printing);
        presenter.printOrder(orderId, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int type, ResponseData responseData, Object data) {
                dismissDialog();
                v.setEnabled(true);
                // A reply can arrive while the server still refuses to print. Only code "SUCCESS"
                // shows a success toast; any other code shows the server message as an error.
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    Toasty.success(getApplicationContext(), responseData.getMessage()).show();
                } else {
                    Toasty.error(getApplicationContext(), responseData.getMessage()).show();
                }
            }

            @Override
            public void onError(int type) {
                v.setEnabled(true);
                Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
                dismissDialog();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Switches this screen to the order named in the new intent and reloads it.
        orderId = intent.getStringExtra("id");
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        // An empty id sends no request.
        if (TextUtils.isEmpty(orderId)) return;
        presenter.getMailDetail(orderId, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int type, ResponseData responseData, Object data) {
                binding.refreshLayout.setRefreshing(false);
                // The binding and status color change only when the data is a SendOrderDetail. Any
                // other data only stops the refresh spinner.
                if (data instanceof SendOrderDetail) {
                    SendOrderDetail orderDetail = (SendOrderDetail) data;
                    binding.setSendOrderDetail(orderDetail);
                    binding.textView9.setTextColor(getStatusColor(orderDetail.getStatus()));
                }
            }

            @Override
            public void onError(int type) {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_right) {
            printOrder(view);
        }
    }

    private void openCertification() {
        // Opens only once a detail is bound and marked real-name, and passes that detail's user
        // id.
        if (binding.getSendOrderDetail() != null && binding.getSendOrderDetail().isRealName()) {
            CertificationInfoActivity.start(this, binding.getSendOrderDetail().getUserId());
        }
    }

    private void onCertificationClick(View v) {
        openCertification();
    }

    private void onCertificationLinkClick(View v) {
        openCertification();
    }
}
