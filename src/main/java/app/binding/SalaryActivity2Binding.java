/*
 * Base binding for the activity_salary2 layout. It exposes fourteen views as final fields and
 * three bindable values: a StaffIncomeDetail, a loading Boolean and the owning SalaryActivity2.
 * The toolbar field is itself a SalaryHeader2Binding, so the header's views are reached through it
 * rather than directly. Inflate overloads all end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, both keyed on the layout id and using DataBindingUtil's
 * default component when none is passed. The setters belong to the concrete subclass the library
 * returns, and the getters here only read the fields those setters write.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity2;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SalaryActivity2Binding extends ViewDataBinding {
  @NonNull
  public final View placeholder;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding object rather than a view; its own root and children come from the included
   * header layout.
   */
  @NonNull
  public final SalaryHeader2Binding toolbar;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioButton rbFourth;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  /**
   * Null until the subclass's setStaffIncomeDetail runs, so getStaffIncomeDetail can return null.
   */
  @Bindable
  public StaffIncomeDetail mStaffIncomeDetail;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and null is a separate case from
   * false.
   */
  @Bindable
  public Boolean mLoading;

  @Bindable
  public SalaryActivity2 mActivity;

  /**
   * Views are stored by parameter position. A caller that swaps two arguments of the same type,
   * such as the four RadioButtons, stores them in the wrong fields without any compile error.
   */
  public SalaryActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholder, AppBarLayout appBar, SalaryHeader2Binding toolbar,
      LinearLayout summaryLayout, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird,
      RadioButton rbFourth, RadioGroup radioGroup, RecyclerView recyclerView,
      SwipeRefreshLayoutEx refreshLayout, TextView titleText, TextView totalText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.summaryLayout = summaryLayout;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rbFourth = rbFourth;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.totalText = totalText;
    this.countText = countText;
  }

  public abstract void setStaffIncomeDetail(@Nullable StaffIncomeDetail staffIncomeDetail);

  @Nullable
  public StaffIncomeDetail getStaffIncomeDetail() {
    return mStaffIncomeDetail;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setActivity(@Nullable SalaryActivity2 activity);

  @Nullable
  public SalaryActivity2 getActivity() {
    return mActivity;
  }

  @NonNull
  public static SalaryActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SalaryActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalaryActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses the layout id to pick and construct the concrete subclass for this layout.
    return ViewDataBinding.<SalaryActivity2Binding>inflateInternal(inflater, R.layout.activity_salary2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SalaryActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalaryActivity2Binding>inflateInternal(inflater, R.layout.activity_salary2, null, false, component);
  }

  public static SalaryActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalaryActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_salary2.
    return (SalaryActivity2Binding)bind(component, view, R.layout.activity_salary2);
  }
}
