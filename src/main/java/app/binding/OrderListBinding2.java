/*
 * Declares the data-binding holder for the fragment_order_list layout, exposing its recycler view,
 * swipe-refresh wrapper and state layout. Every inflate and bind overload funnels into the
 * library's inflateInternal or bind with R.layout.fragment_order_list, using DataBindingUtil's
 * default component when none is given. The result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.state.StateLayout;

public abstract class OrderListBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Arguments come in the order recyclerView, stateLayout, refreshLayout, which differs from the
   * field order, so callers must pass them in this order.
   */
  public OrderListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayoutEx refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListBinding2>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is created without layout params from any container.
    return ViewDataBinding.<OrderListBinding2>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static OrderListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_list; the layout id tells the
    // library which binding to build.
    return (OrderListBinding2)bind(component, view, R.layout.fragment_order_list);
  }
}
