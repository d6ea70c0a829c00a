/*
 * Gives typed access to the views of the fragment_add_ble_printer2 layout and carries a
 * BleLabelPrinterFragment as its one bindable variable, the presenter. Instances come from the
 * inflate overloads, which inflate the layout and bind it, or from bind on a view already inflated
 * from that layout. Each shorter overload fills in the default binding component and delegates to
 * a deprecated overload that does the work. The abstract setPresenter is implemented by a concrete
 * subclass that stores the value in mPresenter, which getPresenter reads back.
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
import androidx.recyclerview.widget.RecyclerView;

import app.printer.ble.BleLabelPrinterFragment;

import com.prilator.bgw.delivery.R;

public abstract class BlePrinterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView printerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Stays null until setPresenter stores a value; getPresenter returns whatever was stored last.
   */
  @Bindable
  public BleLabelPrinterFragment mPresenter;

  /**
   * The views arrive in the order the runtime mapped them from the layout, and _localFieldCount
   * tells the base class how many observable fields it may register.
   */
  public BlePrinterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout container, RecyclerView printerList, TextView titleText,
      TextView hintText, TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.printerList = printerList;
    this.titleText = titleText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  public abstract void setPresenter(@Nullable BleLabelPrinterFragment presenter);

  @Nullable
  public BleLabelPrinterFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlePrinterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlePrinterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlePrinterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding mapped to that layout id, so the
    // cast holds only while fragment_add_ble_printer2 maps to this class.
    return (BlePrinterFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_ble_printer2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlePrinterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BlePrinterFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_ble_printer2, null, false, component);
  }

  public static BlePrinterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlePrinterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_add_ble_printer2, because the layout id passed here decides
    // which binding class is built.
    return (BlePrinterFragmentBinding)bind(component, view, R.layout.fragment_add_ble_printer2);
  }
}
