/*
 * Binds the fragment_homemaking_order_detail layout. It keeps final references to its top and
 * bottom layouts, a SwipeRefreshLayoutEx, a GridPicView2, two InfoItem views, an icon, a rounded
 * avatar, two containers and eleven detail TextViews. Two bindable variables feed the layout's
 * expressions: mHomemakingHandler, a HomemakingOrderDetailFragment, and mHomemakingOrderDetail,
 * the data shown. Both are written only through abstract setters that the concrete binding
 * implements, and their getters return the stored fields, which are null until set. inflate builds
 * a new view tree from the layout and bind wraps an existing one; both use the default binding
 * component unless one is given.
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
import com.prilator.bgw.delivery.model.order.detail.HomemakingOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.InfoItem;
import com.makeramen.roundedimageview.RoundedImageView;

import app.order.detail.HomemakingOrderDetailFragment;

public abstract class HomemakingOrderDetailBinding extends ViewDataBinding {
  /**
   * The handler variable is typed as the fragment itself, so layout expressions can call its
   * public methods.
   */
  @Bindable
  public HomemakingOrderDetailFragment mHomemakingHandler;

  @Bindable
  public HomemakingOrderDetail mHomemakingOrderDetail;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final InfoItem infoItemFirst;

  @NonNull
  public final InfoItem infoItemSecond;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout containerA;

  @NonNull
  public final LinearLayout containerB;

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
  public final TextView detailText11;

  @NonNull
  public final GridPicView2 picView;

  /**
   * picView is declared last among the fields but arrives second here; callers must follow the
   * argument order, not the field order. With eleven TextView parameters in a row, a misordered
   * call still compiles.
   */
  public HomemakingOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout topLayout, GridPicView2 picView,
      InfoItem infoItemFirst, InfoItem infoItemSecond, ImageView icon, RoundedImageView avatar,
      LinearLayout containerA, LinearLayout containerB, RelativeLayout bottomLayout,
      SwipeRefreshLayoutEx refreshLayout, TextView detailText1, TextView detailText2,
      TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6,
      TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10,
      TextView detailText11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.picView = picView;
    this.infoItemFirst = infoItemFirst;
    this.infoItemSecond = infoItemSecond;
    this.icon = icon;
    this.avatar = avatar;
    this.containerA = containerA;
    this.containerB = containerB;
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
    this.detailText11 = detailText11;
  }

  /**
   * getHomemakingHandler reads mHomemakingHandler, so an implementation must store the value there
   * for the getter to see it.
   */
  public abstract void setHomemakingHandler(@Nullable HomemakingOrderDetailFragment homemakingHandler);

  @Nullable
  public HomemakingOrderDetailFragment getHomemakingHandler() {
    return mHomemakingHandler;
  }

  /**
   * The same contract holds here: the value must land in mHomemakingOrderDetail, which is what
   * getHomemakingOrderDetail returns.
   */
  public abstract void setHomemakingOrderDetail(
      @Nullable HomemakingOrderDetail homemakingOrderDetail);

  @Nullable
  public HomemakingOrderDetail getHomemakingOrderDetail() {
    return mHomemakingOrderDetail;
  }

  @NonNull
  public static HomemakingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomemakingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate paths
    // end in the same inflateInternal call for fragment_homemaking_order_detail.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomemakingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homemaking_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomemakingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homemaking_order_detail, null, false, component);
  }

  public static HomemakingOrderDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomemakingOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_homemaking_order_detail. bind(View) reaches
    // here with the default component.
    return (HomemakingOrderDetailBinding)bind(component, view, R.layout.fragment_homemaking_order_detail);
  }
}
