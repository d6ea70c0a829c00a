/*
 * Holds typed references to the views of the fragment_add_ble_ele_scale2 layout and one bindable
 * variable, mScale, of type BleDeviceSearchFragment. Callers get an instance through inflate,
 * which builds the view tree from the layout, or through bind, which wraps a view already inflated
 * from it. Both paths go through the ViewDataBinding base class and use the default binding
 * component unless one is passed. The layout's expressions read mScale; the abstract setScale is
 * what stores it, and getScale returns it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;

import app.action.BleDeviceSearchFragment;

public abstract class AddBleEleScale2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Null until setScale is called, and getScale returns this field as is, so callers must handle
   * null.
   */
  @Bindable
  public BleDeviceSearchFragment mScale;

  /**
   * The base constructor receives the local field count the data binding framework uses to track
   * observed fields. The view arguments are stored in the order given and, being final, are never
   * reassigned.
   */
  public AddBleEleScale2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, RecyclerView list, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.list = list;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public abstract void setScale(@Nullable BleDeviceSearchFragment scale);

  @Nullable
  public BleDeviceSearchFragment getScale() {
    return mScale;
  }

  @NonNull
  public static AddBleEleScale2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBleEleScale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddBleEleScale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_ble_ele_scale2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddBleEleScale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the inflated root gets no layout parameters
    // from a parent until it is added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_ble_ele_scale2, null, false, component);
  }

  public static AddBleEleScale2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBleEleScale2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_ble_ele_scale2.
    return (AddBleEleScale2Binding)bind(component, view, R.layout.fragment_add_ble_ele_scale2);
  }
}
