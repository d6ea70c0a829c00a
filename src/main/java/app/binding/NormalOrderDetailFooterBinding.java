/*
 * Declares the view fields and two bindable variables for the order-detail footer layout, leaving
 * setPresenter and setOrderDetail to a subclass. Static inflate and bind methods build an instance
 * from layout_normal_order_detail_footer, either by inflating it or by wrapping a view already
 * inflated from it. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take an explicit component. The getters read the fields directly, so
 * each returns whatever was last stored, or null before any assignment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.detail.NormalOrderDetailFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.lambda.widget.ShoppingExtraView;

public abstract class NormalOrderDetailFooterBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ShoppingExtraView extraView;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView discountPrice;
    @NonNull
    public final TextView deliveryFee;
    @NonNull
    public final TextView finalPrice;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final TextView couponText;
    @Bindable
    public NormalOrderDetailFragment mPresenter;
    @Bindable
    public NormalOrderDetail mOrderDetail;

    /**
     * Stores the views in parameter order, so a subclass must pass them in exactly this order.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public NormalOrderDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ShoppingExtraView extraView, TextView totalPrice, TextView discountPrice
        , TextView deliveryFee, TextView finalPrice, TextView remarkText, TextView statusText
        , TextView timeText, TextView orderNoText, TextView payText, TextView couponText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.extraView = extraView;
        this.totalPrice = totalPrice;
        this.discountPrice = discountPrice;
        this.deliveryFee = deliveryFee;
        this.finalPrice = finalPrice;
        this.remarkText = remarkText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.orderNoText = orderNoText;
        this.payText = payText;
        this.couponText = couponText;
    }

    /**
     * getPresenter reads mPresenter, so an implementation that does not assign that field leaves
     * the getter returning null.
     */
    public abstract void setPresenter(@Nullable NormalOrderDetailFragment presenter);

    @Nullable
    public NormalOrderDetailFragment getPresenter() {
        return mPresenter;
    }

    /**
     * getOrderDetail reads mOrderDetail, so the same holds for an implementation of this setter.
     */
    public abstract void setOrderDetail(@Nullable NormalOrderDetail orderDetail);

    @Nullable
    public NormalOrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    /**
     * root may be null. attachToRoot only has effect when a parent is given.
     */
    @NonNull
    public static NormalOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NormalOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the footer resource and binds it with the given component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_order_detail_footer, root, attachToRoot, component);
    }

    @NonNull
    public static NormalOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NormalOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_order_detail_footer, null, false, component);
    }

    public static NormalOrderDetailFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NormalOrderDetailFooterBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind is not typed to this class.
        return (NormalOrderDetailFooterBinding) bind(component, view, R.layout.layout_normal_order_detail_footer);
    }
}
