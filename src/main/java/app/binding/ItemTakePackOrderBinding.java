/*
 * Data binding for a take-pack order list item. It exposes the item's views (top, middle and
 * bottom sections, a tag flexbox, a wait chronometer, a help-result view and many text fields)
 * together with one bindable Order. No code here applies the order to the views; a concrete
 * subclass implements setOrder for that. The static helpers inflate item_take_pack_order,
 * optionally into a parent, or bind a view already inflated from it. They use the default
 * component when none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.widget.take.HelpTakePackResultView;
import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.TextViewEx;

public abstract class ItemTakePackOrderBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final HelpTakePackResultView helpResult;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * A Chronometer counts from its base only while started, and nothing in this binding sets the
   * base or starts it.
   */
  @NonNull
  public final Chronometer chronoWait;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextViewEx tvHint;

  @NonNull
  public final View bottomLine;

  @Bindable
  public Order mOrder;

  /**
   * Twenty-one views follow _localFieldCount. Many of them share the TextView or View type, so a
   * swapped pair of arguments compiles silently and points fields at the wrong views.
   */
  public ItemTakePackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, View divider, FlexboxLayout flexTags, ImageView ivArrow,
      LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom,
      HelpTakePackResultView helpResult, TextView tvOrderNo, Chronometer chronoWait,
      TextView tvCustomer, TextView tvPhone, TextView tvAddress, TextView tvRemark,
      TextView tvAmount, TextView tvCount, TextView tvStatus, TextView tvTime, TextView tvPrice,
      TextViewEx tvHint, View bottomLine) {
    // ViewDataBinding sizes its listener table for observable fields from _localFieldCount, so the
    // count has to cover every observable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.divider = divider;
    this.flexTags = flexTags;
    this.ivArrow = ivArrow;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.helpResult = helpResult;
    this.tvOrderNo = tvOrderNo;
    this.chronoWait = chronoWait;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvRemark = tvRemark;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvPrice = tvPrice;
    this.tvHint = tvHint;
    this.bottomLine = bottomLine;
  }

  /**
   * Abstract: the concrete binding decides how the order is stored and pushed into the views.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemTakePackOrderBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and no attachment, through the
    // component-taking overload below.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTakePackOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged and adds only the default component.
    return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTakePackOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // For example, inflateLayout(inflater, list, false) gives the item the layout params of list
    // but does not add it; passing true would add it to list straight away.
    return ViewDataBinding.<ItemTakePackOrderBinding>inflateInternal(inflater, R.layout.item_take_pack_order, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTakePackOrderBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTakePackOrderBinding>inflateInternal(inflater, R.layout.item_take_pack_order, null, false, bindingComponent);
  }

  public static ItemTakePackOrderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakePackOrderBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding of a view already inflated from item_take_pack_order without inflating
    // again; the cast assumes the view came from that layout.
    return (ItemTakePackOrderBinding)bind(bindingComponent, view, R.layout.item_take_pack_order);
  }
}
