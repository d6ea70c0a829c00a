/*
 * Exposes the views of the activity_solve_order layout: a select-all check box, the order
 * RecyclerView, and a bottom bar with submit and cancel text. It also holds a bindable
 * SolveOrderActivity reference that layout expressions can use. The static inflate and bind
 * overloads pass the activity_solve_order resource to ViewDataBinding's inflateInternal or bind.
 * When no component is given, they supply the default DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.order.SolveOrderActivity;

public abstract class ActivitySolveOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final TextView submitText;

  /**
   * Activity exposed to the layout. It is null until set, and getActivity returns it.
   */
  @Bindable
  public SolveOrderActivity mActivity;

  /**
   * The argument order differs from the field order. submitText and cancelText are both TextView,
   * so swapping them compiles but binds the wrong views.
   */
  public ActivitySolveOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selectAllCheck, LinearLayout bottomLayout,
      RecyclerView orderList, TextView submitText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllCheck = selectAllCheck;
    this.bottomLayout = bottomLayout;
    this.orderList = orderList;
    this.submitText = submitText;
    this.cancelText = cancelText;
  }

  /**
   * Abstract, so a subclass provides the storing and rebinding logic.
   */
  public abstract void setActivity(@Nullable SolveOrderActivity activity);

  @Nullable
  public SolveOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySolveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySolveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the binding registered for activity_solve_order is this type.
    return ((ActivitySolveOrderBinding)inflateInternal(inflater, R.layout.activity_solve_order, root, attachToRoot, component));
  }

  @NonNull
  public static ActivitySolveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySolveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must add getRoot() to a container or set it as
    // content.
    return ((ActivitySolveOrderBinding)inflateInternal(inflater, R.layout.activity_solve_order, null, false, component));
  }

  public static ActivitySolveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolveOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root inflated from activity_solve_order.
    return ((ActivitySolveOrderBinding)bind(component, view, R.layout.activity_solve_order));
  }
}
