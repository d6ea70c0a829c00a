/*
 * Holds typed references to the activity_package_data layout (an app bar, a collapsing toolbar, an
 * included header binding, a package list and its swipe-refresh wrapper) plus a bindable
 * PackageDataActivity. Every inflate and bind overload resolves to ViewDataBinding with that
 * layout id and casts the result. For the cast to work, the runtime must create a concrete
 * subclass, and that subclass is what implements setActivity. Because includedToolbar is itself a
 * binding, views in the header are reached through it rather than directly here.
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
import com.prilator.bgw.delivery.ui.management.PackageDataActivity;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PackageDataBinding2 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for the included header layout; its own fields give access to the header
   * views.
   */
  @NonNull
  public final PackageDataHeaderBinding includedToolbar;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  /**
   * Stays null until setActivity or a direct assignment gives it a value; getActivity returns it
   * unchanged.
   */
  @Bindable
  public PackageDataActivity mActivity;

  /**
   * Arguments are assigned by name, so their order differing from the field declarations has no
   * effect.
   */
  public PackageDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      PackageDataHeaderBinding includedToolbar, SwipeRefreshLayoutEx refreshLayout,
      RecyclerView packageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.includedToolbar = includedToolbar;
    this.refreshLayout = refreshLayout;
    this.packageList = packageList;
  }

  /**
   * Left abstract so the concrete binding supplies the work done when an activity is set; the
   * annotation allows null.
   */
  public abstract void setActivity(@Nullable PackageDataActivity activity);

  @Nullable
  public PackageDataActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static PackageDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the inflated tree to root, while false uses root
    // only for layout parameters.
    return (PackageDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_data, root, attachToRoot, component);
  }

  @NonNull
  public static PackageDataBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and has no container layout parameters.
    return (PackageDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_data, null, false, component);
  }

  public static PackageDataBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageDataBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (PackageDataBinding2) ViewDataBinding.bind(component, view, R.layout.activity_package_data);
  }
}
