/*
 * Abstract data-binding base for the pay-and-send dialog layout. It holds final references to the
 * dialog's two icons, pay title, amount, send title and confirm and cancel labels, plus the
 * bindable PayMode that a subclass sets. Static inflate and bind overloads supply the default
 * binding component and delegate to the deprecated overloads. Those overloads inflate or bind the
 * dialog layout through ViewDataBinding.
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

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.PayMode;

public abstract class LayoutPaySendDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * Returned by getPayMode; it is null until a value is assigned.
   */
  @Bindable
  public PayMode mPayMode;

  /**
   * The subclass passes in the views it found in the inflated layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public LayoutPaySendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayIcon, ImageView ivSendIcon, TextView tvPayTitle, TextView tvPayAmount,
      TextView tvSendTitle, TextView tvConfirm, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayIcon = ivPayIcon;
    this.ivSendIcon = ivSendIcon;
    this.tvPayTitle = tvPayTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvSendTitle = tvSendTitle;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  public abstract void setPayMode(@Nullable PayMode payMode);

  @Nullable
  public PayMode getPayMode() {
    return mPayMode;
  }

  /**
   * When attachToRoot is true, the inflated dialog view is added to root.
   */
  @NonNull
  public static LayoutPaySendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaySendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPaySendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaySendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout by its resource id with the given component; the next overload
    // never attaches and passes no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_send_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPaySendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pay_send_dialog, null, false, component);
  }

  @Deprecated
  public static LayoutPaySendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the dialog layout id and casts the result to this type.
    return (LayoutPaySendDialogBinding)bind(component, view, R.layout.layout_pay_send_dialog);
  }
}
