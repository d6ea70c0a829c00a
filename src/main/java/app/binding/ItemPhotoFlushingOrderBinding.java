/*
 * Declares the data-binding base for the item_photo_flushing_order layout. It holds the sixteen
 * views the layout exposes and the Order bound to them. The static inflate and bind overloads all
 * end in the library's inflateInternal or bind with this layout id, and the variants without a
 * component fill in DataBindingUtil's default component. A generated subclass supplies the views
 * through the constructor and implements setOrder to store the order and schedule a rebind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;
import com.lambda.widget.GridPicView2;

public abstract class ItemPhotoFlushingOrderBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final GridPicView2 picGrid;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View footer;

  @Bindable
  public Order mOrder;

  /**
   * Views arrive from the concrete subclass in this parameter order, and the local field count is
   * passed through to the library unchanged.
   */
  public ItemPhotoFlushingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, GridPicView2 picGrid, LinearLayout layoutTop, LinearLayout layoutMiddle,
      LinearLayout layoutBottom, TextView orderNo, TextView orderTime, Chronometer timer,
      TextView orderStatus, TextView addressText, TextView phoneText, TextView nameText,
      TextView remarkText, TextView priceText, TextView countText, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.picGrid = picGrid;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
    this.timer = timer;
    this.orderStatus = orderStatus;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.remarkText = remarkText;
    this.priceText = priceText;
    this.countText = countText;
    this.footer = footer;
  }

  /**
   * The implementing binding decides how the order is stored and when the views are refreshed.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemPhotoFlushingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFlushingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the parent and attaches it only when attachToRoot is true, then
    // returns the binding created for it.
    return ViewDataBinding.<ItemPhotoFlushingOrderBinding>inflateInternal(inflater, R.layout.item_photo_flushing_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoFlushingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFlushingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemPhotoFlushingOrderBinding>inflateInternal(inflater, R.layout.item_photo_flushing_order, null, false, component);
  }

  public static ItemPhotoFlushingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFlushingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout. The cast holds only if
    // the view really comes from item_photo_flushing_order.
    return (ItemPhotoFlushingOrderBinding)bind(component, view, R.layout.item_photo_flushing_order);
  }
}
