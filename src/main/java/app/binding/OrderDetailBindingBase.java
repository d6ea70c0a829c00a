package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.TextViewEx;
import com.prilator.bgw.delivery.model.order.Order;

/**
 * Base binding for item_send_order, with an Order as its only variable.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout fblReceiver;

  @NonNull
  public final FlexboxLayout fblSender;

  @NonNull
  public final ImageView ivGuider;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout senderReceiver;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Chronometer tvElapsedTime;

  @NonNull
  public final TextView tvInputFee;

  @NonNull
  public final TextView tvRe;

  @NonNull
  public final TextView receiverAddressText;

  @NonNull
  public final TextView receiverNameText;

  @NonNull
  public final TextView receiverPhoneText;

  @NonNull
  public final TextView vStatusText;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView senderAddressText;

  @NonNull
  public final TextView senderNameText;

  @NonNull
  public final TextView senderPhoneText;

  @NonNull
  public final TextView tvSenderRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextViewEx mboundView5;

  @NonNull
  public final View vTop;

  @Bindable
  public Order mOrder;

  public OrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FlexboxLayout fblReceiver, FlexboxLayout fblSender, ImageView ivGuider,
      ImageView ivReceive, ImageView ivSend, LinearLayout llFee, LinearLayout llReceiver,
      LinearLayout llSender, LinearLayout llTop, RelativeLayout senderReceiver,
      TextView statusText, Chronometer tvElapsedTime, TextView tvInputFee, TextView tvRe,
      TextView receiverAddressText, TextView receiverNameText, TextView receiverPhoneText,
      TextView vStatusText, TextView tvSender, TextView senderAddressText,
      TextView senderNameText, TextView senderPhoneText, TextView tvSenderRemark,
      TextView tvShopName, TextViewEx mboundView5, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fblReceiver = fblReceiver;
    this.fblSender = fblSender;
    this.ivGuider = ivGuider;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.llFee = llFee;
    this.llReceiver = llReceiver;
    this.llSender = llSender;
    this.llTop = llTop;
    this.senderReceiver = senderReceiver;
    this.statusText = statusText;
    this.tvElapsedTime = tvElapsedTime;
    this.tvInputFee = tvInputFee;
    this.tvRe = tvRe;
    this.receiverAddressText = receiverAddressText;
    this.receiverNameText = receiverNameText;
    this.receiverPhoneText = receiverPhoneText;
    this.vStatusText = vStatusText;
    this.tvSender = tvSender;
    this.senderAddressText = senderAddressText;
    this.senderNameText = senderNameText;
    this.senderPhoneText = senderPhoneText;
    this.tvSenderRemark = tvSenderRemark;
    this.tvShopName = tvShopName;
    this.mboundView5 = mboundView5;
    this.vTop = vTop;
  }

  public abstract void setOrder(@Nullable Order order);
}
