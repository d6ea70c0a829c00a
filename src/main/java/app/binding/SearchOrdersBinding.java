/*
 * Exposes the views of the activity_search_orders layout: a SwipeRefreshLayoutEx, a RecyclerView,
 * a Toolbar and the binding of an included title layout. It also holds a bindable
 * SearchOrdersActivity variable. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads resolve to the
 * ViewDataBinding bind lookup for that id. Overloads without a component use DataBindingUtil's
 * default component. A concrete subclass implements setActivity, and getActivity returns the field
 * that setter fills.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.order.SearchOrdersActivity;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;

public abstract class SearchOrdersBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayoutEx swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title layout is exposed as its own binding object, so its views are reached
   * through includeLayout rather than as direct fields of this class.
   */
  @NonNull
  public final LayoutSearchOrderTitleBinding includeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setActivity is called; layout expressions that use it must handle null.
   */
  @Bindable
  public SearchOrdersActivity mActivity;

  /**
   * Arguments are stored by position, so a caller must pass swipeRefresh, recyclerView,
   * includeLayout and toolbar in exactly this order.
   */
  public SearchOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutEx swipeRefresh, RecyclerView recyclerView,
      LayoutSearchOrderTitleBinding includeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.includeLayout = includeLayout;
    this.toolbar = toolbar;
  }

  /**
   * An implementation is expected to store the activity in mActivity and request a rebind so that
   * bound expressions use it.
   */
  public abstract void setActivity( @Nullable SearchOrdersActivity activity);

  @Nullable
  public SearchOrdersActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SearchOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for placing the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot true the inflated tree
    // is added to root.
    return ViewDataBinding.<SearchOrdersBinding>inflateInternal(inflater, R.layout.activity_search_orders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchOrdersBinding>inflateInternal(inflater, R.layout.activity_search_orders, null, false, component);
  }

  public static SearchOrdersBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchOrdersBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from activity_search_orders, since the
    // lookup is keyed on that id.
    return (SearchOrdersBinding)bind(component, root, R.layout.activity_search_orders);
  }
}
