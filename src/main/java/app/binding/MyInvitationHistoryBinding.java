/*
 * Typed view binding for the activity_my_invitation_history layout, exposing only its RecyclerView
 * and declaring no bindable variables. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones, which inflate or bind that fixed layout through
 * ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;

public abstract class MyInvitationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public MyInvitationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its slots for
    // observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyInvitationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInvitationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInvitationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root it gets no
    // parent layout params.
    return ViewDataBinding.<MyInvitationHistoryBinding>inflateInternal(inflater, R.layout.activity_my_invitation_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyInvitationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent: root is null and attachToRoot is false.
    return ViewDataBinding.<MyInvitationHistoryBinding>inflateInternal(inflater, R.layout.activity_my_invitation_history, null, false, component);
  }

  public static MyInvitationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInvitationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_my_invitation_history.
    return (MyInvitationHistoryBinding)bind(component, view, R.layout.activity_my_invitation_history);
  }
}
