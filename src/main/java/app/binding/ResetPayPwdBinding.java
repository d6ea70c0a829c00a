/*
 * Binds activity_reset_pay_pwd to twelve views and a ResetPayPwdModel variable. The views are a
 * TimerTextView, a FrameLayout, two EditTexts, a TextInputEditText, three LinearLayouts, three
 * StateTextViews and a title TextView. The constructor only assigns them. The static inflate and
 * bind overloads all end in ViewDataBinding calls keyed on the same layout id, and
 * DataBindingUtil's default component is filled in when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.google.android.material.textfield.TextInputEditText;
import com.lambda.widget.StateTextView;
import com.lambda.widget.TimerTextView;

import viewmodel.ResetPayPwdModel;

public abstract class ResetPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final TimerTextView timerTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final StateTextView stvFirst;

  @NonNull
  public final StateTextView stvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StateTextView stvThird;

  @Bindable
  public ResetPayPwdModel viewModel;

  /**
   * Views arrive positionally, and stvThird comes after tvTitle, so callers must follow this
   * parameter order rather than the numbering in the field names.
   */
  public ResetPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerTextView timerTextView, FrameLayout frameLayout, EditText etFirst, EditText etSecond,
      TextInputEditText inputEditText, LinearLayout llFirst, LinearLayout llSecond,
      LinearLayout llThird, StateTextView stvFirst, StateTextView stvSecond, TextView tvTitle,
      StateTextView stvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTextView = timerTextView;
    this.frameLayout = frameLayout;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.inputEditText = inputEditText;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.stvFirst = stvFirst;
    this.stvSecond = stvSecond;
    this.tvTitle = tvTitle;
    this.stvThird = stvThird;
  }

  /**
   * Abstract; its body comes from the object that inflate or bind returns.
   */
  public abstract void setViewModel(@Nullable ResetPayPwdModel viewModel);

  @Nullable
  public ResetPayPwdModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass R.layout.activity_reset_pay_pwd, and that layout id
    // is what ties the inflated view to this binding type.
    return ViewDataBinding.<ResetPayPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPayPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pay_pwd, null, false, component);
  }

  public static ResetPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast expects the view to come from
    // activity_reset_pay_pwd.
    return (ResetPayPwdBinding)bind(component, view, R.layout.activity_reset_pay_pwd);
  }
}
