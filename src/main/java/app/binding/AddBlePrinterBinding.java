/*
 * Typed view binding for the fragment_add_ble_printer3 layout, exposing the layout's ImageView and
 * a bindable PrinterModel; setModel is abstract, so a concrete subclass stores the model and
 * updates the views. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind that one fixed layout id
 * through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

import app.printer.ble.PrinterModel;

public abstract class AddBlePrinterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Last model stored for this binding and returned by getModel; it is null until something
   * assigns it.
   */
  @Bindable
  public PrinterModel mModel;

  public AddBlePrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setModel(@Nullable PrinterModel model);

  @Nullable
  public PrinterModel getModel() {
    return mModel;
  }

  @NonNull
  public static AddBlePrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBlePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddBlePrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, so the layout id in these calls
    // decides which XML this binding produces.
    return ViewDataBinding.<AddBlePrinterBinding>inflateInternal(inflater, R.layout.fragment_add_ble_printer3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddBlePrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddBlePrinterBinding>inflateInternal(inflater, R.layout.fragment_add_ble_printer3, null, false, component);
  }

  public static AddBlePrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBlePrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_add_ble_printer3, the layout id
    // checked by this lookup.
    return (AddBlePrinterBinding)bind(component, view, R.layout.fragment_add_ble_printer3);
  }
}
