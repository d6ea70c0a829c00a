/*
 * Holds typed references to the views of the fragment_send_order_detail layout, plus two bindable
 * variables: a SendOrderDetailFragment presenter and a SendOrderDetail detail. Callers get an
 * instance either from an inflate overload or by calling bind on a view that is already inflated.
 * Each path ends in a ViewDataBinding library call keyed on that same layout resource. The
 * constructor only stores the views it is handed, so every view lookup happens before it runs.
 * Pushing values into the views is left to a concrete subclass through the abstract setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.EditTextEx;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.InfoItem;
import com.lambda.widget.StateTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.order.detail.SendOrderDetailFragment;

public abstract class FragmentSendOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditTextEx remarkInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final FlexboxLayout feeLayout;

  @NonNull
  public final GridPicView2 photoGrid;

  @NonNull
  public final GridPicView2 signGrid;

  @NonNull
  public final InfoItem shopItem;

  @NonNull
  public final InfoItem timeItem;

  @NonNull
  public final InfoItem priceItem;

  @NonNull
  public final InfoItem phoneItem;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RadioGroup groupRadio;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final StateTextView stateText;

  @Bindable
  public SendOrderDetailFragment presenter;

  /**
   * Current detail model. It stays null until setDetail assigns it, and getDetail returns it as
   * stored.
   */
  @Bindable
  public SendOrderDetail detail;

  /**
   * Receives every view already resolved, in this fixed parameter order. Swapping two arguments of
   * the same type, such as two TextViews, would still compile but would wire each view to the
   * wrong field.
   */
  public FragmentSendOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextEx remarkInput, EditText addressInput, FlexboxLayout tagsLayout,
      FlexboxLayout feeLayout, GridPicView2 photoGrid, GridPicView2 signGrid, InfoItem shopItem,
      InfoItem timeItem, InfoItem priceItem, InfoItem phoneItem, ImageView statusIcon,
      RoundedImageView avatar, ImageView callIcon, ImageView arrowIcon, LinearLayout topLayout,
      LinearLayout middleLayout, LinearLayout bottomLayout, LinearLayout actionLayout,
      LinearLayout infoLayout, RadioGroup groupRadio, RelativeLayout headerLayout,
      RelativeLayout footerLayout, SwipeRefreshLayoutEx refreshLayout, RadioButton firstRadio,
      RadioButton secondRadio, TextView titleText, TextView subtitleText, TextView nameText,
      TextView phoneText, TextView addressText, TextView timeText, TextView noteText,
      TextView totalText, TextView feeText, TextView tipText, StateTextView stateText) {
    // _localFieldCount tells the base class how many observable slots to reserve for listener
    // tracking. Java requires this super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkInput = remarkInput;
    this.addressInput = addressInput;
    this.tagsLayout = tagsLayout;
    this.feeLayout = feeLayout;
    this.photoGrid = photoGrid;
    this.signGrid = signGrid;
    this.shopItem = shopItem;
    this.timeItem = timeItem;
    this.priceItem = priceItem;
    this.phoneItem = phoneItem;
    this.statusIcon = statusIcon;
    this.avatar = avatar;
    this.callIcon = callIcon;
    this.arrowIcon = arrowIcon;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.infoLayout = infoLayout;
    this.groupRadio = groupRadio;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.timeText = timeText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.feeText = feeText;
    this.tipText = tipText;
    this.stateText = stateText;
  }

  /**
   * Abstract, so the concrete subclass decides how a new presenter marks the binding dirty and
   * requests a rebind. Null is accepted per the annotation.
   */
  public abstract void setPresenter(@Nullable SendOrderDetailFragment presenter);

  @Nullable
  public SendOrderDetailFragment getPresenter() {
    return presenter;
  }

  /**
   * Same contract as setPresenter, but for the detail model that the layout displays.
   */
  public abstract void setDetail(@Nullable SendOrderDetail detail);

  @Nullable
  public SendOrderDetail getDetail() {
    return detail;
  }

  @NonNull
  public static FragmentSendOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component held by DataBindingUtil, so callers need not pass
    // one. With attachToRoot false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout params of the XML root take effect
    // only once the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_send_order_detail and builds the binding for it.
    // The explicit type argument fixes the return type without a cast here.
    return ViewDataBinding.<FragmentSendOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_send_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSendOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, matching the single-argument overload above.
    return ViewDataBinding.<FragmentSendOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_send_order_detail, null, false, component);
  }

  public static FragmentSendOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can match the view to this binding. The cast assumes
    // the view was inflated from fragment_send_order_detail.
    return (FragmentSendOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_send_order_detail);
  }
}
