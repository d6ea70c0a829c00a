/*
 * Renders one Order into a card. setOrder stores the order and marks bit 0, and executeBindings
 * reads every needed field from it, or uses defaults when it is null, then derives texts and
 * visibilities and writes them all in one pass. Besides the two low bits, executeBindings sets
 * higher bits in its local copy of the flags to record which side of each condition was taken, and
 * later steps test those bits. The remark label and reminder tip hide when empty, remark images
 * show only for a non-empty list, and the title and count views show for delivery, ready or
 * refused-refund statuses.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;

import java.util.List;

import app.image.BindingAdapters;

public class OrderDetailCardBinding extends NormalOrderItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound values and fill slots 13 to 24 of the 25-slot bindings
        // array; the lower slots hold the root card at 0 and the bound views.
        sViewsWithIds.put(R.id.v_top, 13);
        sViewsWithIds.put(R.id.tv_shop_name, 14);
        sViewsWithIds.put(R.id.tv_elapsed_time, 15);
        sViewsWithIds.put(R.id.ll_fee, 16);
        sViewsWithIds.put(R.id.tv_input_fee, 17);
        sViewsWithIds.put(R.id.ll_order_price, 18);
        sViewsWithIds.put(R.id.rl_user_info, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.iv_dial, 21);
        sViewsWithIds.put(R.id.tv_contact_user, 22);
        sViewsWithIds.put(R.id.tv_edit, 23);
        sViewsWithIds.put(R.id.rv_child_orders, 24);
    }
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    @NonNull
    public final android.widget.TextView remarkLabel;

    public OrderDetailCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public OrderDetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (com.lambda.widget.GridPicView2) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.prilator.bgw.delivery.widget.PackageCommodityView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Chronometer) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Tags on the bound views are cleared once mapBindings has placed them in the array.
        this.gridPicView.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.remarkLabel = (android.widget.TextView) bindings[6];
        this.remarkLabel.setTag(null);
        this.orderStatus.setTag(null);
        this.title.setTag(null);
        this.count.setTag(null);
        this.amount.setTag(null);
        this.phone.setTag(null);
        this.name.setTag(null);
        this.remark.setTag(null);
        this.time.setTag(null);
        this.tag.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The initial rebind-everything bit makes the first pass fill every view, even with a null
        // order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 56 is accepted; a value that is neither an Order nor null throws
        // ClassCastException.
        if (56 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        this.mOrder = order;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the order; a setOrder during this pass marks bit 0 again and is applied on
        // the next pass.
        Order order = mOrder;
        String reminderTip = null;
        long orderDirty = dirtyFlags & 0x3L;
        String status;
        boolean blackListed;
        boolean statusDelivery;
        int hasRemarkImages;
        int remarkVisibility;
        int reminderTipVisibility;
        String priceText;
        String remarkText;
        String orderTime;
        String userName;
        String userAddress;
        String sysAddress;
        String statusName;
        List<String> remarkImageList;
        String userPhoneNum;
        if (orderDirty != 0) {
            String orderRemark;
            float totalPrice;
            // With a null order every text is null, blackListed is false and totalPrice is 0. The
            // card still renders, and the remark text becomes the prefix followed by "null", but
            // the remark label is hidden because the remark is empty.
            if (order != null) {
                orderTime = order.getOrderTime();
                status = order.getStatus();
                orderRemark = order.getRemark();
                userName = order.getUserName();
                totalPrice = order.getTotalPrice();
                reminderTip = order.getReminderTip();
                userAddress = order.getUserAddress();
                sysAddress = order.getSysAddress();
                statusName = order.getStatusName();
                remarkImageList = order.getRemarkImageList();
                userPhoneNum = order.getUserPhoneNum();
                blackListed = order.isBlackListed();
            } else {
                status = null;
                orderRemark = null;
                orderTime = null;
                userName = null;
                userAddress = null;
                sysAddress = null;
                statusName = null;
                remarkImageList = null;
                userPhoneNum = null;
                blackListed = false;
                totalPrice = 0.0F;
            }
            // TextUtils.equals treats a null status as equal to no constant, so a null order is
            // never a delivery.
            statusDelivery = TextUtils.equals(status, "STATUS_DELIVERY");
            boolean remarkEmpty = TextUtils.isEmpty(orderRemark);
            remarkText = "\u5907\u6ce8:" + orderRemark;
            // The total is boxed as a Float and passed as the format argument of the rmb string; a
            // total of 12.5 fills the placeholder with 12.5.
            priceText = this.remark.getResources().getString(R.string.rmb, Float.valueOf(totalPrice));
            boolean reminderTipEmpty = TextUtils.isEmpty(reminderTip);
            // Only nullness is recorded here; a non-null empty list still counts until the size
            // check below.
            if (remarkImageList != null) {
                hasRemarkImages = 1;
            } else {
                hasRemarkImages = 0;
            }
            // Higher dirty bits record which conditional branches were taken.
            if (orderDirty != 0) {
                // 0x800 marks a delivery status and 0x400 any other; the 0x400 bit later decides
                // whether the ready status is checked.
                if (statusDelivery) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0x200 and 0x100 record an empty or non-empty remark, 0x20 and 0x10 an empty or
            // non-empty reminder tip, and 0x8 and 0x4 a present or null image list.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= remarkEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reminderTipEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasRemarkImages != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            remarkVisibility = remarkEmpty ? View.GONE : View.VISIBLE;
            reminderTipVisibility = reminderTipEmpty ? View.GONE : View.VISIBLE;
        } else {
            userName = null;
            remarkImageList = null;
            status = null;
            orderTime = null;
            reminderTip = null;
            userAddress = null;
            sysAddress = null;
            statusName = null;
            userPhoneNum = null;
            priceText = null;
            remarkText = null;
            reminderTipVisibility = 0;
            blackListed = false;
            hasRemarkImages = 0;
            remarkVisibility = 0;
            statusDelivery = false;
        }
        // Needs the 0x8 bit and a positive size, so a non-null empty list gives false and hides
        // the grid.
        boolean showRemarkImages = (dirtyFlags & 0x8L) != 0 && (remarkImageList != null ? remarkImageList.size() : 0) > 0;
        boolean readyOrDelivery;
        // STATUS_READY is tested only when the status is not STATUS_DELIVERY; a delivery status
        // sets readyOrDelivery to true just below.
        if ((dirtyFlags & 0x400L) != 0) {
            readyOrDelivery = TextUtils.equals(status, "STATUS_READY");
        } else {
            readyOrDelivery = false;
        }
        long readyDirty = dirtyFlags & 0x3L;
        // Example: status STATUS_READY sets 0x400, making readyOrDelivery true and setting 0x80.
        // The refund check is then skipped, and the title and count become visible.
        if (readyDirty != 0) {
            if (hasRemarkImages == 0) {
                showRemarkImages = false;
            }
            if (statusDelivery) {
                readyOrDelivery = true;
            }
            if (readyDirty != 0) {
                if (readyOrDelivery) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            readyOrDelivery = false;
            showRemarkImages = false;
        }
        // Tested only when the 0x40 bit says the status is neither ready nor delivery;
        // REFUND_REFUSE then shows the title and count.
        boolean showActions = (dirtyFlags & 0x40L) != 0 ? TextUtils.equals(status, "REFUND_REFUSE") : false;
        long actionDirty = dirtyFlags & 0x3L;
        int actionVisibility;
        if (actionDirty != 0) {
            if (readyOrDelivery) {
                showActions = true;
            }
            if (actionDirty != 0) {
                dirtyFlags |= showActions ? 0x2000L : 0x1000L;
            }
            if (!showActions) {
                actionVisibility = View.GONE;
            } else {
                actionVisibility = View.VISIBLE;
            }
        } else {
            actionVisibility = 0;
        }
        // View names do not match the data they receive. orderStatus gets the order time, amount
        // the reminder tip, phone the status name, name the system address and remark the
        // formatted price. time gets the user address, tag the user name and statusText the phone
        // number.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.gridPicView, showRemarkImages);
            // The grid receives the list even when hidden, including a null list.
            this.gridPicView.setUrls(remarkImageList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkLabel, remarkText);
            this.remarkLabel.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, orderTime);
            this.title.setVisibility(actionVisibility);
            this.count.setVisibility(actionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, reminderTip);
            this.amount.setVisibility(reminderTipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, statusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, sysAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, userName);
            // The selected state follows the black-list flag, and a null order clears it.
            this.tag.setSelected(blackListed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userPhoneNum);
        }
    }
    // Bit 0: order changed; bit 1: rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
