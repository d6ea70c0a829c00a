/*
 * Exposes the views of the dialog_scan_to_send layout (two icons, a content container and a
 * message line) together with a bindable ScanToSendDialog that the layout reads. Creation always
 * goes through ViewDataBinding with that layout id, filling in DataBindingUtil's default component
 * when none is given. setScanInfo is left abstract, so the concrete binding the runtime builds for
 * this layout supplies it.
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

import app.dialog.ScanToSendDialog;

import com.prilator.bgw.delivery.R;

public abstract class ScanToSendBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Stays null until setScanInfo or a direct assignment gives it a value; getScanInfo returns it
   * unchanged.
   */
  @Bindable
  public ScanToSendDialog mScanInfo;

  /**
   * Each view arrives already found in the inflated layout; parameters are assigned by name, not
   * by position.
   */
  public ScanToSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelIcon, ImageView scanIcon, LinearLayout contentLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.scanIcon = scanIcon;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  public abstract void setScanInfo(@Nullable ScanToSendDialog scanInfo);

  @Nullable
  public ScanToSendDialog getScanInfo() {
    return mScanInfo;
  }

  @NonNull
  public static ScanToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast works because the runtime builds a concrete ScanToSendBinding for this layout id.
    return (ScanToSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_to_send, root, attachToRoot, component);
  }

  @NonNull
  public static ScanToSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanToSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and gets no layout parameters from a container.
    return (ScanToSendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_to_send, null, false, component);
  }

  public static ScanToSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanToSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_scan_to_send layout for the runtime to match
    // it to this binding.
    return (ScanToSendBinding) ViewDataBinding.bind(component, view, R.layout.dialog_scan_to_send);
  }
}
