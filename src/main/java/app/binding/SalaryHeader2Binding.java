/*
 * Data-binding base for the second salary screen header. It holds the header views (spacer, back
 * icon, toolbar, total income, withdrawn, pending, balance and date text) and three bindable
 * inputs: a SalaryActivity2, a Boolean visibility flag and a StaffIncomeDetail. Each input is
 * written by an abstract setter that a generated subclass implements, and the getters return the
 * stored fields unchanged. The inflate and bindView overloads all end in ViewDataBinding calls
 * with R.layout.layout_salary_header2, and the short ones only add DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity2;

public abstract class SalaryHeader2Binding extends ViewDataBinding {

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView withdrawn;

  @NonNull
  public final TextView pending;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView date;

  /**
   * Null until setActivity is called, and getActivity hands it back unchanged.
   */
  @Bindable
  public SalaryActivity2 mActivity;

  /**
   * A boxed Boolean, so null is a third state separate from false. How null is shown is up to the
   * subclass's binding code.
   */
  @Bindable
  public Boolean mVisible;

  /**
   * Null until setIncomeDetail is first called.
   */
  @Bindable
  public StaffIncomeDetail mIncomeDetail;

  /**
   * Views are stored in the order given. Five TextView parameters sit next to each other, so their
   * order must match the mapped layout or income figures land in the wrong field.
   */
  public SalaryHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, ImageView backIcon, LinearLayout header, Toolbar toolbar, TextView totalIncome,
      TextView withdrawn, TextView pending, TextView balance, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.backIcon = backIcon;
    this.header = header;
    this.toolbar = toolbar;
    this.totalIncome = totalIncome;
    this.withdrawn = withdrawn;
    this.pending = pending;
    this.balance = balance;
    this.date = date;
  }

  public abstract void setActivity(@Nullable SalaryActivity2 activity);

  @Nullable
  public SalaryActivity2 getActivity() {
    return mActivity;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setIncomeDetail(@Nullable StaffIncomeDetail incomeDetail);

  @Nullable
  public StaffIncomeDetail getIncomeDetail() {
    return mIncomeDetail;
  }

  @NonNull
  public static SalaryHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return SalaryHeader2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SalaryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SalaryHeader2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SalaryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper producing a subclass of this type for layout_salary_header2,
    // and otherwise throws ClassCastException.
    return (SalaryHeader2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_salary_header2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SalaryHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SalaryHeader2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_salary_header2, null, false, component);
  }

  public static SalaryHeader2Binding bindView(@NonNull View view) {
    return SalaryHeader2Binding.bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalaryHeader2Binding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding class, so the view must come from
    // layout_salary_header2.
    return (SalaryHeader2Binding)ViewDataBinding.bind(component, view, R.layout.layout_salary_header2);
  }
}
