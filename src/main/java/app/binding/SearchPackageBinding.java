/*
 * Data binding for the package search screen. The screen holds a toolbar, keyword and phone
 * inputs, a history section, an empty-state layout, a recycler list, a refresh layout, a filter
 * text and three SpinnerEx filters. The hosting SearchPackageActivity is the only bindable value.
 * The constructor stores fourteen view references once, and setActivity is left to a concrete
 * subclass. Static helpers inflate activity_search_package or bind a view already inflated from
 * it, and default the binding component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.SearchPackageActivity;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.widget.AutoSelectEditText;

public abstract class SearchPackageBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final AutoSelectEditText etSearchKeyword;

  @NonNull
  public final AutoSelectEditText etSearchPhone;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final SpinnerEx spinnerStatus;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final SpinnerEx spinnerType;

  @NonNull
  public final SpinnerEx spinnerSort;

  @Bindable
  public SearchPackageActivity mActivity;

  /**
   * The three spinners share the SpinnerEx type and the two inputs share AutoSelectEditText, so
   * swapping arguments of the same type compiles but wires fields to the wrong views.
   */
  public SearchPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, AutoSelectEditText etSearchKeyword, AutoSelectEditText etSearchPhone,
      LinearLayout layoutHistory, SwipeRefreshLayoutEx refreshLayout, LinearLayout layoutEmpty,
      RecyclerView rvPackages, Toolbar toolbar, TextView tvTitle, TextView tvHint,
      SpinnerEx spinnerStatus, TextView tvFilter, SpinnerEx spinnerType, SpinnerEx spinnerSort) {
    // _localFieldCount tells ViewDataBinding how many observable fields to keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.etSearchKeyword = etSearchKeyword;
    this.etSearchPhone = etSearchPhone;
    this.layoutHistory = layoutHistory;
    this.refreshLayout = refreshLayout;
    this.layoutEmpty = layoutEmpty;
    this.rvPackages = rvPackages;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.spinnerStatus = spinnerStatus;
    this.tvFilter = tvFilter;
    this.spinnerType = spinnerType;
    this.spinnerSort = spinnerSort;
  }

  /**
   * Abstract: the concrete binding decides how the activity reference is stored and used by the
   * views.
   */
  public abstract void setActivity(@Nullable SearchPackageActivity activity);

  @Nullable
  public SearchPackageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SearchPackageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToParent false, so the root is detached
    // and carries no container layout params.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPackageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPackageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent; false with a non-null parent only applies the
    // parent's layout params.
    return ViewDataBinding.<SearchPackageBinding>inflateInternal(inflater, R.layout.activity_search_package, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchPackageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchPackageBinding>inflateInternal(inflater, R.layout.activity_search_package, null, false, bindingComponent);
  }

  public static SearchPackageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPackageBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses the binding of a view already inflated from activity_search_package instead of
    // inflating again; the cast assumes the view came from that layout.
    return (SearchPackageBinding)bind(bindingComponent, view, R.layout.activity_search_package);
  }
}
