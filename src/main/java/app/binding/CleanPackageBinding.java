/*
 * Exposes the views of the activity_clean_package layout, a SwipeRefreshLayoutEx and a
 * RecyclerView, together with a bindable CleanPackageActivity variable. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * ViewDataBinding bind lookup for the same id. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies setActivity, and getActivity
 * only reads the field that setter is expected to fill.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.CleanPackageActivity;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;

public abstract class CleanPackageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayoutEx swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setActivity is called, so any layout expression reading it has to cope with
   * null.
   */
  @Bindable
  public CleanPackageActivity mActivity;

  /**
   * The views are stored positionally, so a caller must pass them in the declared order; the
   * superclass keeps the binding component, root view and count of observed local fields.
   */
  public CleanPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayoutEx swipeRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract because the concrete binding both stores the activity and schedules a rebind;
   * getActivity returns whatever that implementation wrote into mActivity.
   */
  public abstract void setActivity( @Nullable CleanPackageActivity activity);

  @Nullable
  public CleanPackageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static CleanPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CleanPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag are passed through unchanged, so with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<CleanPackageBinding>inflateInternal(inflater, R.layout.activity_clean_package,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CleanPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CleanPackageBinding>inflateInternal(inflater, R.layout.activity_clean_package, null, false, component);
  }

  public static CleanPackageBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanPackageBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast holds only when root was inflated from activity_clean_package; the lookup is keyed
    // on that layout id.
    return (CleanPackageBinding)bind(component, root, R.layout.activity_clean_package);
  }
}
