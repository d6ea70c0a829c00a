/*
 * Holds the list, state layout and refresh layout of the activity_trans_list layout, with no
 * bindable variables, plus static inflate and bindView entry points. The short overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that fix
 * R.layout.activity_trans_list.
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

public abstract class ActivityTransListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  /**
   * Stores the three view references unchanged. _localFieldCount goes straight to the base class.
   */
  public ActivityTransListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, StateLayout stateLayout, SwipeRefreshLayoutEx refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransListBinding>inflateInternal(inflater, R.layout.activity_trans_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransListBinding>inflateInternal(inflater, R.layout.activity_trans_list, null, false, component);
  }

  @Deprecated
  public static ActivityTransListBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casting the result of bind throws ClassCastException if the view belongs to another layout's
    // binding class.
    return (ActivityTransListBinding)bind(component, view, R.layout.activity_trans_list);
  }
}
