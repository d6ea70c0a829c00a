package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.BindingAdapters;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;

import java.util.List;

public class OrderItemBinding extends app.binding.OrderItemBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 17 to 25 are found by id. The root sits in slot 0 and the other bound views in
        // slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 17);
        sViewsWithIds.put(R.id.tv_shop_name, 18);
        sViewsWithIds.put(R.id.rl_header, 19);
        sViewsWithIds.put(R.id.tv_elapsed_time, 20);
        sViewsWithIds.put(R.id.ll_fee, 21);
        sViewsWithIds.put(R.id.tv_input_fee, 22);
        // This id is taken from a different R class than the other ids here.
        sViewsWithIds.put(com.vivo.push.R.id.content, 23);
        sViewsWithIds.put(R.id.ll_price, 24);
        sViewsWithIds.put(R.id.tv_remark_title, 25);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView tvTotalPriceLabel;

    public OrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots hold indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (com.lambda.widget.GridPicView2) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Chronometer) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            );
        this.gvRemarkImages.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.stateView.setTag(null);
        // cardView and tvTotalPriceLabel are held here rather than in the parent type. Slot 12 is
        // the label that is shown or hidden together with the total price.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvTotalPriceLabel = (android.widget.TextView) bindings[12];
        this.tvTotalPriceLabel.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvStatusTag.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvCommodityName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemark.setTag(null);
        this.tvReminderTip.setTag(null);
        this.tvStatusName.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Either bit of 0x3 makes executeBindings recompute
                // and set every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the binding id of the order variable
        if (56 == variableId) {
            setOrder((com.prilator.bgw.delivery.model.order.Order) variable);
        }
        else {
            // Returns false for any id other than the order variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.prilator.bgw.delivery.model.order.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks the order as changed and triggers the same full recompute as bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock. A setOrder that arrives during the
        // pass therefore sets its bit afresh and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = this.mOrder;
        // Only bits 0x1 and 0x2 come from outside. Every bit the pass ORs into dirtyFlags below
        // stays local to this call.
        long orderDirtyFlags = dirtyFlags & 0x3L;
        String orderRemark;
        List<String> orderRemarkImageList;
        String orderStatus;
        String orderPriceText;
        boolean orderIsPrepaid;
        boolean orderRemarkIsEmpty;
        String orderTotalPriceText;
        boolean orderRemarkImageListIsNull;
        int totalPriceVisibility;
        int reminderTipVisibility;
        String orderTime;
        String orderUserName;
        String orderReminderTip;
        String orderCover;
        String orderUserAddress;
        String orderCommodityName;
        String orderStatusName;
        String orderQuantity;
        String orderAvatar;
        if (orderDirtyFlags != 0) {
            float orderPrice;
            float orderTotalPrice;
            // With no order, every string stays null and both prices are zero. The checks below
            // then see an empty remark, no images and no reminder tip.
            if (order != null) {
                orderPrice = order.getPrice();
                orderTime = order.getOrderTime();
                orderStatus = order.getStatus();
                orderRemark = order.getRemark();
                orderUserName = order.getUserName();
                orderTotalPrice = order.getTotalPrice();
                orderReminderTip = order.getReminderTip();
                orderCover = order.getCover();
                orderUserAddress = order.getUserAddress();
                orderCommodityName = order.getCommodityName();
                orderStatusName = order.getStatusName();
                orderQuantity = order.getQuantity();
                orderAvatar = order.getAvatar();
                orderRemarkImageList = order.getRemarkImageList();
            } else {
                orderRemarkImageList = null;
                orderPrice = 0.0F;
                orderStatus = null;
                orderTime = null;
                orderRemark = null;
                orderUserName = null;
                orderTotalPrice = 0.0F;
                orderReminderTip = null;
                orderCover = null;
                orderUserAddress = null;
                orderCommodityName = null;
                orderStatusName = null;
                orderQuantity = null;
                orderAvatar = null;
            }
            // Both prices go through the same rmb string resource, which receives the float as a
            // format argument. A zero price therefore still produces text.
            orderPriceText = tvPrice.getResources().getString(R.string.rmb, orderPrice);
            // The status string decides the status marks. H_PREPAID is tested here, while H_PAID
            // and H_DELIVERY are tested only when the order is not prepaid. REFUND_REFUSE is
            // tested only when the order turns out not paid or not in delivery.
            orderIsPrepaid = TextUtils.equals(orderStatus, "H_PREPAID");
            orderRemarkIsEmpty = TextUtils.isEmpty(orderRemark);
            orderTotalPriceText = tvTotalPrice.getResources().getString(R.string.rmb, orderTotalPrice);
            boolean totalPriceAboveZero = orderTotalPrice > 0.0F;
            boolean reminderTipIsEmpty = TextUtils.isEmpty(orderReminderTip);
            orderRemarkImageListIsNull = orderRemarkImageList == null;
            if (orderDirtyFlags != 0) {
                // A prepaid order sets bits that skip the H_PAID and H_DELIVERY comparisons
                // further down. Any other status sets 0x100000 and 0x400000 so that those
                // comparisons run.
                if (orderIsPrepaid) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderRemarkIsEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= totalPriceAboveZero ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reminderTipIsEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderRemarkImageListIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // For example, a total price of 0.0 hides both the total label and the total value,
            // and an empty or null reminder tip hides its view.
            totalPriceVisibility = totalPriceAboveZero ? View.VISIBLE : View.GONE;
            reminderTipVisibility = reminderTipIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Without bit 0x1 or 0x2 nothing is written to the views, so these defaults only
            // satisfy Java's definite-assignment rule.
            orderRemarkImageList = null;
            orderPriceText = null;
            orderIsPrepaid = false;
            orderTotalPriceText = null;
            totalPriceVisibility = 0;
            reminderTipVisibility = 0;
            orderRemarkImageListIsNull = false;
            orderTime = null;
            orderStatus = null;
            orderRemark = null;
            orderRemarkIsEmpty = false;
            orderUserName = null;
            orderReminderTip = null;
            orderCover = null;
            orderUserAddress = null;
            orderCommodityName = null;
            orderStatusName = null;
            orderQuantity = null;
            orderAvatar = null;
        }
        long remarkDirtyFlags = dirtyFlags & 0x3L;
        // An empty or null remark is shown as a fixed placeholder literal. Outside a pass this
        // value stays null and is not used.
        String remarkText = remarkDirtyFlags != 0 ? (orderRemarkIsEmpty ? "无" : orderRemark) : null;
        boolean orderIsDelivery;
        // This comparison runs only when the order is not prepaid, because 0x400000 is set in just
        // that case.
        if ((dirtyFlags & 0x400000L) != 0) {
            orderIsDelivery = TextUtils.equals(orderStatus, "H_DELIVERY");
        } else {
            orderIsDelivery = false;
        }
        boolean orderIsPaid;
        if ((dirtyFlags & 0x100000L) != 0) {
            orderIsPaid = TextUtils.equals(orderStatus, "H_PAID");
        } else {
            orderIsPaid = false;
        }
        // A non-null list with no items counts as empty here. A null list is handled just below,
        // so both cases hide the remark images.
        boolean remarkImagesEmpty = (dirtyFlags & 0x400L) != 0
                && (orderRemarkImageList != null ? orderRemarkImageList.size() : 0) <= 0;
        int remarkImagesVisibility;
        if (remarkDirtyFlags != 0) {
            if (orderRemarkImageListIsNull) {
                remarkImagesEmpty = true;
            }
            // a prepaid order counts as both paid and in delivery
            if (orderIsPrepaid) {
                orderIsPaid = true;
            }
            if (orderIsPrepaid) {
                orderIsDelivery = true;
            }
            if (remarkDirtyFlags != 0) {
                // These bits record the outcome. The refund check below runs when 0x40000 (not
                // paid) or 0x1000 (not in delivery) is set.
                dirtyFlags |= remarkImagesEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderIsPaid ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderIsDelivery ? 0x2000L : 0x1000L;
            }
            remarkImagesVisibility = remarkImagesEmpty ? View.GONE : View.VISIBLE;
        } else {
            remarkImagesVisibility = 0;
            orderIsPaid = false;
            orderIsDelivery = false;
        }
        boolean orderIsRefundRefused;
        // Worked case: status H_PAID gives paid true and delivery false, so 0x1000 is set and
        // REFUND_REFUSE is compared, which yields false. The icon stays hidden and the tag shows.
        // Status REFUND_REFUSE gives paid and delivery both false, the comparison yields true, and
        // both icon and tag show.
        if ((dirtyFlags & 0x41000L) != 0) {
            orderIsRefundRefused = TextUtils.equals(orderStatus, "REFUND_REFUSE");
        } else {
            orderIsRefundRefused = false;
        }
        long statusDirtyFlags = dirtyFlags & 0x3L;
        int statusIconVisibility;
        int statusTagVisibility;
        if (statusDirtyFlags != 0) {
            // The status icon shows for an order in delivery or a refused refund. The tag shows
            // for a paid order or a refused refund, so a prepaid order shows both.
            boolean showStatusIcon;
            if (orderIsDelivery) {
                showStatusIcon = true;
            } else {
                showStatusIcon = orderIsRefundRefused;
            }
            boolean showStatusTag = orderIsRefundRefused;
            if (orderIsPaid) {
                showStatusTag = true;
            }
            if (statusDirtyFlags != 0) {
                dirtyFlags |= showStatusIcon ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showStatusTag ? 0x20000L : 0x10000L;
            }
            statusIconVisibility = showStatusIcon ? View.VISIBLE : View.GONE;
            statusTagVisibility = showStatusTag ? View.VISIBLE : View.GONE;
        } else {
            statusIconVisibility = 0;
            statusTagVisibility = 0;
        }
        // All views are written together whenever bit 0x1 or 0x2 is set, with no per-field
        // skipping.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gvRemarkImages.setVisibility(remarkImagesVisibility);
            // The remark image list is passed even when null or empty. In that case the view was
            // already hidden by the line above.
            this.gvRemarkImages.setUrls(orderRemarkImageList);
            android.widget.ImageView ivAvatar = this.ivAvatar;
            // Avatar and cover go through the same image helper, with the default goods drawable
            // passed twice.
            BindingAdapters.loadImage(ivAvatar, orderAvatar,
                    AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.img_goodsdefault),
                    AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.img_goodsdefault));
            android.widget.ImageView ivCover = this.ivCover;
            BindingAdapters.loadImage(ivCover, orderCover,
                    AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.img_goodsdefault),
                    AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_goodsdefault));
            this.stateView.setVisibility(statusIconVisibility);
            this.tvTotalPriceLabel.setVisibility(totalPriceVisibility);
            // The total price label and value share one visibility, so they appear and disappear
            // together.
            TextViewBindingAdapter.setText(this.tvTotalPrice, orderTotalPriceText);
            this.tvTotalPrice.setVisibility(totalPriceVisibility);
            this.tvStatusTag.setVisibility(statusTagVisibility);
            TextViewBindingAdapter.setText(this.tvQuantity, orderQuantity);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTime);
            TextViewBindingAdapter.setText(this.tvCommodityName, orderCommodityName);
            TextViewBindingAdapter.setText(this.tvPrice, orderPriceText);
            TextViewBindingAdapter.setText(this.tvRemark, remarkText);
            TextViewBindingAdapter.setText(this.tvReminderTip, orderReminderTip);
            this.tvReminderTip.setVisibility(reminderTipVisibility);
            TextViewBindingAdapter.setText(this.tvStatusName, orderStatusName);
            TextViewBindingAdapter.setText(this.tvUserAddress, orderUserAddress);
            TextViewBindingAdapter.setText(this.tvUserName, orderUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
