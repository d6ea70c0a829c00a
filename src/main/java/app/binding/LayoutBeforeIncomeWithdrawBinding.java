/*
 * Data binding for the panel shown before an income withdrawal. The panel is a card with an amount
 * input, a pay-way radio group, a bank section, a submit StateTextView, and text fields for
 * balance, available, frozen, income, withdrawn, limit, fee and tip. It also carries one bindable
 * StaffIncomeDetail. The base class only stores the view references and the detail value; a
 * concrete subclass implements setIncomeDetail to apply it. Static helpers inflate
 * layout_before_income_withdraw or bind a view already inflated from it, and fall back to the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.lambda.widget.StateTextView;

public abstract class LayoutBeforeIncomeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutBank;

  /**
   * RadioGroup reports the checked button id, or -1 when no button is checked; nothing in this
   * binding selects a default choice.
   */
  @NonNull
  public final RadioGroup rgPayWay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final StateTextView tvSubmit;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvWithdrawn;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final View bottomLine;

  /**
   * Null until the subclass setter assigns it; getIncomeDetail returns it unchanged, so readers
   * must allow for null before the first set.
   */
  @Bindable
  public StaffIncomeDetail mIncomeDetail;

  /**
   * Eighteen views follow _localFieldCount, and several share the TextView or View type, so the
   * argument order alone decides which field receives which view.
   */
  public LayoutBeforeIncomeWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardRoot, View divider, EditText amountInput, TextView tvTitle,
      ImageView ivIcon, ConstraintLayout layoutContent, LinearLayout layoutBank,
      RadioGroup rgPayWay, TextView tvTip, TextView tvFee, StateTextView tvSubmit,
      TextView tvBalance, TextView tvAvailable, TextView tvFrozen, TextView tvIncome,
      TextView tvWithdrawn, TextView tvLimit, View bottomLine) {
    // _localFieldCount sizes the listener table ViewDataBinding keeps for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.divider = divider;
    this.amountInput = amountInput;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutBank = layoutBank;
    this.rgPayWay = rgPayWay;
    this.tvTip = tvTip;
    this.tvFee = tvFee;
    this.tvSubmit = tvSubmit;
    this.tvBalance = tvBalance;
    this.tvAvailable = tvAvailable;
    this.tvFrozen = tvFrozen;
    this.tvIncome = tvIncome;
    this.tvWithdrawn = tvWithdrawn;
    this.tvLimit = tvLimit;
    this.bottomLine = bottomLine;
  }

  /**
   * Abstract so the concrete binding owns how a new income detail is stored and shown.
   */
  public abstract void setIncomeDetail(@Nullable StaffIncomeDetail incomeDetail);

  @Nullable
  public StaffIncomeDetail getIncomeDetail() {
    return mIncomeDetail;
  }

  @NonNull
  public static LayoutBeforeIncomeWithdrawBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // This overload passes the default component to the two-argument overload, which inflates with
    // a null parent and attachToParent false, so the returned root gets no layout params from a
    // container.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBeforeIncomeWithdrawBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBeforeIncomeWithdrawBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true and a non-null parent, the card is added to that parent; the
    // binding returned still belongs to the inflated layout, not to the parent.
    return ViewDataBinding.<LayoutBeforeIncomeWithdrawBinding>inflateInternal(inflater, R.layout.layout_before_income_withdraw, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutBeforeIncomeWithdrawBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBeforeIncomeWithdrawBinding>inflateInternal(inflater, R.layout.layout_before_income_withdraw, null, false, bindingComponent);
  }

  public static LayoutBeforeIncomeWithdrawBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeforeIncomeWithdrawBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding of a view already inflated from layout_before_income_withdraw; the
    // result is typed as this abstract class, whichever concrete subclass backs it.
    return (LayoutBeforeIncomeWithdrawBinding)bind(bindingComponent, view, R.layout.layout_before_income_withdraw);
  }
}
