/*
 * Holds typed references to the views of the activity_send_detail layout and one bindable
 * SendOrderDetail value that the layout reads. A caller gets an instance in one of two ways: the
 * inflate overloads create the layout, and bind attaches to views that already exist. Both paths
 * go through ViewDataBinding and cast the result to this class, so the layout id must map to a
 * subclass of it or the cast fails. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.InfoItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySendDetailBinding extends ViewDataBinding {
  /**
   * Order detail shown by the layout; it is null until setSendOrderDetail or a direct assignment
   * stores one, and getSendOrderDetail reads it back unchanged.
   */
  @Bindable
  public SendOrderDetail mSendOrderDetail;

  @NonNull
  public final FlexboxLayout flexTagsTop;

  @NonNull
  public final FlexboxLayout flexTagsBottom;

  @NonNull
  public final InfoItem infoAddress;

  @NonNull
  public final InfoItem infoPhone;

  @NonNull
  public final InfoItem infoRemark;

  @NonNull
  public final InfoItem infoTime;

  @NonNull
  public final InfoItem infoPrice;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Parameters arrive in a fixed order and are paired with the fields of the same name below.
   * Swapping two same-typed arguments, such as textView3 and textView4 or divider1 and divider2,
   * would still compile but would wire the wrong views.
   */
  public ActivitySendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexTagsTop, FlexboxLayout flexTagsBottom, InfoItem infoAddress,
      InfoItem infoPhone, InfoItem infoRemark, InfoItem infoTime, InfoItem infoPrice,
      RoundedImageView avatarImage, ImageView imageFirst, ImageView imageSecond,
      ImageView imageThird, LinearLayout layoutLeft, LinearLayout layoutRight,
      SwipeRefreshLayout refreshLayout, Guideline guideline, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, View divider1, View divider2, View divider3, View divider4) {
    // The component, root view and local field count go to ViewDataBinding first, because Java
    // requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexTagsTop = flexTagsTop;
    this.flexTagsBottom = flexTagsBottom;
    this.infoAddress = infoAddress;
    this.infoPhone = infoPhone;
    this.infoRemark = infoRemark;
    this.infoTime = infoTime;
    this.infoPrice = infoPrice;
    this.avatarImage = avatarImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.refreshLayout = refreshLayout;
    this.guideline = guideline;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Abstract, so the subclass decides how a newly stored detail reaches the views; the annotation
   * allows null as an argument.
   */
  public abstract void setSendOrderDetail(@Nullable SendOrderDetail sendOrderDetail);

  /**
   * Returns the field as stored, with no copy or check, so the result may be null.
   */
  @Nullable
  public SendOrderDetail getSendOrderDetail() {
    return mSendOrderDetail;
  }

  /**
   * Shortest inflate path: it adds the default component and goes to the (inflater, component)
   * overload, which inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the default component and forwards to the four-argument overload. Passing a root with
   * attachToRoot false gives the new view layout params from that parent without adding it.
   */
  @NonNull
  public static ActivitySendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_send_detail through ViewDataBinding.inflateInternal and casts the
   * result to this class.
   */
  @NonNull
  @Deprecated
  public static ActivitySendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySendDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the returned root
   * view has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySendDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_send_detail instead of creating new
   * views, using the default component.
   */
  public static ActivitySendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the base class which layout the view came from; the result is
    // then cast to this class.
    return (ActivitySendDetailBinding)bind(component, view, R.layout.activity_send_detail);
  }
}
