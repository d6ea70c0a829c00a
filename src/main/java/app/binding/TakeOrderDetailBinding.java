/*
 * Binds the fragment_take_order_detail layout. It holds final references to the layout's flexbox,
 * picture grid, two InfoItem views, avatar, icon, three containers, a MediaPickupView, bottom
 * layout, refresh layout, ten detail TextViews and a StateTextView. Two bindable variables,
 * mTakeOrderHandler (the TakeOrderFragment) and mTakeOrderDetail (the data displayed), are written
 * through abstract setters and read back by plain getters, so both are null until set. Instances
 * come from inflate, which builds the tree, or from bind, which wraps a view inflated from the
 * same layout. Each path ends in a ViewDataBinding call with fragment_take_order_detail and a
 * binding component that defaults to DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.prilator.bgw.delivery.widget.media.MediaPickupView;
import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.InfoItem;
import com.lambda.widget.StateTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.order.detail.TakeOrderFragment;

public abstract class TakeOrderDetailBinding extends ViewDataBinding {
  /**
   * Exposes the fragment to the layout so expressions can call its public methods.
   */
  @Bindable
  public TakeOrderFragment mTakeOrderHandler;

  /**
   * Null before setTakeOrderDetail is called; getTakeOrderDetail returns this reference unchanged.
   */
  @Bindable
  public TakeOrderDetail mTakeOrderDetail;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final InfoItem infoItemFirst;

  @NonNull
  public final InfoItem infoItemSecond;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout containerA;

  @NonNull
  public final LinearLayout containerB;

  @NonNull
  public final LinearLayout containerC;

  @NonNull
  public final MediaPickupView mediaPickupView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final StateTextView stateText;

  @NonNull
  public final GridPicView2 picView;

  /**
   * Here picView comes second and stateText last, unlike the field order. With ten consecutive
   * TextView parameters, a shifted argument compiles yet binds the wrong view, so the caller must
   * follow this order exactly.
   */
  public TakeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, GridPicView2 picView, InfoItem infoItemFirst,
      InfoItem infoItemSecond, RoundedImageView avatar, ImageView icon, LinearLayout containerA,
      LinearLayout containerB, LinearLayout containerC, MediaPickupView mediaPickupView,
      RelativeLayout bottomLayout, SwipeRefreshLayoutEx refreshLayout,
      TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4,
      TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8,
      TextView detailText9, TextView detailText10, StateTextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.picView = picView;
    this.infoItemFirst = infoItemFirst;
    this.infoItemSecond = infoItemSecond;
    this.avatar = avatar;
    this.icon = icon;
    this.containerA = containerA;
    this.containerB = containerB;
    this.containerC = containerC;
    this.mediaPickupView = mediaPickupView;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.stateText = stateText;
  }

  /**
   * An implementation must store the value in mTakeOrderHandler, since getTakeOrderHandler reads
   * that field and nothing else.
   */
  public abstract void setTakeOrderHandler(@Nullable TakeOrderFragment takeOrderHandler);

  @Nullable
  public TakeOrderFragment getTakeOrderHandler() {
    return mTakeOrderHandler;
  }

  public abstract void setTakeOrderDetail(@Nullable TakeOrderDetail takeOrderDetail);

  @Nullable
  public TakeOrderDetail getTakeOrderDetail() {
    return mTakeOrderDetail;
  }

  @NonNull
  public static TakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the single-argument one differ
    // only in root and attach handling.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_take_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TakeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_take_order_detail, null, false, component);
  }

  public static TakeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. The view must come from fragment_take_order_detail for this type to
    // match.
    return (TakeOrderDetailBinding)bind(component, view, R.layout.fragment_take_order_detail);
  }
}
