/*
 * Declares the view fields and static entry points for the activity_my_invite_qr_code layout,
 * together with a bindable InviteInfo. The inflate overloads all end in inflateInternal with that
 * layout id. The bind overloads hand the same id to the library and cast the result. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and what happens when a new
 * InviteInfo is set is left to the abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.InviteInfo;

public abstract class MyInviteQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView inviteLinkText;

  @NonNull
  public final TextView inviteTipText;

  /**
   * Returned by getInviteInfo; null until assigned.
   */
  @Bindable
  public InviteInfo mInviteInfo;

  public MyInviteQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeImage, LinearLayout container, SwipeRefreshLayout refreshLayout,
      TextView inviteCodeText, TextView inviteLinkText, TextView inviteTipText) {
    // The library constructor sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.inviteCodeText = inviteCodeText;
    this.inviteLinkText = inviteLinkText;
    this.inviteTipText = inviteTipText;
  }

  /**
   * Must be implemented by any concrete subclass; null is allowed by the annotation.
   */
  public abstract void setInviteInfo(@Nullable InviteInfo inviteInfo);

  @Nullable
  public InviteInfo getInviteInfo() {
    return mInviteInfo;
  }

  @NonNull
  public static MyInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only its layout parameters and the inflated layout
    // becomes the binding's root.
    return ViewDataBinding.<MyInviteQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_invite_qr_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyInviteQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<MyInviteQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_invite_qr_code, null, false, component);
  }

  public static MyInviteQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInviteQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding the library returns for this view is of a different
    // class.
    return (MyInviteQrCodeBinding)bind(component, view, R.layout.activity_my_invite_qr_code);
  }
}
