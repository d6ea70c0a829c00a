/*
 * Binds the fragment_add_ble_ele_scale1 layout, which exposes one title TextView, and carries an
 * AddScaleStepOneFragment as its bindable viewModel variable. The inflate and bind overloads pass
 * the layout resource to ViewDataBinding and supply the default DataBindingComponent when none is
 * given. The setViewModel logic is left to a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

import app.action.AddScaleStepOneFragment;

public abstract class FragmentAddBleEleScale1Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Holds an AddScaleStepOneFragment instance that layout expressions read. It is null until set,
   * and getViewModel returns it.
   */
  @Bindable
  public AddScaleStepOneFragment mViewModel;

  /**
   * Stores the single directly referenced view after the base class registers its _localFieldCount
   * observed-field slots.
   */
  public FragmentAddBleEleScale1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Abstract, so the subclass stores the fragment and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable AddScaleStepOneFragment viewModel);

  @Nullable
  public AddScaleStepOneFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBleEleScale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBleEleScale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding registered for fragment_add_ble_ele_scale1 is this type.
    return ((FragmentAddBleEleScale1Binding)inflateInternal(inflater, R.layout.fragment_add_ble_ele_scale1, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentAddBleEleScale1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddBleEleScale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment: the caller places getRoot() into the fragment's container.
    return ((FragmentAddBleEleScale1Binding)inflateInternal(inflater, R.layout.fragment_add_ble_ele_scale1, null, false, component));
  }

  public static FragmentAddBleEleScale1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBleEleScale1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from fragment_add_ble_ele_scale1.
    return ((FragmentAddBleEleScale1Binding)bind(component, view, R.layout.fragment_add_ble_ele_scale1));
  }
}
