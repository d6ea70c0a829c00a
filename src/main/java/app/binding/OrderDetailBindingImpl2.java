/*
 * Implements the take-pack order card binding by copying fields of one Order into its text views,
 * the result view and three visibility settings. setOrder stores the order, marks it dirty and
 * requests a rebind. executeBindings later reads the pending flags, reads the order once and
 * applies all values in one pass. mDirtyFlags is the shared state: bit 0x1 means the order changed
 * and bit 0x2 means a full refresh, and both are read and written under the object's lock. The
 * constructor maps the inflated views into 22 slots and schedules a first full binding.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.HelpTakePackItem;
import com.prilator.bgw.delivery.model.order.Order;

import java.util.List;

public class OrderDetailBindingImpl2 extends ItemTakePackOrderBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no expressions to slots 10 to 21 of the
        // bindings array. Slots 0 to 9 hold the views whose tags the constructor clears.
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
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public OrderDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 22 slots. The second constructor casts
        // each slot to the view type the superclass expects, so indices must match the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prilator.bgw.delivery.widget.take.HelpTakePackResultView) bindings[6]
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
        // Clears the tag of each view that receives a value in executeBindings, and of the root
        // card, before setRootTag stores this binding on root.
        this.helpResult.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCount.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvHint.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves every value pending, so the first pass runs even if setOrder is never called; in
        // that case it binds null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, so any earlier bits are dropped and
                // only the full-refresh bit 0x2 remains.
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
        // Only variable id 56 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the id was ignored.
        if (56 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 alone makes the next executeBindings pass refresh every view, because each
            // block tests the mask 0x3.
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
            // Reading and clearing the flags inside the lock means a setOrder during binding sets
            // 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<HelpTakePackItem> mOrderTakeCabinetOrderDetailPos = null;
        String mOrderStatus = null;
        String mOrderReceiverAddress = null;
        String mOrderReminderTip = null;
        Order mOrder = this.mOrder;
        String mOrderOrderTime = null;
        String mOrderReceiverPhoneNum = null;
        String mOrderStatusName = null;
        String mOrderReceiverName = null;
        boolean statusIsPaid = false;
        boolean reminderTipEmpty = false;
        boolean statusIsPaidOrRefused = false;
        int reminderTipVisibility = 0;
        int statusNameVisibility = 0;
        int customerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null order, all strings and the list stay null. The text views are then
                // cleared, and the status comparisons below come out false.
                if (mOrder != null) {
                    // read order.orderTime
                    mOrderOrderTime = mOrder.getOrderTime();
                    // read order.status
                    mOrderStatus = mOrder.getStatus();
                    // read order.statusName
                    mOrderStatusName = mOrder.getStatusName();
                    // read order.reminderTip
                    mOrderReminderTip = mOrder.getReminderTip();
                    // read order.takeCabinetOrderDetailPos
                    mOrderTakeCabinetOrderDetailPos = mOrder.getTakeCabinetOrderDetailPos();
                    // read order.receiverName
                    mOrderReceiverName = mOrder.getReceiverName();
                    // read order.receiverPhoneNum
                    mOrderReceiverPhoneNum = mOrder.getReceiverPhoneNum();
                    // read order.receiverAddress
                    mOrderReceiverAddress = mOrder.getReceiverAddress();
                }
                // read TextUtils.equals(order.status, "Q_PAID")
                statusIsPaid = TextUtils.equals(mOrderStatus, "Q_PAID");
                // read TextUtils.isEmpty(order.reminderTip)
                reminderTipEmpty = TextUtils.isEmpty(mOrderReminderTip);
                // Bits 0x4 to 0x200 record which branch was taken on the local copy only. Of
                // these, only 0x10 is tested afterwards.
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusIsPaid) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(reminderTipEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(order.reminderTip) ? View.GONE : View.VISIBLE
                reminderTipVisibility = reminderTipEmpty ? View.GONE : View.VISIBLE;
        }

        // 0x10 is set only when the status is not Q_PAID, so the REFUND_REFUSE comparison runs
        // only in that case.
        if ((dirtyFlags & 0x10L) != 0) {
            // read TextUtils.equals(order.status, "REFUND_REFUSE")
            statusIsPaidOrRefused = TextUtils.equals(mOrderStatus, "REFUND_REFUSE");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: status Q_PAID or REFUND_REFUSE hides tvHint and shows tvCustomer. Any other
            // status, including null, shows tvHint and hides tvCustomer.
            if (statusIsPaid) {
                statusIsPaidOrRefused = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsPaidOrRefused) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
            }
            statusNameVisibility = statusIsPaidOrRefused ? View.GONE : View.VISIBLE;
            customerVisibility = statusIsPaidOrRefused ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view write sits behind the same mask, so a rebind with neither 0x1 nor 0x2 set
            // leaves all views as they were.
            this.helpResult.setData(mOrderTakeCabinetOrderDetailPos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, mOrderOrderTime);
            this.tvCustomer.setVisibility(customerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mOrderReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, mOrderReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, mOrderReceiverPhoneNum);
            // tvCount shows the reminder tip and is GONE when the tip is null or empty; for
            // example, an empty string gives GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, mOrderReminderTip);
            this.tvCount.setVisibility(reminderTipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mOrderReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, mOrderStatusName);
            this.tvHint.setVisibility(statusNameVisibility);
        }
    }
}
