/*
 * Binds the fragment_input_pay_pwd layout to six views and a PayPwdDialog variable. The views are
 * an image, a KeyboardViewEx, a SafePwdView and three text views. The constructor only stores the
 * views it is given. The inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.PayPwdDialog;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.KeyboardViewEx;
import com.lambda.widget.SafePwdView;

public abstract class InputPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final KeyboardViewEx keyboardView;

  @NonNull
  public final SafePwdView safePwdView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @Bindable
  public PayPwdDialog viewModel;

  /**
   * Each view argument is assigned once to a final field, so these references stay fixed for the
   * binding's life; _localFieldCount goes to the superclass unchanged.
   */
  public InputPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, KeyboardViewEx keyboardView, SafePwdView safePwdView, TextView tvFirst,
      TextView tvSecond, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.keyboardView = keyboardView;
    this.safePwdView = safePwdView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public abstract void setViewModel(@Nullable PayPwdDialog viewModel);

  @Nullable
  public PayPwdDialog getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InputPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Swaps in the default component and defers to the four-argument form, which passes root and
    // attachToRoot straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputPayPwdBinding>inflateInternal(inflater, R.layout.fragment_input_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<InputPayPwdBinding>inflateInternal(inflater, R.layout.fragment_input_pay_pwd, null, false, component);
  }

  public static InputPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, keyed on the same layout id the inflate overloads
    // use.
    return (InputPayPwdBinding)bind(component, view, R.layout.fragment_input_pay_pwd);
  }
}
