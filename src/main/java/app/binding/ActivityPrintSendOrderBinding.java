/*
 * Holds direct references to the views of the activity_print_send_order layout (header, body and
 * footer sections, label and tag flex rows, info rows, logo and QR image), plus one bindable
 * SendOrderDetail variable. Callers get an instance through inflate or bind. These pass the layout
 * resource to ViewDataBinding and cast the result, using DataBindingUtil.getDefaultComponent when
 * no component is given. Every view field is final and set once in the constructor, so a view
 * cannot be swapped after binding. Because setDetail is abstract, a concrete subclass must supply
 * the code that stores the detail and refreshes the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.InfoItem;

public abstract class ActivityPrintSendOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final InfoItem goodsInfo;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FlexboxLayout labelsLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final InfoItem payInfo;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final InfoItem receiverInfo;

  @NonNull
  public final InfoItem remarkInfo;

  @NonNull
  public final InfoItem senderInfo;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalText;

  /**
   * Order detail that layout expressions read. It starts as null, and getDetail returns whatever
   * was last stored here.
   */
  @Bindable
  public SendOrderDetail mDetail;

  /**
   * The parameters come in a different order from the fields. labelsLayout and tagsLayout are both
   * FlexboxLayout, and the five InfoItem arguments share one type too, so a swapped argument still
   * compiles but stores the wrong view.
   */
  public ActivityPrintSendOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout labelsLayout, FlexboxLayout tagsLayout,
      InfoItem goodsInfo, InfoItem payInfo, InfoItem receiverInfo, InfoItem remarkInfo,
      InfoItem senderInfo, ImageView logoImage, ImageView qrCodeImage, LinearLayout bodyLayout,
      LinearLayout footerLayout, LinearLayout headerLayout, TextView addressText, TextView nameText,
      TextView orderNoText, TextView phoneText, TextView priceText, TextView timeText,
      TextView totalText, View divider1, View divider2, View divider3) {
    // _localFieldCount tells the base class how many observable fields it must track with change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bodyLayout = bodyLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.footerLayout = footerLayout;
    this.goodsInfo = goodsInfo;
    this.headerLayout = headerLayout;
    this.labelsLayout = labelsLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.orderNoText = orderNoText;
    this.payInfo = payInfo;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.qrCodeImage = qrCodeImage;
    this.receiverInfo = receiverInfo;
    this.remarkInfo = remarkInfo;
    this.senderInfo = senderInfo;
    this.tagsLayout = tagsLayout;
    this.timeText = timeText;
    this.totalText = totalText;
  }

  /**
   * Abstract, so the subclass decides how storing the detail leads to the views being refreshed.
   */
  public abstract void setDetail(@Nullable SendOrderDetail detail);

  @Nullable
  public SendOrderDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityPrintSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but it uses the process-wide default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast
    // relies on activity_print_send_order mapping to this binding type.
    return ((ActivityPrintSendOrderBinding)inflateInternal(inflater, R.layout.activity_print_send_order, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityPrintSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrintSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The returned root has no parent, and no
    // container layout params are applied to it.
    return ((ActivityPrintSendOrderBinding)inflateInternal(inflater, R.layout.activity_print_send_order, null, false, component));
  }

  public static ActivityPrintSendOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintSendOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_print_send_order, because the base bind looks up the
    // binding by that layout id.
    return ((ActivityPrintSendOrderBinding)bind(component, view, R.layout.activity_print_send_order));
  }
}
