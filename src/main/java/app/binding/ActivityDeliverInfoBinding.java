/*
 * Gives typed access to the views of the deliver info layout and holds two bindable variables, the
 * activity and the Deliver model, for its layout expressions. The static inflate methods build the
 * view tree from that layout through the data binding library, while bind wraps a view tree that
 * already exists. The overloads without a component pass the library's default component.
 * Subclasses implement setActivity and setDeliver, and the getters return whatever those setters
 * stored.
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
import com.prilator.bgw.delivery.model.Deliver;
import com.prilator.bgw.delivery.ui.mine.DeliverInfoActivity;

public abstract class ActivityDeliverInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Returned as is by getActivity. This class never assigns it, so it stays null until a subclass
   * setter stores a value; mDeliver below behaves the same way.
   */
  @Bindable
  public DeliverInfoActivity mActivity;

  @Bindable
  public Deliver mDeliver;

  @NonNull
  public final TextView tvDeliverAddress;

  @NonNull
  public final TextView tvDeliverName;

  @NonNull
  public final TextView tvDeliverPhone;

  @NonNull
  public final TextView tvDeliverStatus;

  /**
   * Passes the component, root view and observed-field count to the base class, then stores each
   * child view. The parameter order differs from the field declaration order, so callers must
   * follow this parameter list and not the field list.
   */
  public ActivityDeliverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerBottom, TextView tvDeliverName, TextView tvDeliverPhone,
      TextView tvDeliverAddress, TextView tvDeliverStatus, ImageView ivAvatar, ImageView ivQrCode,
      ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.tvDeliverName = tvDeliverName;
    this.tvDeliverPhone = tvDeliverPhone;
    this.tvDeliverAddress = tvDeliverAddress;
    this.tvDeliverStatus = tvDeliverStatus;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.ivArrow = ivArrow;
  }

  public abstract void setActivity(@Nullable DeliverInfoActivity activity);

  public abstract void setDeliver(@Nullable Deliver deliver);

  @Nullable
  public DeliverInfoActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public Deliver getDeliver() {
    return mDeliver;
  }

  @NonNull
  public static ActivityDeliverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_deliver_info under root. When attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityDeliverInfoBinding>inflateInternal(inflater, R.layout.activity_deliver_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliverInfoBinding>inflateInternal(inflater, R.layout.activity_deliver_info, null, false, component);
  }

  public static ActivityDeliverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the existing view tree by this layout id and casts the result to
    // this type.
    return (ActivityDeliverInfoBinding)bind(component, view, R.layout.activity_deliver_info);
  }
}
