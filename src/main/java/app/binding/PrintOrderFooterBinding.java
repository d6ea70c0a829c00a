/*
 * Abstract data-binding class for the layout_print_order_footer layout, holding its ImageView icon
 * and TextView label. Overloads without a component fill in DataBindingUtil's default one and
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads reach
 * ViewDataBinding.bind with the same id and cast the result, so the object returned is the
 * concrete subclass generated for this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class PrintOrderFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * This constructor does no lookup; the subclass resolves icon and label and passes them in,
   * while the base class keeps the root and the binding component.
   */
  public PrintOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static PrintOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrintOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<PrintOrderFooterBinding>inflateInternal(inflater, R.layout.layout_print_order_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrintOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attachment.
    return androidx.databinding.ViewDataBinding.<PrintOrderFooterBinding>inflateInternal(inflater, R.layout.layout_print_order_footer, null, false, component);
  }

  public static PrintOrderFooterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintOrderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrintOrderFooterBinding)bind(component, view, R.layout.layout_print_order_footer);
  }
}
