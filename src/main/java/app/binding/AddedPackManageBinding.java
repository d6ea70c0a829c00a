/*
 * Base binding for the activity_added_pack_manage layout: it holds six views as final fields and
 * one bindable AddedPackManageActivity, and offers static inflate and bind factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind. When no component is passed, each falls back to
 * DataBindingUtil's default component. The library returns the concrete subclass, which implements
 * setActivity; getActivity returns whatever that setter last stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.AddedPackManageActivity;

public abstract class AddedPackManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView packList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  /**
   * Written by the subclass's setActivity and null until then, so callers of getActivity must
   * handle null.
   */
  @Bindable
  public AddedPackManageActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  public AddedPackManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView packList, TextView headerText, TextView countText,
      TextView timeText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.packList = packList;
    this.headerText = headerText;
    this.countText = countText;
    this.timeText = timeText;
    this.hintText = hintText;
  }

  public abstract void setActivity(@Nullable AddedPackManageActivity activity);

  @Nullable
  public AddedPackManageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AddedPackManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the layout is inflated with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddedPackManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddedPackManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddedPackManageBinding>inflateInternal(inflater, R.layout.activity_added_pack_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddedPackManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddedPackManageBinding>inflateInternal(inflater, R.layout.activity_added_pack_manage, null, false, component);
  }

  public static AddedPackManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddedPackManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_added_pack_manage; the layout id tells
    // the library which binding class to build.
    return (AddedPackManageBinding)bind(component, view, R.layout.activity_added_pack_manage);
  }
}
