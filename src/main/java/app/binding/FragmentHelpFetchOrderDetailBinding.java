/*
 * Gives typed access to the views of the help-fetch order detail layout and holds two bindable
 * variables: the fragment as item and the order detail model. The concrete subclass that the
 * data-binding library creates receives the views in its constructor and implements the two
 * abstract setters. The getters only read back the public fields. Static factories bind an
 * existing view or inflate the layout, delegating to ViewDataBinding with the layout id and, when
 * none is given, the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.HelpFetchOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.widget.InfoItem;
import com.makeramen.roundedimageview.RoundedImageView;

import app.order.detail.HelpFetchOrderFragment;

/**
 * 代取货订单详情页面布局绑定
 */
public abstract class FragmentHelpFetchOrderDetailBinding extends ViewDataBinding {

    /**
     * Fragment exposed to layout expressions; it stays null until assigned, and getItem returns it
     * as is.
     */
    @Bindable
    public HelpFetchOrderFragment item;

    /**
     * Detail model read by layout expressions; null until assigned.
     */
    @Bindable
    public HelpFetchOrderDetail helpFetchOrderDetail;

    @NonNull
    public final InfoItem orderInfo;

    @NonNull
    public final InfoItem remarkInfo;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final SwipeRefreshLayoutEx refreshLayout;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * views in exactly this sequence: the two info items, avatar, the two linear containers,
     * header, refresh layout, then the seven text views and finally the divider.
     */
    public FragmentHelpFetchOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , InfoItem orderInfoItem
            , InfoItem remarkInfoItem
            , RoundedImageView avatar
            , LinearLayout detailContainer
            , LinearLayout footerContainer
            , RelativeLayout headerLayout
            , SwipeRefreshLayoutEx refreshLayout
            , TextView nameText
            , TextView phoneText
            , TextView addressText
            , TextView timeText
            , TextView priceText
            , TextView statusText
            , TextView remarkText
            , TextView countText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names drop the Item suffix of their parameters: orderInfoItem lands in orderInfo
        // and remarkInfoItem in remarkInfo.
        this.orderInfo = orderInfoItem;
        this.remarkInfo = remarkInfoItem;
        this.avatar = avatar;
        this.detailContainer = detailContainer;
        this.footerContainer = footerContainer;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * Binds a view already inflated from fragment_help_fetch_order_detail, using the default
     * component.
     */
    public static FragmentHelpFetchOrderDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpFetchOrderDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHelpFetchOrderDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_help_fetch_order_detail);
    }

    @NonNull
    public static FragmentHelpFetchOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHelpFetchOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component. The parent supplies
        // layout params and receives the root only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHelpFetchOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentHelpFetchOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_fetch_order_detail, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHelpFetchOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is never attached.
        return (FragmentHelpFetchOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_fetch_order_detail, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete subclass. getItem only reads the item field, so a value reaches
     * it only if that setter writes it there.
     */
    public abstract void setItem(@Nullable HelpFetchOrderFragment item);

    @Nullable
    public HelpFetchOrderFragment getItem() {
        return item;
    }

    /**
     * Same arrangement as setItem: getHelpFetchOrderDetail returns whatever the subclass stored in
     * the helpFetchOrderDetail field.
     */
    public abstract void setHelpFetchOrderDetail(@Nullable HelpFetchOrderDetail helpFetchOrderDetail);

    @Nullable
    public HelpFetchOrderDetail getHelpFetchOrderDetail() {
        return helpFetchOrderDetail;
    }

}
