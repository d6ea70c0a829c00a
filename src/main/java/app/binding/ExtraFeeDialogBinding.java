/*
 * Holds the four views of the extra-fee dialog layout and one bindable ExtraPriceDialog. Static
 * helpers either inflate that layout or attach to a view already inflated from it. Every helper
 * funnels into ViewDataBinding.inflateInternal or bind with the same layout id, and uses the
 * default binding component unless one is given. Writing the bindable field is left to subclasses
 * through setExtraFee.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ExtraPriceDialog;

import com.prilator.bgw.delivery.R;

public abstract class ExtraFeeDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText feeInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  public ExtraPriceDialog mExtraFee;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the views arrive
   * already resolved from the inflated tree and are stored once.
   */
  public ExtraFeeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feeInput, LinearLayout container, TextView labelText, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeInput = feeInput;
    this.container = container;
    this.labelText = labelText;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setExtraFee(@Nullable ExtraPriceDialog extraFee);

  @Nullable
  public ExtraPriceDialog getExtraFee() {
    return mExtraFee;
  }

  @NonNull
  public static ExtraFeeDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent; the chain ends in the overload that inflates with no
    // parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExtraFeeDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraFeeDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params for the root.
    return ViewDataBinding.<ExtraFeeDialogBinding>inflateInternal(inflater, R.layout.dialog_input_extra_fee, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExtraFeeDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ExtraFeeDialogBinding>inflateInternal(inflater, R.layout.dialog_input_extra_fee, null, false, bindingComponent);
  }

  public static ExtraFeeDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraFeeDialogBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from dialog_input_extra_fee instead of
    // inflating again; the cast assumes the view came from that layout.
    return (ExtraFeeDialogBinding)bind(bindingComponent, view, R.layout.dialog_input_extra_fee);
  }
}
