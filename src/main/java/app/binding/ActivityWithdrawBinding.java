/*
 * Declares the data-binding contract for the activity_withdraw layout: two included sub-bindings,
 * one for the amount view and one for the submit button, plus a bindable StaffIncomeDetail
 * variable. The class is abstract and leaves setStaffIncomeDetail to a concrete subclass.
 * Instances come from the static factories, which go through ViewDataBinding.inflateInternal or
 * bind keyed by R.layout.activity_withdraw. The overloads without a component argument call the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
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

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AfterIncomeWithdrawBinding amountView;

  @NonNull
  public final LayoutBeforeIncomeWithdrawBinding submitButton;

  /**
   * Backing value returned by getStaffIncomeDetail; it stays null until something assigns it.
   */
  @Bindable
  public StaffIncomeDetail mStaffIncomeDetail;

  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AfterIncomeWithdrawBinding amountView, LayoutBeforeIncomeWithdrawBinding submitButton) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.submitButton = submitButton;
  }

  public abstract void setStaffIncomeDetail(@Nullable StaffIncomeDetail staffIncomeDetail);

  @Nullable
  public StaffIncomeDetail getStaffIncomeDetail() {
    return mStaffIncomeDetail;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for this layout ID, typed
    // here as ActivityWithdrawBinding.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout ID, and the cast
    // narrows it to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
