/*
 * Data-binding base for the after-income-withdraw layout. It holds the layout's root, title and
 * value views and a bindable text value, and leaves setText to a generated subclass that stores
 * mText and refreshes the views. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_after_income_withdraw, and that call picks the
 * concrete class. The non-deprecated overloads only fill in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class AfterIncomeWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * getText returns this field. Assigning it directly, rather than through setText, changes only
   * what getText returns, because nothing here schedules a rebind.
   */
  @Bindable
  public String mText;

  public AfterIncomeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static AfterIncomeWithdrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view is inflated with no parent and
    // is not attached.
    return AfterIncomeWithdrawBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AfterIncomeWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return AfterIncomeWithdrawBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AfterIncomeWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data-binding mapper producing a subclass of this type for this layout
    // id. A layout that maps to another class throws ClassCastException.
    return (AfterIncomeWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_after_income_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AfterIncomeWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AfterIncomeWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_after_income_withdraw, null, false, component);
  }

  public static AfterIncomeWithdrawBinding bindView(@NonNull View view) {
    return AfterIncomeWithdrawBinding.bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfterIncomeWithdrawBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, chooses which binding class is created, so the view must come
    // from this layout.
    return (AfterIncomeWithdrawBinding)ViewDataBinding.bind(component, view, R.layout.layout_after_income_withdraw);
  }
}
