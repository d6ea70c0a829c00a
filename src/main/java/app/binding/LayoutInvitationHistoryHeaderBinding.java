/*
 * Abstract data-binding base for the invitation history header layout. It carries the bindable
 * InviteHistory variable, which a subclass sets by implementing setInviteHistory. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind the header layout through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.InviteHistory;

public abstract class LayoutInvitationHistoryHeaderBinding extends ViewDataBinding {
  @Bindable
  public InviteHistory mInviteHistory;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; it is passed
   * unchanged to ViewDataBinding.
   */
  public LayoutInvitationHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInviteHistory(@Nullable InviteHistory inviteHistory);

  @Nullable
  public InviteHistory getInviteHistory() {
    return mInviteHistory;
  }

  @NonNull
  public static LayoutInvitationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInvitationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static LayoutInvitationHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout by its resource id with the given component; the overload below
    // never attaches and passes no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_invitation_history_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInvitationHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_invitation_history_header, null, false, component);
  }

  @Deprecated
  public static LayoutInvitationHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInvitationHistoryHeaderBinding)bind(component, view, R.layout.layout_invitation_history_header);
  }
}
