/*
 * Binds fragment_take_pack_order_detail to twenty-five views and two bindable variables: the
 * TakePackOrderDetailFragment as viewModel and a TakeOrderDetail. Each variable has a plain getter
 * and an abstract setter. The constructor only copies views into final fields. The inflate and
 * bind overloads all resolve to ViewDataBinding calls with the same layout id, using
 * DataBindingUtil's default component unless one is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.detail.TakePackOrderDetailFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.prilator.bgw.delivery.widget.take.HelpTakePackResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.InfoItem;
import com.lambda.widget.StateTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TakePackOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final GridPicView2 gridPicView1;

  @NonNull
  public final GridPicView2 gridPicView2;

  @NonNull
  public final InfoItem infoItem1;

  @NonNull
  public final InfoItem infoItem2;

  @NonNull
  public final InfoItem infoItem3;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final HelpTakePackResultView helpResultView;

  /**
   * rootLayout is whatever RelativeLayout the constructor receives; the binding's root view is the
   * separate _root argument passed to the superclass.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayoutEx swipeRefresh;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvNinth;

  @NonNull
  public final TextView tvTenth;

  @NonNull
  public final StateTextView stvState;

  /**
   * viewModel and takeOrderDetail are two separate bindable fields; both start null, and their
   * getters return them as is.
   */
  @Bindable
  public TakePackOrderDetailFragment viewModel;

  @Bindable
  public TakeOrderDetail takeOrderDetail;

  /**
   * All twenty-five views arrive positionally in field order, so tvFirst through tvTenth must stay
   * in sequence; swapping two same-typed arguments still compiles but stores the wrong views.
   */
  public TakePackOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, GridPicView2 gridPicView1, GridPicView2 gridPicView2,
      InfoItem infoItem1, InfoItem infoItem2, InfoItem infoItem3, RoundedImageView roundedImage,
      ImageView imageView, LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird,
      HelpTakePackResultView helpResultView, RelativeLayout rootLayout,
      SwipeRefreshLayoutEx swipeRefresh, TextView tvFirst, TextView tvSecond, TextView tvThird,
      TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh, TextView tvEighth,
      TextView tvNinth, TextView tvTenth, StateTextView stvState) {
    // The superclass receives only the component, the root and the local field count; the view
    // fields are set after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.gridPicView1 = gridPicView1;
    this.gridPicView2 = gridPicView2;
    this.infoItem1 = infoItem1;
    this.infoItem2 = infoItem2;
    this.infoItem3 = infoItem3;
    this.roundedImage = roundedImage;
    this.imageView = imageView;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.helpResultView = helpResultView;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
    this.stvState = stvState;
  }

  /**
   * Abstract setters for both variables; the binding returned by inflate or bind supplies their
   * bodies.
   */
  public abstract void setViewModel(@Nullable TakePackOrderDetailFragment viewModel);

  @Nullable
  public TakePackOrderDetailFragment getViewModel() {
    return viewModel;
  }

  public abstract void setTakeOrderDetail(@Nullable TakeOrderDetail takeOrderDetail);

  @Nullable
  public TakeOrderDetail getTakeOrderDetail() {
    return takeOrderDetail;
  }

  @NonNull
  public static TakePackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form with the default component, which inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TakePackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakePackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, LayoutInflater takes layout params from it even if attachToRoot is
    // false.
    return ViewDataBinding.<TakePackOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_take_pack_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TakePackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TakePackOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_take_pack_order_detail, null, false, component);
  }

  public static TakePackOrderDetailBinding bind(@NonNull View view) {
    // Path for a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakePackOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here matches the inflate overloads, so both paths bind the same layout.
    return (TakePackOrderDetailBinding)bind(component, view, R.layout.fragment_take_pack_order_detail);
  }
}
