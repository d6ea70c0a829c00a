/*
 * A bottom dialog that shows how to collect payment for one order: a QR code for the scan-to-pay
 * types, or a fixed image for cash. newInstance packs a PayMode and the order id into the
 * arguments, and initView reads them back and builds the view. A tap on the title sends the order
 * id and pay type to MailApi. A success response finishes the host activity, opens the order's
 * detail screen and closes the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.binding.LayoutPaySendDialogBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.prilator.bgw.delivery.App;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.PayMode;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.send.SendDetailActivity;
import com.lambda.widget.BaseDialog;

import es.dmoral.toasty.Toasty;

import qrcode.QrCodeEncoder;

public class PayQrDialog extends BaseDialog {

    public MailApi payPresenter = new MailApi();

    public static PayQrDialog newInstance(String amount, String qrUrl, String type, String orderId) {
        Bundle args = new Bundle();
        PayMode payMode;
        // Only "WECHAT" and "ALIPAY" get their own title and hint. Any other type, null included,
        // gets the cash wording, while the type string itself is stored unchanged.
        if (TextUtils.equals(type, "WECHAT")) {
            payMode = new PayMode("微信收款", "请用微信扫码支付", qrUrl, amount, type);
        }  else if (TextUtils.equals(type, "ALIPAY")) {
            payMode = new PayMode("支付宝收款", "请用支付宝扫码支付", qrUrl, amount, type);
        } else {
            payMode = new PayMode("现金收款", "请支付现金", qrUrl, amount, type);
        }
        args.putParcelable("mode", payMode);
        args.putString("orderId", orderId);
        PayQrDialog fragment = new PayQrDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@NonNull View rootView) {
        LayoutPaySendDialogBinding binding = DataBindingUtil.bind(rootView);
        if (binding == null) {
            return;
        }
        String orderId = null;
        PayMode payMode = null;
        if (getArguments() != null) {
            payMode = getArguments().getParcelable("mode");
            orderId = getArguments().getString("orderId");
        }
        // Without both arguments the layout stays unbound and no click handlers are set.
        if (orderId != null && payMode != null) {
            PayMode finalPayMode = payMode;
            binding.setPayMode(finalPayMode);
            binding.ivPayIcon.setOnClickListener(this::dismissOnClick);
            // Only the exact type "CASH" shows the static image. Every other type encodes qrUrl,
            // so a type that got the cash wording in newInstance still shows a QR code unless it
            // is "CASH".
            if (TextUtils.equals(finalPayMode.getType(), "CASH")) {
                binding.ivSendIcon.setImageResource(R.drawable.img_gathering_display_cash);
            } else {
                QrCodeEncoder build = new QrCodeEncoder.Builder()
                        .logo(mContext, TextUtils.equals(finalPayMode.getType(), "WECHAT") ? R.drawable.ico_paycode_wechat : R.drawable.ico_paycode_alipay)
                        .charset("UTF-8")
                        .width(SizeUtils.dp2px(200))
                        .height(SizeUtils.dp2px(200))
                        .color(ContextCompat.getColor(mContext, android.R.color.black))
                        .build();
                Bitmap qrBitmap = build.encode(finalPayMode.getQrUrl());
                binding.ivSendIcon.setImageBitmap(qrBitmap);
            }
            String finalOrderId = orderId;
            binding.tvPayTitle.setOnClickListener(v -> {
                this.submitPayment(finalOrderId, finalPayMode, v);
            });
        }
    }

    private void dismissOnClick(View view) {
        dismissAllowingStateLoss();
    }

    private void submitPayment(String orderId, PayMode payMode, View view) {
        payPresenter.getPayQrCode(orderId, payMode.getType(), new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int identifier, ResponseData data, Object attachment) {
                // A "FAIL" code in the response shows its message as an error; any other code
                // counts as paid.
                if (TextUtils.equals(data.getCode(), "FAIL")) {
                    Toasty.error(App.getInstance(), data.getMessage()).show();
                } else {
                    // Toasts and the detail screen use the application instance, so they do not
                    // depend on the host activity, which is finished first.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    Toasty.success(App.getInstance(), data.getMessage()).show();
                    SendDetailActivity.start(App.getInstance(), orderId);
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onError(int identifier) {
                // A network failure only shows a message. The dialog stays open, so the title can
                // be tapped again.
                Toasty.error(App.getInstance(), App.getInstance().getString(R.string.net_error)).show();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int setContentView() {
        return R.layout.layout_pay_send_dialog;
    }

    @Override
    public int setWindowAnimationStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void show(FragmentManager manager) {
        super.show(manager, "pqy_qr_code");
    }
}
