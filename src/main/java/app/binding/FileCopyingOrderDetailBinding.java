/*
 * Exposes the views of the file-copying order detail screen, which include a header, an item
 * container, a footer, a remark editor and many text fields. It also carries two bindable values:
 * a PrintOrderDetail and the FileCopyingOrderFragment used as view state. The constructor only
 * stores the references it is given. Values reach the views through the abstract setters that a
 * concrete subclass implements. Static helpers inflate fragment_file_copying_order_detail or bind
 * a view already inflated from it, and fall back to the default binding component when none is
 * passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import app.order.detail.FileCopyingOrderFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FileCopyingOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always points at
   * the same views for its whole life.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvPrinter;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSeq;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvFooter;

  /**
   * Read by getPrintOrderDetail and left null until a subclass assigns it, so callers of the
   * getter must handle null.
   */
  @Bindable
  public PrintOrderDetail mPrintOrderDetail;

  @Bindable
  public FileCopyingOrderFragment mViewState;

  /**
   * Twenty-six views follow _localFieldCount, and most are TextViews, so a swapped pair of
   * arguments still compiles but points fields at the wrong views; the argument order must match
   * the call from the concrete subclass.
   */
  public FileCopyingOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacer, ConstraintLayout layoutRoot, RelativeLayout layoutHeader,
      EditText etRemark, ImageView ivLogo, RoundedImageView ivAvatar, ImageView ivStatus,
      LinearLayout layoutItems, RelativeLayout layoutFooter, SwipeRefreshLayoutEx refreshLayout,
      TextView tvTitle, TextView tvShop, TextView tvTotal, TextView tvDiscount,
      TextView tvPayable, TextView tvCreated, TextView tvNumber, TextView tvCustomer,
      TextView tvAddress, TextView tvPhone, TextView tvRemark, TextView tvPrinter, TextView tvTime,
      TextView tvSeq, TextView tvStatus, TextView tvNote, TextView tvFooter) {
    // ViewDataBinding uses _localFieldCount to size its table of listeners for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.layoutRoot = layoutRoot;
    this.layoutHeader = layoutHeader;
    this.etRemark = etRemark;
    this.ivLogo = ivLogo;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.layoutItems = layoutItems;
    this.layoutFooter = layoutFooter;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvShop = tvShop;
    this.tvTotal = tvTotal;
    this.tvDiscount = tvDiscount;
    this.tvPayable = tvPayable;
    this.tvCreated = tvCreated;
    this.tvNumber = tvNumber;
    this.tvCustomer = tvCustomer;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvPrinter = tvPrinter;
    this.tvTime = tvTime;
    this.tvSeq = tvSeq;
    this.tvStatus = tvStatus;
    this.tvNote = tvNote;
    this.tvFooter = tvFooter;
  }

  /**
   * Abstract so the concrete binding decides how a new detail is stored and applied to the views.
   */
  public abstract void setPrintOrderDetail(@Nullable PrintOrderDetail mPrintOrderDetail);

  @Nullable
  public PrintOrderDetail getPrintOrderDetail() {
    return mPrintOrderDetail;
  }

  /**
   * Same pattern as setPrintOrderDetail: the subclass owns storing the fragment and using it.
   */
  public abstract void setViewState(@Nullable FileCopyingOrderFragment mViewState);

  @Nullable
  public FileCopyingOrderFragment getViewState() {
    return mViewState;
  }

  @NonNull
  public static FileCopyingOrderDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the component-taking overload further
    // down.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileCopyingOrderDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileCopyingOrderDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id through DataBindingUtil and returns the matching
    // binding. With attachToParent false, parent only contributes layout params.
    return ViewDataBinding.<FileCopyingOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_file_copying_order_detail, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FileCopyingOrderDetailBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FileCopyingOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_file_copying_order_detail, null, false, bindingComponent);
  }

  public static FileCopyingOrderDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileCopyingOrderDetailBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating it again; the cast
    // assumes the view came from that layout.
    return (FileCopyingOrderDetailBinding)bind(bindingComponent, view, R.layout.fragment_file_copying_order_detail);
  }
}
