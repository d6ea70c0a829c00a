/*
 * Holds the views of the activity_online_send form, with receiver, goods and sender fields, pickup
 * and delivery InfoItems, arrow icons, section containers, two radio options, an extra text field
 * and labels. It also holds a bindable OnlineSendActivity variable. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with the activity_online_send layout id, and both
 * bind overloads resolve to the ViewDataBinding bind lookup for that id. Overloads without a
 * component use DataBindingUtil's default component. A concrete subclass implements setActivity,
 * and getActivity returns the field that setter fills.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.send.OnlineSendActivity;
import com.lambda.widget.EditTextEx;
import com.lambda.widget.InfoItem;

public abstract class OnlineSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverPhone;

  @NonNull
  public final EditText etReceiverAddress;

  /**
   * The remark and note fields are EditTextEx while the other text inputs are plain EditText, so
   * code that reads them must use the matching type.
   */
  @NonNull
  public final EditTextEx etRemark;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsWeight;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditTextEx etNote;

  @NonNull
  public final EditText etSenderName;

  @NonNull
  public final EditText etSenderPhone;

  /**
   * The pickup and delivery times are InfoItem rows, not text inputs, so their values are shown
   * through the InfoItem rather than typed into an EditText.
   */
  @NonNull
  public final InfoItem itemPickupTime;

  @NonNull
  public final InfoItem itemDeliveryTime;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final LinearLayout layoutSection1;

  @NonNull
  public final LinearLayout layoutSection2;

  @NonNull
  public final LinearLayout layoutSection3;

  @NonNull
  public final LinearLayout layoutSection4;

  @NonNull
  public final LinearLayout layoutSection5;

  @NonNull
  public final LinearLayout layoutSection6;

  /**
   * Two RadioButtons are held separately here, so any code that needs them to exclude each other
   * relies on the layout or on the activity.
   */
  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  /**
   * Remains null until setActivity runs, so layout expressions that call into the activity must
   * handle null.
   */
  @Bindable
  public OnlineSendActivity mActivity;

  /**
   * Views are assigned strictly by position. Many neighbouring parameters share a type (EditText,
   * ImageView, LinearLayout, TextView), so passing two of them in swapped order still compiles and
   * silently puts them under the wrong names. Any change to this list has to be mirrored in every
   * caller.
   */
  public OnlineSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReceiverName, EditText etReceiverPhone, EditText etReceiverAddress,
      EditTextEx etRemark, EditText etGoodsName, EditText etGoodsWeight, EditText etGoodsPrice,
      EditTextEx etNote, EditText etSenderName, EditText etSenderPhone, InfoItem itemPickupTime,
      InfoItem itemDeliveryTime, ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3,
      ImageView ivArrow4, LinearLayout layoutSection1, LinearLayout layoutSection2,
      LinearLayout layoutSection3, LinearLayout layoutSection4, LinearLayout layoutSection5,
      LinearLayout layoutSection6, RadioButton rbOption1, RadioButton rbOption2, EditText etOther,
      TextView tvTitle, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3) {
    // The superclass receives the binding component, root view and number of observed local fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etReceiverName = etReceiverName;
    this.etReceiverPhone = etReceiverPhone;
    this.etReceiverAddress = etReceiverAddress;
    this.etRemark = etRemark;
    this.etGoodsName = etGoodsName;
    this.etGoodsWeight = etGoodsWeight;
    this.etGoodsPrice = etGoodsPrice;
    this.etNote = etNote;
    this.etSenderName = etSenderName;
    this.etSenderPhone = etSenderPhone;
    this.itemPickupTime = itemPickupTime;
    this.itemDeliveryTime = itemDeliveryTime;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.layoutSection4 = layoutSection4;
    this.layoutSection5 = layoutSection5;
    this.layoutSection6 = layoutSection6;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.etOther = etOther;
    this.tvTitle = tvTitle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  /**
   * Implementations are expected to both store the activity in mActivity and trigger a rebind.
   */
  public abstract void setActivity( @Nullable OnlineSendActivity activity);

  @Nullable
  public OnlineSendActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static OnlineSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlineSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to attach the root view, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot true the view is added
    // to root as it is inflated.
    return ViewDataBinding.<OnlineSendBinding>inflateInternal(inflater, R.layout.activity_online_send, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnlineSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnlineSendBinding>inflateInternal(inflater, R.layout.activity_online_send, null, false, component);
  }

  public static OnlineSendBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineSendBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from activity_online_send, since the lookup
    // is keyed on that layout id.
    return (OnlineSendBinding)bind(component, root, R.layout.activity_online_send);
  }
}
