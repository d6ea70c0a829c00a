/*
 * Binds the item_help_fetch_order layout, exposing its three containers, two dividers, a
 * Chronometer, eight TextView fields, a TextViewEx and a bindable Order that the layout's
 * expressions read. Instances come from inflate, which builds a fresh view tree, or from bind,
 * which wraps a view already inflated from that layout. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). setOrder is abstract, so the concrete binding
 * decides how a new Order reaches the views, while getOrder only returns the stored field.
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
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;
import com.lambda.widget.TextViewEx;

public abstract class HelpFetchOrderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout containerA;

  @NonNull
  public final LinearLayout containerB;

  @NonNull
  public final LinearLayout containerC;

  @NonNull
  public final TextView textFirst;

  /**
   * Stored only: nothing here sets the Chronometer's base or starts it.
   */
  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextViewEx textEx;

  @NonNull
  public final View divider2;

  /**
   * Holds the last Order given to setOrder and stays null until then. getOrder returns this same
   * reference.
   */
  @Bindable
  public Order mOrder;

  /**
   * Many parameters share a type (two Views, eight TextViews), so the compiler cannot catch a
   * swapped argument. The order here must match the order in which the subclass passes the views.
   */
  public HelpFetchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout containerA, LinearLayout containerB, LinearLayout containerC,
      TextView textFirst, Chronometer timer, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh,
      TextView textEighth, TextViewEx textEx, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.containerA = containerA;
    this.containerB = containerB;
    this.containerC = containerC;
    this.textFirst = textFirst;
    this.timer = timer;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textEx = textEx;
    this.divider2 = divider2;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static HelpFetchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpFetchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFetchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_help_fetch_order under the given root. With attachToRoot false, the root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_help_fetch_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpFetchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_help_fetch_order, null, false, component);
  }

  public static HelpFetchOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFetchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpFetchOrderBinding)bind(component, view, R.layout.item_help_fetch_order);
  }
}
