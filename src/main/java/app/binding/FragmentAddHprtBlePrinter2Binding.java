/*
 * Binds the views of the fragment_add_hprt_ble_printer2 layout. This abstract data-binding class
 * keeps final references to an icon, a device list, a status text and a tip text, and it holds one
 * bindable fragment variable. Every inflate overload ends in inflateInternal with the same layout
 * id. Both bind overloads end in ViewDataBinding.bind, so the two paths differ only in whether the
 * view tree is created here or already exists. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.device.bleprinter.AddHPRTBlePrinterFragment2;

public abstract class FragmentAddHprtBlePrinter2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public AddHPRTBlePrinterFragment2 mFragment;

  /**
   * The views arrive already resolved from the layout. _localFieldCount goes to the base class
   * unchanged, where it sizes the tracking of observed fields.
   */
  public FragmentAddHprtBlePrinter2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RecyclerView deviceList, TextView statusText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.deviceList = deviceList;
    this.statusText = statusText;
    this.tipText = tipText;
  }

  /**
   * The method is abstract, so storing into mFragment is left to the concrete binding. getFragment
   * only reads that field and returns null until it is set.
   */
  public abstract void setFragment(@Nullable AddHPRTBlePrinterFragment2 fragment);

  @Nullable
  public AddHPRTBlePrinterFragment2 getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddHprtBlePrinter2Binding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached tree, because the overload it calls passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddHprtBlePrinter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddHprtBlePrinter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target comes from the type argument. The layout id fixed here is what ties this
    // class to one layout.
    return ViewDataBinding.<FragmentAddHprtBlePrinter2Binding>inflateInternal(inflater, R.layout.fragment_add_hprt_ble_printer2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddHprtBlePrinter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddHprtBlePrinter2Binding>inflateInternal(inflater, R.layout.fragment_add_hprt_ble_printer2, null, false, component);
  }

  public static FragmentAddHprtBlePrinter2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddHprtBlePrinter2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast back
    // to this type.
    return (FragmentAddHprtBlePrinter2Binding)bind(component, view, R.layout.fragment_add_hprt_ble_printer2);
  }
}
