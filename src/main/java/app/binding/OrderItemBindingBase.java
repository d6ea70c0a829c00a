package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.model.order.Order;
import com.lambda.widget.GridPicView2;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding for item_homemaking_order. The concrete subclass implements setOrder.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerView;

    @NonNull
    public final GridPicView2 gvRemarkImages;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView stateView;

    @NonNull
    public final LinearLayout llFee;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvCommodityName;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final Chronometer tvElapsedTime;

    @NonNull
    public final TextView tvInputFee;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvReminderTip;

    @NonNull
    public final TextView tvStatusName;

    @NonNull
    public final TextView tvRemarkTitle;

    @NonNull
    public final TextView tvStatusTag;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View vTop;

    @Bindable
    public Order mOrder;

    public OrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout containerView, GridPicView2 gvRemarkImages, RoundedImageView ivAvatar,
            ImageView ivCover, ImageView stateView, LinearLayout llFee, LinearLayout llPrice,
            RelativeLayout rlHeader, TextView tvCommodityName, TextView tvOrderTime,
            TextView tvPrice, TextView tvQuantity, Chronometer tvElapsedTime, TextView tvInputFee,
            TextView tvRemark, TextView tvReminderTip, TextView tvStatusName,
            TextView tvRemarkTitle, TextView tvStatusTag, TextView tvShopName,
            TextView tvTotalPrice, TextView tvUserAddress, TextView tvUserName, View vTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.gvRemarkImages = gvRemarkImages;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.stateView = stateView;
        this.llFee = llFee;
        this.llPrice = llPrice;
        this.rlHeader = rlHeader;
        this.tvCommodityName = tvCommodityName;
        this.tvOrderTime = tvOrderTime;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvElapsedTime = tvElapsedTime;
        this.tvInputFee = tvInputFee;
        this.tvRemark = tvRemark;
        this.tvReminderTip = tvReminderTip;
        this.tvStatusName = tvStatusName;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvStatusTag = tvStatusTag;
        this.tvShopName = tvShopName;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.vTop = vTop;
    }

    public abstract void setOrder(@Nullable Order order);
}
