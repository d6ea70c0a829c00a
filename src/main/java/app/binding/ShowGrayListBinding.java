/*
 * Holds typed references to the views of the activity_show_gray_list layout, among them a toolbar,
 * a header divider, an avatar and several text views, plus one bindable GrayList variable. The
 * setter for that variable is abstract, so the concrete binding returned by inflate or bind
 * decides how a new list reaches the views. getGrayList only reads the backing field. Both factory
 * routes delegate to ViewDataBinding, with either the default component or a given one, and cast
 * the result.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.GrayList;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShowGrayListBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * Null until a value is stored; getGrayList returns it unchanged.
   */
  @Bindable
  public GrayList mGrayList;

  /**
   * Each view is stored once and never replaced; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  public ShowGrayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, RoundedImageView avatarImage, ImageView backImage, LinearLayout container,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView countText,
      TextView emptyText, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.container = container;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Null is allowed; how the views react is left to the concrete binding.
   */
  public abstract void setGrayList(@Nullable GrayList grayList);

  @Nullable
  public GrayList getGrayList() {
    return mGrayList;
  }

  @NonNull
  public static ShowGrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowGrayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowGrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding made for this layout is of another type.
    return (ShowGrayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_gray_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShowGrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShowGrayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_gray_list, null, false, component);
  }

  public static ShowGrayListBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_show_gray_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowGrayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowGrayListBinding)bind(component, view, R.layout.activity_show_gray_list);
  }
}
