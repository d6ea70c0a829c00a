/*
 * Keeps an order card's views in step with an Order object using a dirty-flag scheme. setOrder
 * stores the order and marks bit 0x1, and invalidateAll marks 0x2; each then requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, derives texts and
 * visibilities from the order, and writes them to the views only when 0x1 or 0x2 was set. The
 * constructor maps the inflated views into a 22-slot array, passes them to the
 * TakeOrderItemBinding superclass, clears their tags and runs a first full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public class OrderDetailBindingImpl extends TakeOrderItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 10 to 21; slots 0 to 9 hold the CardView root and the nine
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.tv_sender, 13);
        sViewsWithIds.put(R.id.tv_elapsed_time, 14);
        sViewsWithIds.put(R.id.ll_fee, 15);
        sViewsWithIds.put(R.id.tv_input_fee, 16);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 17);
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.ll_receiver, 19);
        sViewsWithIds.put(R.id.iv_receive, 20);
        sViewsWithIds.put(R.id.fbl_receiver, 21);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: ten tagged views plus the twelve id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prilator.bgw.delivery.widget.media.MediaPickupView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Chronometer) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.lambda.widget.TextViewEx) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags used to locate views during mapping are cleared, and setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        this.mediaPickup.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTimeLabel.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCount.setTag(null);
        this.tvAction.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // The first executeBindings then writes every view even before an order is set; with a
        // null order the texts are cleared, tvTimeLabel and tvCount become GONE and tvDetail
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones initial value and any pending
                // 0x1, leaving one marker that still passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 56, the id setOrder also notifies, is accepted; any other id returns
        // false to mark it unhandled, and a value that is not an Order fails the cast.
        if (56 == variableId) {
            setOrder((com.prilator.bgw.delivery.model.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.prilator.bgw.delivery.model.order.Order Order) {
        // The field is written before the flag, and executeBindings reads mOrder only after taking
        // the flags, so it sees the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setOrder during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderCountVisibility = 0;
        java.lang.String orderTime = null;
        java.lang.String orderStatus = null;
        java.lang.String orderStatusName = null;
        com.prilator.bgw.delivery.model.TakeInfo takeInfo = null;
        java.lang.String reminderTips = null;
        boolean takeoutPreOrder = false;
        com.prilator.bgw.delivery.model.order.Order order = mOrder;
        java.lang.String riderPhone = null;
        java.lang.String address = null;
        boolean isTakeoutPreOrder = false;
        java.lang.String riderName = null;
        boolean isRefundRefuse = false;
        boolean isTakeoutPreOrderOrRefundRefuse = false;
        int isTakeoutPreOrderOrRefundRefuseViewVISIBLEViewGONE = 0;
        int isTakeoutPreOrderOrRefundRefuseViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every read value null; TextUtils treats null as empty and as
                // unequal to either status, so the derived flags still get defined values.
                if (order != null) {
                    // read order.orderTime
                    orderTime = order.getOrderTime();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.statusName
                    orderStatusName = order.getStatusName();
                    // read order.reminderTip
                    reminderTips = order.getReminderTip();
                    // read order.receiverName
                    riderName = order.getReceiverName();
                    // read order.takeInfo
                    takeInfo = order.getTakeInfo();
                    // read order.receiverPhoneNum
                    riderPhone = order.getReceiverPhoneNum();
                    // read order.receiverAddress
                    address = order.getReceiverAddress();
                }


                // read TextUtils.equals(order.status, "Q_PAID")
                isTakeoutPreOrder = android.text.TextUtils.equals(orderStatus, "Q_PAID");
                // read TextUtils.isEmpty(order.reminderTip)
                takeoutPreOrder = android.text.TextUtils.isEmpty(reminderTips);
            // Derived bits record branch outcomes only in the local copy: 0x20 or 0x10 for whether
            // status equals Q_PAID, 0x8 or 0x4 for whether reminderTip is empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTakeoutPreOrder) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(takeoutPreOrder) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(order.reminderTip) ? View.GONE : View.VISIBLE
                orderCountVisibility = takeoutPreOrder ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // REFUND_REFUSE is compared only when status is not Q_PAID. Example: status REFUND_REFUSE
        // with an empty reminderTip sets 0x10 and makes isRefundRefuse true, so tvTimeLabel
        // becomes VISIBLE, and tvDetail and tvCount become GONE.
        if ((dirtyFlags & 0x10L) != 0) {

                // read TextUtils.equals(order.status, "REFUND_REFUSE")
                isRefundRefuse = android.text.TextUtils.equals(orderStatus, "REFUND_REFUSE");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read order.status is "Q_PAID" or "REFUND_REFUSE"
                isTakeoutPreOrderOrRefundRefuse = isTakeoutPreOrder ? true : isRefundRefuse;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isTakeoutPreOrderOrRefundRefuse) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read order.status is "Q_PAID" or "REFUND_REFUSE" ? View.VISIBLE : View.GONE
                isTakeoutPreOrderOrRefundRefuseViewVISIBLEViewGONE = isTakeoutPreOrderOrRefundRefuse ? android.view.View.VISIBLE : android.view.View.GONE;
                // read order.status is "Q_PAID" or "REFUND_REFUSE" ? View.GONE : View.VISIBLE
                isTakeoutPreOrderOrRefundRefuseViewGONEViewVISIBLE = isTakeoutPreOrderOrRefundRefuse ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // orderTime goes to tvTitle, receiverAddress to tvPhone, receiverName to tvRemark and
        // tvAction, receiverPhoneNum to tvStatus, reminderTip to tvCount and statusName to
        // tvDetail; tvTimeLabel and tvDetail always get opposite visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            mediaPickup.setTakeInfo(takeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderTime);
            this.tvTimeLabel.setVisibility(isTakeoutPreOrderOrRefundRefuseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, riderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, riderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, reminderTips);
            this.tvCount.setVisibility(orderCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, riderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, orderStatusName);
            this.tvDetail.setVisibility(isTakeoutPreOrderOrRefundRefuseViewGONEViewVISIBLE);

        }
    }
    // dirty flags: 0x1 order changed, 0x2 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
