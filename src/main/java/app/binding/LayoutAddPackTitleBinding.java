/*
 * Declares the typed view fields and the bindable activity variable for the add-pack title bar,
 * leaving setActivity to a concrete subclass. Each inflate and bind overload ends in a
 * ViewDataBinding call with the title layout id and a binding component. The overloads without a
 * component use the default one from DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.AddPackActivity;
import com.lambda.widget.BadgeView;

public abstract class LayoutAddPackTitleBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the activity bound to the title bar; getActivity returns this field, which is null until
   * something assigns it.
   */
  @Bindable
  public AddPackActivity mActivity;

  public LayoutAddPackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeView, ImageView ivLeft, ImageView ivRight, RelativeLayout rlLeft,
      RelativeLayout rlRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable AddPackActivity activity);

  @Nullable
  public AddPackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutAddPackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload that accepts the
    // component as an Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddPackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the title layout and returns the binding that the data binding
    // library creates for it, typed as this class.
    return ViewDataBinding.<LayoutAddPackTitleBinding>inflateInternal(inflater, R.layout.layout_add_pack_title, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutAddPackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form, but forwards the parent and the attach flag along with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAddPackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutAddPackTitleBinding>inflateInternal(inflater, R.layout.layout_add_pack_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAddPackTitleBinding bind(@NonNull View view) {
    // Binds an already inflated title view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutAddPackTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind receives the view together with the title layout id, and the binding it
    // returns is cast to this class.
    return (LayoutAddPackTitleBinding)bind(bindingComponent, view, R.layout.layout_add_pack_title);
  }
}
