/*
 * Data-binding base for a normal order list item. It holds the views of the item_normal_order
 * layout, including order number, status, time and timer, price, count and amount, address, phone,
 * name and remark text, and a bindable Order that a generated subclass's setOrder stores and
 * renders. Callers either create the item with an inflate overload or wrap an existing view with
 * bindView. Each path ends in a ViewDataBinding call for R.layout.item_normal_order whose result
 * is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.widget.PackageCommodityView;
import com.lambda.widget.GridPicView2;

public abstract class NormalOrderItemBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final GridPicView2 gridPicView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final LinearLayout containerRight;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PackageCommodityView packageCommodityView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View bottomLine;

  /**
   * Holds the last Order passed to setOrder. getOrder returns it unchanged, and it is null before
   * the first call.
   */
  @Bindable
  public Order mOrder;

  /**
   * The constructor only stores the views in the order given. The subclass supplies them from the
   * mapped layout, and there are fourteen TextView parameters, so swapping two of them compiles
   * fine but attaches the wrong view to a field.
   */
  public NormalOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, GridPicView2 gridPicView, ImageView imageView, LinearLayout containerLeft,
      LinearLayout containerRight, RelativeLayout rootLayout, PackageCommodityView packageCommodityView,
      TextView orderNo, TextView orderStatus, TextView orderTime, Chronometer timer, TextView title,
      TextView price, TextView count, TextView amount, TextView address, TextView phone,
      TextView name, TextView remark, TextView time, TextView tag, TextView statusText,
      View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.gridPicView = gridPicView;
    this.imageView = imageView;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.rootLayout = rootLayout;
    this.packageCommodityView = packageCommodityView;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.timer = timer;
    this.title = title;
    this.price = price;
    this.count = count;
    this.amount = amount;
    this.address = address;
    this.phone = phone;
    this.name = name;
    this.remark = remark;
    this.time = time;
    this.tag = tag;
    this.statusText = statusText;
    this.bottomLine = bottomLine;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static NormalOrderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return NormalOrderItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormalOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it.
    return NormalOrderItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper producing a subclass of this type for
    // R.layout.item_normal_order.
    return (NormalOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_normal_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NormalOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NormalOrderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_normal_order, null, false, component);
  }

  public static NormalOrderItemBinding bindView(@NonNull View view) {
    return NormalOrderItemBinding.bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalOrderItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_normal_order, because that layout id decides which binding
    // class is built and then cast.
    return (NormalOrderItemBinding)ViewDataBinding.bind(component, view, R.layout.item_normal_order);
  }
}
