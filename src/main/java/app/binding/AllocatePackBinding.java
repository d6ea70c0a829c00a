/*
 * Holds typed references to the allocate-pack screen's views, namely a root RelativeLayout, a
 * StateLayout, a swipe-refresh container, a RecyclerView and header and footer texts, plus the
 * bindable AllocatePackActivity variable. Each inflate and bind overload resolves to
 * R.layout.activity_allocate_pack, and the subclass implements setActivity, whose stored value
 * getActivity returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.AllocatePackActivity;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.state.StateLayout;

public abstract class AllocatePackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  /**
   * Null until the subclass's setActivity runs; getActivity returns it unchanged.
   */
  @Bindable
  public AllocatePackActivity mActivity;

  /**
   * The root field holds the RelativeLayout argument, while the View _root goes to the base
   * constructor separately.
   */
  public AllocatePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, StateLayout stateLayout, SwipeRefreshLayoutEx refreshLayout,
      RecyclerView recyclerView, TextView footerText, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.headerText = headerText;
  }

  public abstract void setActivity(@Nullable AllocatePackActivity activity);

  @Nullable
  public AllocatePackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AllocatePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllocatePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used, and the
    // four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllocatePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllocatePackBinding>inflateInternal(inflater, R.layout.activity_allocate_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AllocatePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place getRoot() into the
    // view hierarchy.
    return ViewDataBinding.<AllocatePackBinding>inflateInternal(inflater, R.layout.activity_allocate_pack, null, false, component);
  }

  public static AllocatePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllocatePackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from activity_allocate_pack.
    return (AllocatePackBinding)bind(component, view, R.layout.activity_allocate_pack);
  }
}
