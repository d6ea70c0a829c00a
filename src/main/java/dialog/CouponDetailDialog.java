package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.lambda.widget.BaseDialog;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.coupon.Coupon;

import androidx.core.content.ContextCompat;

import app.binding.CouponQrCodeDialogBinding;
import qrcode.QrCodeEncoder;

/**
 * Shows one coupon for a customer to scan: its picture, title, how it is used and the QR code of
 * its qrUrl.
 */
public class CouponDetailDialog extends BaseDialog {

    public static CouponDetailDialog newInstance(Coupon coupon) {
        CouponDetailDialog dialog = new CouponDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable("coupon", coupon);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int setContentView() {
        return R.layout.layout_coupon_qr_code_dialog;
    }

    @Override
    public void initView(@NonNull View view) {
        CouponQrCodeDialogBinding binding = CouponQrCodeDialogBinding.bind(view);
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        Coupon coupon = getArguments() == null ? null : getArguments().getParcelable("coupon");
        if (coupon == null) {
            return;
        }
        Glide.with(mContext)
                .load(coupon.getImgUrl())
                .placeholder(R.drawable.img_coupon_placeholder)
                .error(R.drawable.img_coupon_placeholder)
                .into(binding.ivTop);
        binding.tvCoupon.setText(coupon.getTitle());
        binding.tvTip.setText(coupon.getUseTypeText());
        binding.ivQrCode.setImageBitmap(new QrCodeEncoder.Builder()
                .logo(mContext, R.drawable.img_qrcode_logo)
                .charset("UTF-8")
                .width(SizeUtils.dp2px(200))
                .height(SizeUtils.dp2px(200))
                .color(ContextCompat.getColor(mContext, android.R.color.black))
                .build()
                .encode(coupon.getQrUrl()));
    }
}
