/*
 * Binds the fragment_add_ble_ele_scale3 layout to an AddScaleStepThreeFragment, which is its only
 * bindable variable. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout. Every bind overload ends in ViewDataBinding.bind with it. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.action.AddScaleStepThreeFragment;

import com.prilator.bgw.delivery.R;

public abstract class AddBleEleScaleBinding extends ViewDataBinding {
  /**
   * Bindable fragment reference that the layout's expressions read; the field starts null and
   * getViewModel returns it as is.
   */
  @Bindable
  public AddScaleStepThreeFragment viewModel;

  public AddBleEleScaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; the object returned by inflate or bind provides the body.
   */
  public abstract void setViewModel(@Nullable AddScaleStepThreeFragment viewModel);

  @Nullable
  public AddScaleStepThreeFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AddBleEleScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBleEleScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddBleEleScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddBleEleScaleBinding>inflateInternal(inflater, R.layout.fragment_add_ble_ele_scale3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddBleEleScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddBleEleScaleBinding>inflateInternal(inflater, R.layout.fragment_add_ble_ele_scale3, null, false, component);
  }

  public static AddBleEleScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBleEleScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's own bind, keyed on the same layout id that the inflate
    // overloads use.
    return (AddBleEleScaleBinding)bind(component, view, R.layout.fragment_add_ble_ele_scale3);
  }
}
