/*
 * Gives typed access to the four views of dialog_input_to_pay_price: a background view, the text
 * input, and the cancel and confirm labels. The class declares no bindable variables, so a binding
 * is only a holder of view references. Every inflate and bind overload ends in ViewDataBinding,
 * with the default component unless a caller passes one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class DialogInputToPayPriceBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Runs the base constructor and then assigns each view once. cancelText and confirmText share a
   * type, so passing them in swapped order would compile and silently swap the two buttons.
   */
  public DialogInputToPayPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, EditText inputEditText, TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.inputEditText = inputEditText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  /**
   * Inflates without a parent, so the dialog content has no container layout params until
   * something adds it to a view.
   */
  @NonNull
  public static DialogInputToPayPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputToPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component to the four-argument overload, which every root-taking
    // inflation reaches.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputToPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_input_to_pay_price and casts the result to this class.
    return (DialogInputToPayPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_to_pay_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInputToPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogInputToPayPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_to_pay_price, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_input_to_pay_price; no new views are
   * created.
   */
  public static DialogInputToPayPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputToPayPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputToPayPriceBinding)bind(component, view, R.layout.dialog_input_to_pay_price);
  }
}
