/*
 * Holds typed references to the views of fragment_photo_flushing_order_detail, including two
 * GridPicView2 grids, plus two bindable values. One is a PrintOrderDetail; the other is a
 * PhotoFlushingOrderDetailFragment stored as photoFlushingStatus. The getters read the public
 * fields directly while the setters are abstract, so how a stored value updates the views is left
 * to a subclass. Inflation and binding both run through ViewDataBinding with the
 * fragment_photo_flushing_order_detail layout id and cast the result to this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.order.detail.PhotoFlushingOrderDetailFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.widget.GridPicView2;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentPhotoFlushingOrderDetailBinding extends ViewDataBinding {
  /**
   * Uses the same PrintOrderDetail type as the file print binding; it is null until a value is
   * stored.
   */
  @Bindable
  public PrintOrderDetail mPrintOrderDetail;

  /**
   * Stores a PhotoFlushingOrderDetailFragment under the name photoFlushingStatus; the getter and
   * setter use that name.
   */
  @Bindable
  public PhotoFlushingOrderDetailFragment mPhotoFlushingStatus;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * gridPicOne and gridPicTwo share a type and come from separate constructor parameters, so only
   * the field name tells the two grids apart.
   */
  @NonNull
  public final GridPicView2 gridPicOne;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final GridPicView2 gridPicTwo;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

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
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final View divider;

  /**
   * Takes 24 views: two GridPicView2, thirteen TextViews and a divider among them. The assignments
   * below pair each parameter with the field of the same name, so the argument order must follow
   * the parameter list exactly.
   */
  public FragmentPhotoFlushingOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spaceTop, ConstraintLayout rootLayout, GridPicView2 gridPicOne,
      ImageView imageCover, RoundedImageView avatarImage, LinearLayout layoutOne,
      LinearLayout layoutTwo, GridPicView2 gridPicTwo, RelativeLayout layoutRelative,
      SwipeRefreshLayoutEx refreshLayout, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, View divider) {
    // The base constructor receives the component, root and local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceTop = spaceTop;
    this.rootLayout = rootLayout;
    this.gridPicOne = gridPicOne;
    this.imageCover = imageCover;
    this.avatarImage = avatarImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.gridPicTwo = gridPicTwo;
    this.layoutRelative = layoutRelative;
    this.refreshLayout = refreshLayout;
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
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.divider = divider;
  }

  /**
   * The subclass implements this; null is an accepted argument.
   */
  public abstract void setPrintOrderDetail(@Nullable PrintOrderDetail printOrderDetail);

  @Nullable
  public PrintOrderDetail getPrintOrderDetail() {
    // Returns the stored detail without a copy; the result may be null.
    return mPrintOrderDetail;
  }

  /**
   * Independent of setPrintOrderDetail; setting one value leaves the other unchanged.
   */
  public abstract void setPhotoFlushingStatus(
      @Nullable PhotoFlushingOrderDetailFragment photoFlushingStatus);

  @Nullable
  public PhotoFlushingOrderDetailFragment getPhotoFlushingStatus() {
    // Returns whatever PhotoFlushingOrderDetailFragment was last stored, or null if none was
    // stored.
    return mPhotoFlushingStatus;
  }

  @NonNull
  public static FragmentPhotoFlushingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoFlushingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoFlushingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_photo_flushing_order_detail through ViewDataBinding.inflateInternal and
    // casts the result to this class.
    return (FragmentPhotoFlushingOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_flushing_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoFlushingOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentPhotoFlushingOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_flushing_order_detail, null, false, component);
  }

  public static FragmentPhotoFlushingOrderDetailBinding bind(@NonNull View view) {
    // Wraps existing views of fragment_photo_flushing_order_detail using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoFlushingOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the base bind and casts the returned binding to this class.
    return (FragmentPhotoFlushingOrderDetailBinding)bind(component, view, R.layout.fragment_photo_flushing_order_detail);
  }
}
