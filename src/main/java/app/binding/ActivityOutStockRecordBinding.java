/*
 * Exposes the views of the out-of-stock record screen: a collapsing app bar, a search field, a
 * two-option radio group, a refreshable list and an empty-state label. It also holds one bindable
 * variable with the screen's activity. Callers get an instance either from inflate, which builds
 * the view tree from the layout, or from bind, which wraps a tree already inflated. Both paths end
 * in the data binding library and use the default component unless one is given. setActivity is
 * left to a subclass, and getActivity returns whatever it stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.OutStockRecordActivity;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityOutStockRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final SwipeRefreshLayoutEx swipeRefresh;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * This class never assigns it, so getActivity returns null until a subclass's setActivity sets
   * it.
   */
  @Bindable
  public OutStockRecordActivity mActivity;

  /**
   * Hands the binding component, root and observed-field count to the base class, then keeps
   * references to the nine child views so screen code can reach them without lookups.
   */
  public ActivityOutStockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      EditText etSearch, RadioButton rbAll, RadioButton rbOther, SwipeRefreshLayoutEx swipeRefresh,
      RadioGroup rgType, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.rbAll = rbAll;
    this.rbOther = rbOther;
    this.swipeRefresh = swipeRefresh;
    this.rgType = rgType;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setActivity(@Nullable OutStockRecordActivity activity);

  @Nullable
  public OutStockRecordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOutStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutStockRecordBinding>inflateInternal(inflater, R.layout.activity_out_stock_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOutStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters declared on the layout's root element are
    // not resolved against any container.
    return ViewDataBinding.<ActivityOutStockRecordBinding>inflateInternal(inflater, R.layout.activity_out_stock_record, null, false, component);
  }

  public static ActivityOutStockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutStockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view by layout id and casts it. The view must come from
    // R.layout.activity_out_stock_record.
    return (ActivityOutStockRecordBinding)bind(component, view, R.layout.activity_out_stock_record);
  }
}
