/*
 * Holds typed references to the views of fragment_file_print_order_detail together with two
 * bindable values. One is a PrintOrderDetail; the other is a PrintOrderFragment stored under the
 * name filePrintStatus. Both values have abstract setters and concrete getters that read the
 * public fields, so a subclass decides how a new value reaches the views. The inflate overloads
 * create the layout and bind attaches to existing views; every path passes through ViewDataBinding
 * and casts the result back to this class.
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

import app.order.detail.PrintOrderFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentFilePrintOrderDetailBinding extends ViewDataBinding {
  /**
   * Order detail read by the layout; it is null until a value is stored.
   */
  @Bindable
  public PrintOrderDetail mPrintOrderDetail;

  /**
   * Holds a PrintOrderFragment under the name filePrintStatus; the getter and setter use that name
   * rather than the type name.
   */
  @Bindable
  public PrintOrderFragment mFilePrintStatus;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayout layoutBottom;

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

  /**
   * Runs the base constructor first, then assigns the fields in parameter order. refreshLayout is
   * typed as SwipeRefreshLayoutEx, so callers get that subtype's API without a cast.
   */
  public FragmentFilePrintOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spaceTop, ConstraintLayout rootLayout, ImageView imageCover,
      RoundedImageView avatarImage, LinearLayout layoutBottom, RelativeLayout layoutRelative,
      SwipeRefreshLayoutEx refreshLayout, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceTop = spaceTop;
    this.rootLayout = rootLayout;
    this.imageCover = imageCover;
    this.avatarImage = avatarImage;
    this.layoutBottom = layoutBottom;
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
  }

  /**
   * The subclass supplies the body; null is an accepted argument.
   */
  public abstract void setPrintOrderDetail(@Nullable PrintOrderDetail printOrderDetail);

  @Nullable
  public PrintOrderDetail getPrintOrderDetail() {
    // Returns the stored field directly; it may be null.
    return mPrintOrderDetail;
  }

  /**
   * Separate from setPrintOrderDetail, so the layout can hold one value while the other is still
   * null.
   */
  public abstract void setFilePrintStatus(@Nullable PrintOrderFragment filePrintStatus);

  @Nullable
  public PrintOrderFragment getFilePrintStatus() {
    // Returns the stored PrintOrderFragment as is; it is null until something stores one.
    return mFilePrintStatus;
  }

  @NonNull
  public static FragmentFilePrintOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilePrintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a non-null root with attachToRoot false only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilePrintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_file_print_order_detail through ViewDataBinding.inflateInternal and casts
    // the result to this class.
    return (FragmentFilePrintOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_print_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilePrintOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root view is detached.
    return (FragmentFilePrintOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_file_print_order_detail, null, false, component);
  }

  /**
   * Attaches to an already inflated fragment_file_print_order_detail view tree using the default
   * component.
   */
  public static FragmentFilePrintOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilePrintOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id to the base bind so the view is treated as
    // fragment_file_print_order_detail, then casts.
    return (FragmentFilePrintOrderDetailBinding)bind(component, view, R.layout.fragment_file_print_order_detail);
  }
}
