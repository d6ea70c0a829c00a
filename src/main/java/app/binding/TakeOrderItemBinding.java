/*
 * Abstract data-binding base for one item in the take-order list, exposing twenty-one views and a
 * single bindable Order. Static inflate overloads pass item_take_order and the default binding
 * component to ViewDataBinding. bind wraps an item root that is already inflated. Both return the
 * concrete subclass, which implements setOrder, and getOrder returns only what is held in mOrder.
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
import com.prilator.bgw.delivery.widget.media.MediaPickupView;
import com.google.android.flexbox.FlexboxLayout;
import com.lambda.widget.TextViewEx;

public abstract class TakeOrderItemBinding extends ViewDataBinding {
    /**
     * The only bindable value. It stays null until a subclass stores an order, and getOrder
     * returns it unchanged.
     */
    @Bindable
    public Order mOrder;

    /**
     * bottomBar, bottomDivider and topDivider are typed as plain View, so only View methods such
     * as setVisibility reach them without a cast.
     */
    @NonNull
    public final View bottomBar;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final FlexboxLayout flexContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final MediaPickupView mediaPickup;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextViewEx tvDetail;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTimeLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order. The list runs bottomBar, bottomDivider,
     * flexContainer, ivIcon, the three layouts and mediaPickup, then tvAction before chronometer
     * and the remaining text views. tvDetail comes after tvTitle and topDivider is last, so
     * positional callers must follow this list.
     */
    public TakeOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomBar, View bottomDivider, FlexboxLayout flexContainer, ImageView ivIcon,
            LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
            MediaPickupView mediaPickup, TextView tvAction, Chronometer chronometer,
            TextView tvAddress, TextView tvCount, TextView tvExtra, TextView tvPhone,
            TextView tvPrice, TextView tvRemark, TextView tvStatus, TextView tvTimeLabel,
            TextView tvTitle, TextViewEx tvDetail, View topDivider) {
        // _localFieldCount reaches ViewDataBinding, which allocates one listener slot per
        // observable field it tracks. The caller of this constructor chooses that number.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.bottomDivider = bottomDivider;
        this.flexContainer = flexContainer;
        this.ivIcon = ivIcon;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.mediaPickup = mediaPickup;
        this.tvAction = tvAction;
        this.chronometer = chronometer;
        this.tvAddress = tvAddress;
        this.tvCount = tvCount;
        this.tvExtra = tvExtra;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTitle = tvTitle;
        this.tvDetail = tvDetail;
        this.topDivider = topDivider;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static TakeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component comes from DataBindingUtil.getDefaultComponent() and is null when
        // no default was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TakeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal honors attachToParent directly, without adding the view afterwards, and
        // returns the binding registered for item_take_order.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_take_order, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static TakeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_take_order, null, false, component);
    }

    public static TakeOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TakeOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast. A view that is not the root
        // of item_take_order does not yield this binding.
        return (TakeOrderItemBinding)ViewDataBinding.bind(component, view, R.layout.item_take_order);
    }
}
