/*
 * Gives typed access to the views of the activity_month_finish layout, a pie chart, an indicator,
 * two text views and a pager. It also carries two bindable variables, a Salary and a
 * MonthFinishPercentActivity. Instances come from the inflate overloads, which inflate and bind
 * the layout, or from bind on a view already inflated from it; each short overload supplies the
 * default binding component and delegates to a deprecated overload. A concrete subclass implements
 * the two abstract setters and stores into mSalary and mActivity, which the getters return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.ui.mine.MonthFinishPercentActivity;
import com.prilator.bgw.delivery.widget.MagicIndicatorEx;
import com.github.mikephil.charting.charts.PieChart;
import com.lambda.widget.HackyProblematicViewPager;

public abstract class MonthFinishActivityBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final MagicIndicatorEx indicator;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final HackyProblematicViewPager viewPager;

  /**
   * Null until setSalary stores a value; getSalary returns the last one stored.
   */
  @Bindable
  public Salary mSalary;

  /**
   * Null until setActivity stores a value; getActivity returns it unchanged.
   */
  @Bindable
  public MonthFinishPercentActivity mActivity;

  /**
   * The view arguments arrive in the order the runtime mapped them, and _localFieldCount is the
   * number of observable fields the base class may register.
   */
  public MonthFinishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, PieChart pieChart, MagicIndicatorEx indicator, TextView percentText,
      TextView amountText, HackyProblematicViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.pieChart = pieChart;
    this.indicator = indicator;
    this.percentText = percentText;
    this.amountText = amountText;
    this.viewPager = viewPager;
  }

  public abstract void setSalary(@Nullable Salary salary);

  @Nullable
  public Salary getSalary() {
    return mSalary;
  }

  public abstract void setActivity(@Nullable MonthFinishPercentActivity activity);

  @Nullable
  public MonthFinishPercentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MonthFinishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonthFinishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthFinishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_month_finish and builds whichever binding is mapped to it,
    // so this cast depends on that mapping.
    return (MonthFinishActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MonthFinishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with no parent, so the root's layout params are not
    // resolved against any container.
    return (MonthFinishActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_finish, null, false, component);
  }

  public static MonthFinishActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthFinishActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_month_finish, because the layout id selects the binding
    // class to build.
    return (MonthFinishActivityBinding)bind(component, view, R.layout.activity_month_finish);
  }
}
