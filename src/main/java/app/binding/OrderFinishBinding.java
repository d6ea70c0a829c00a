/*
 * Declares the view fields and the data variable for the fragment_order_finish layout and offers
 * static factories for a binding of it. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take one. Every inflate goes through inflateInternal with the
 * same layout id, and bind does the same for a view that is already inflated. Subclasses must
 * implement setData, and getData only returns the mData field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;

import app.ui.mine.ItemData;

public abstract class OrderFinishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  public ItemData mData;

  public OrderFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setData(@Nullable ItemData data);

  @Nullable
  public ItemData getData() {
    return mData;
  }

  @NonNull
  public static OrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFinishBinding>inflateInternal(inflater, R.layout.fragment_order_finish, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<OrderFinishBinding>inflateInternal(inflater, R.layout.fragment_order_finish, null, false, component);
  }

  public static OrderFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_order_finish, since the binding
    // is looked up from that layout id.
    return (OrderFinishBinding)bind(component, view, R.layout.fragment_order_finish);
  }
}
