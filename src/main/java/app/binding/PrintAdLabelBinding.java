/*
 * Holds typed references to the ten views of the activity_print_ad_label layout: two editable
 * fields, a logo image and seven text views. It has no bindable variables, so the only work here
 * is building the object. inflate creates the layout and bind wraps an existing view; both
 * delegate to ViewDataBinding and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

/**
 * Abstract; the concrete binding object comes from the inflate and bind factories below.
 */
public abstract class PrintAdLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * Views are stored in the order they are passed, and _localFieldCount tells ViewDataBinding how
   * many observable fields this binding watches.
   */
  public PrintAdLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleEdit, EditText remarkEdit, ImageView logoImage, TextView nameText,
      TextView phoneText, TextView addressText, TextView priceText, TextView codeText,
      TextView dateText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEdit = titleEdit;
    this.remarkEdit = remarkEdit;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.priceText = priceText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @NonNull
  public static PrintAdLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrintAdLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintAdLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding made for this layout is not a PrintAdLabelBinding.
    return (PrintAdLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_ad_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrintAdLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrintAdLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_ad_label, null, false, component);
  }

  public static PrintAdLabelBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_print_ad_label layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintAdLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrintAdLabelBinding)bind(component, view, R.layout.activity_print_ad_label);
  }
}
