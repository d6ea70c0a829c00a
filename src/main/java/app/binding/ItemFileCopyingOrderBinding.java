/*
 * Declares the data-binding class for the item_file_copying_order layout: it holds the layout's
 * nineteen views and a bindable Order, and leaves setOrder to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result to this type. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). getOrder only returns mOrder, so it yields null until
 * something assigns that field.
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

public abstract class ItemFileCopyingOrderBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout userInfoLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView expressText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView sysAddressText;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView missedText;
    @NonNull
    public final TextView pickupText;
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final View lineView;
    @Bindable
    public Order mOrder;

    /**
     * The view parameters are not in field order: timer follows codeText and dateText comes after
     * addressText. A caller must match this signature, not the field list.
     */
    public ItemFileCopyingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout topLayout, View divider, ImageView statusIcon
            , LinearLayout userInfoLayout, LinearLayout contentLayout, LinearLayout actionLayout, TextView codeText, Chronometer timer
            , TextView nameText, TextView phoneText, TextView addressText, TextView dateText, TextView expressText
            , TextView fromText, TextView sysAddressText, TextView missedText, TextView pickupText, TextView editText
            , View lineView) {
        // _localFieldCount tells the base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.topLayout = topLayout;
        this.divider = divider;
        this.statusIcon = statusIcon;
        this.userInfoLayout = userInfoLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.codeText = codeText;
        this.timer = timer;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.expressText = expressText;
        this.fromText = fromText;
        this.sysAddressText = sysAddressText;
        this.pickupText = pickupText;
        this.missedText = missedText;
        this.editText = editText;
        this.lineView = lineView;

    }

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    /**
     * Abstract here; this class only holds mOrder for getOrder to return.
     */
    public abstract void setOrder(@Nullable Order order);

    @NonNull
    public static ItemFileCopyingOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileCopyingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is an
        // ItemFileCopyingOrderBinding; if it is not, a ClassCastException is thrown.
        return (ItemFileCopyingOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_copying_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFileCopyingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileCopyingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view is created detached and no parent layout
        // params are applied to it.
        return (ItemFileCopyingOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_file_copying_order, null, false, component);
    }

    public static ItemFileCopyingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileCopyingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the cast carries the same
        // assumption as inflate.
        return (ItemFileCopyingOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_file_copying_order);
    }
}
