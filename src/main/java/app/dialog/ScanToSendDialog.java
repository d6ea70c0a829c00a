/*
 * A dialog that shows a QR code for the URL stored under "KEY_SEND_QR_URL" in AppPrefs, drawn
 * black at 200 by 200 dp with a logo. Its close button dismisses it. The manual option dismisses
 * it and opens the online send screen instead.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.keepalive.AppPrefs;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.send.OnlineSendActivity;
import com.lambda.widget.BaseDialog;

import qrcode.QrCodeEncoder;

public class ScanToSendDialog extends BaseDialog {

    @Override
    public void initView(@NonNull View rootView) {
        rootView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        ImageView ivQr = rootView.findViewById(R.id.iv_qr);
        QrCodeEncoder qrGenerator = new QrCodeEncoder.Builder()
                .logo(mContext, R.drawable.img_qrcode_logo)
                .charset("UTF-8")
                .width(SizeUtils.dp2px(200))
                .height(SizeUtils.dp2px(200))
                .color(ContextCompat.getColor(mContext, android.R.color.black))
                .build();
        // The code is built once, when the view is set up, so a URL saved to AppPrefs later
        // appears only the next time the dialog opens.
        Bitmap qrBitmap = qrGenerator.encode(AppPrefs.getString("KEY_SEND_QR_URL"));
        ivQr.setImageBitmap(qrBitmap);

        rootView.findViewById(R.id.tv_manually).setOnClickListener(this::onManualClicked);
    }

    public static ScanToSendDialog newInstance() {
        ScanToSendDialog drawerFragment = new ScanToSendDialog();
        return drawerFragment;
    }

    @Override
    public int setContentView() {
        return R.layout.dialog_scan_to_send;
    }

    @Override
    public void show(FragmentManager fm) {
        super.show(fm, "scan_to_send");
    }

    private void onCloseClicked(View v) {
        this.dismissAllowingStateLoss();
    }

    private void onManualClicked(View v) {
        // The dialog is dismissed before the launch, which uses the mContext field rather than the
        // fragment's activity.
        this.dismissAllowingStateLoss();
        OnlineSendActivity.launch(mContext);
    }
}
