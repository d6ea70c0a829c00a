/*
 * Declares the view references and bindable variables for the activity_salary layout, plus the
 * static entry points that inflate or bind it. A concrete subclass must implement setActivity,
 * setLoading and setSalary. The getters here only return the fields those setters are meant to
 * fill. Each inflate or bindView overload without a component argument adds DataBindingUtil's
 * default component and delegates to a deprecated overload that names R.layout.activity_salary.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySalaryBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  @NonNull
  public final Space topSpaceView;

  @NonNull
  public final Space bottomSpaceView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton paidRadio;

  @NonNull
  public final RadioButton unpaidRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RecyclerView salaryList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SpinnerEx yearSpinner;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView expenseText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  /**
   * These variables start as null and are written only by the subclass setters, so a getter
   * returns null until its matching setter has run.
   */
  @Bindable
  public SalaryActivity mActivity;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it must handle
   * null or it will throw NullPointerException.
   */
  @Bindable
  public Boolean mLoading;

  @Bindable
  public Salary mSalary;

  /**
   * Stores each view reference exactly as passed, with no checks. Callers must keep this parameter
   * order, because many neighbours share a type, such as TextView or ImageView, and a swap would
   * still compile.
   */
  public ActivitySalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, Space topSpaceView, Space bottomSpaceView, AppBarLayout appBar,
      ImageView backIcon, ImageView searchIcon, ImageView filterIcon, ImageView refreshIcon,
      LinearLayout dateLayout, LinearLayout typeLayout, LinearLayout statusLayout,
      LinearLayout sortLayout, RadioButton allRadio, RadioButton paidRadio, RadioButton unpaidRadio,
      RadioButton otherRadio, RadioGroup filterGroup, RecyclerView salaryList,
      RecyclerView detailList, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView titleText,
      TextView subtitleText, SpinnerEx yearSpinner, TextView totalText, TextView balanceText,
      TextView incomeText, TextView expenseText, TextView countText, TextView dateText,
      TextView typeText, TextView statusText, TextView amountText, TextView timeText) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.topSpaceView = topSpaceView;
    this.bottomSpaceView = bottomSpaceView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.filterIcon = filterIcon;
    this.refreshIcon = refreshIcon;
    this.dateLayout = dateLayout;
    this.typeLayout = typeLayout;
    this.statusLayout = statusLayout;
    this.sortLayout = sortLayout;
    this.allRadio = allRadio;
    this.paidRadio = paidRadio;
    this.unpaidRadio = unpaidRadio;
    this.otherRadio = otherRadio;
    this.filterGroup = filterGroup;
    this.salaryList = salaryList;
    this.detailList = detailList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.yearSpinner = yearSpinner;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.incomeText = incomeText;
    this.expenseText = expenseText;
    this.countText = countText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.timeText = timeText;
  }

  public abstract void setActivity(@Nullable SalaryActivity activity);

  @Nullable
  public SalaryActivity getActivity() {
    return mActivity;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setSalary(@Nullable Salary salary);

  @Nullable
  public Salary getSalary() {
    return mSalary;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root is only used for
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivitySalaryBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalaryBinding>inflateInternal(inflater, R.layout.activity_salary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalaryBinding>inflateInternal(inflater, R.layout.activity_salary, null, false, component);
  }

  @Deprecated
  public static ActivitySalaryBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns a binding of another class, so the view
    // must come from the activity_salary layout.
    return (ActivitySalaryBinding)bind(component, view, R.layout.activity_salary);
  }
}
