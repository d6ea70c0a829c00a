/*
 * Gives typed access to the six views of layout_confirm_back_dialog: a background, title and
 * message texts, cancel and confirm labels, and a divider. The class has no bindable variables, so
 * it only holds view references. An instance comes from the inflate overloads, which create the
 * layout, or from bind, which wraps existing views; every path passes through ViewDataBinding and
 * casts the result to this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class LayoutConfirmBackDialogBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View dividerView;

  /**
   * Runs the base constructor first, then assigns each view once. titleText, messageText,
   * cancelText and confirmText share a type, so argument order alone decides which label lands in
   * which field.
   */
  public LayoutConfirmBackDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, TextView titleText, TextView messageText,
      TextView cancelText, TextView confirmText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static LayoutConfirmBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload with the default component; a root with attachToRoot
   * false only provides layout params.
   */
  @NonNull
  public static LayoutConfirmBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_confirm_back_dialog through ViewDataBinding.inflateInternal and casts the
    // result to this class.
    return (LayoutConfirmBackDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_confirm_back_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned view
    // has no parent.
    return (LayoutConfirmBackDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_confirm_back_dialog, null, false, component);
  }

  /**
   * Wraps an existing layout_confirm_back_dialog view tree instead of inflating a new one.
   */
  public static LayoutConfirmBackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmBackDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to the base bind and casts the result to this class.
    return (LayoutConfirmBackDialogBinding)bind(component, view, R.layout.layout_confirm_back_dialog);
  }
}
