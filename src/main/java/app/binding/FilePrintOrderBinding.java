/*
 * Declares the view holder for the item_file_print_order layout. It keeps one final reference per
 * view plus the Order being shown, while a subclass supplies setOrder and the binding pass itself.
 * Every static inflate and bind method reaches ViewDataBinding with this layout id. The overloads
 * without a component fall back to DataBindingUtil's default component.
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
import com.prilator.bgw.delivery.widget.FilePrintOrderView;

public abstract class FilePrintOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final FilePrintOrderView printView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView weightText;

  /**
   * Written by the subclass's setOrder and returned by getOrder. It stays null until setOrder has
   * been called.
   */
  @Bindable
  public Order mOrder;

  /**
   * Parameters come in a different order from the field declarations and are assigned by name.
   * Callers must therefore pass views in exactly this positional order; most of them are
   * TextViews, so a swapped pair still compiles.
   */
  public FilePrintOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout topLayout, FilePrintOrderView printView,
      TextView countText, Chronometer timer, TextView dateText, TextView expressText,
      TextView nameText, TextView orderNoText, TextView priceText, TextView remarkText,
      TextView addressText, TextView phoneText, TextView weightText, View divider) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.divider = divider;
    this.expressText = expressText;
    this.nameText = nameText;
    this.orderNoText = orderNoText;
    this.printView = printView;
    this.priceText = priceText;
    this.remarkText = remarkText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.timer = timer;
    this.topLayout = topLayout;
    this.weightText = weightText;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static FilePrintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the view is created
    // detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding that belongs to
    // item_file_print_order for the inflated view.
    return (FilePrintOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_print_order, root, attachToRoot, component);
  }

  @NonNull
  public static FilePrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePrintOrderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // With no parent, the layout's root layout params are not resolved against any container. The
    // caller has to attach the returned root itself.
    return (FilePrintOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_print_order, null, false, component);
  }

  @Deprecated
  public static FilePrintOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_file_print_order, since this layout id tells ViewDataBinding
    // which binding to create for it.
    return (FilePrintOrderBinding)bind(component, view, R.layout.item_file_print_order);
  }

  public static FilePrintOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
