/*
 * Abstract data-binding class for the activity_white_list layout, holding two InfoItems, three
 * TextViews and a divider View. Overloads without a component pass DataBindingUtil's default one.
 * All inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with this layout id, and the result is the concrete subclass for that
 * layout. The views arrive already resolved through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.InfoItem;

public abstract class WhiteListBinding extends ViewDataBinding {
  @NonNull
  public final InfoItem firstInfoItem;

  @NonNull
  public final InfoItem secondInfoItem;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply to it without a cast.
   */
  @NonNull
  public final View divider;

  public WhiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoItem firstInfoItem, InfoItem secondInfoItem, TextView firstText, TextView secondText,
      TextView thirdText, View divider) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the six views are stored as passed,
    // without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInfoItem = firstInfoItem;
    this.secondInfoItem = secondInfoItem;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  @NonNull
  public static WhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated two-argument overload, so the tree is inflated with no parent and is
    // not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<WhiteListBinding>inflateInternal(inflater, R.layout.activity_white_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<WhiteListBinding>inflateInternal(inflater, R.layout.activity_white_list, null, false, component);
  }

  public static WhiteListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhiteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (WhiteListBinding)bind(component, view, R.layout.activity_white_list);
  }
}
