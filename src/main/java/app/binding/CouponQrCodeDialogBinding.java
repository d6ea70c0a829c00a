/*
 * Gives typed access to the views of the coupon QR code dialog layout, without any data binding
 * variables. The layout has a LinearLayout root holding close and QR images, a rounded top image,
 * coupon and tip texts, and two plain views. inflate creates the layout and then calls bind. bind
 * looks up each child by id and throws as soon as one is absent, so a successfully built object
 * never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CouponQrCodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundedImageView ivTop;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  public CouponQrCodeDialogBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode, @NonNull RoundedImageView ivTop, @NonNull TextView tvCoupon,
      @NonNull TextView tvTip, @NonNull View vLeft, @NonNull View vRight) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivTop = ivTop;
    this.tvCoupon = tvCoupon;
    this.tvTip = tvTip;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // done by hand below, and asking to attach with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_coupon_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponQrCodeDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // A missing view jumps past the constructor call to the error path below; views are checked in
    // a fixed order, so only the first absent one is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RoundedImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new CouponQrCodeDialogBinding((LinearLayout) rootView, ivClose, ivQrCode, ivTop,
          tvCoupon, tvTip, vLeft, vRight);
    }
    // For example, if every lookup succeeds up to tv_tip and that one fails, id is R.id.tv_tip
    // here and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
