/*
 * Binds an Order to an order card. setOrder stores the order, marks it dirty and requests a
 * rebind; executeBindings later reads the order's fields and writes text, a text color and
 * visibilities into the card's views. mDirtyFlags is shared between the two under the instance
 * lock: bit 0x1 means the order changed and 0x2 means a full invalidation. Higher bits only record
 * branch choices inside one executeBindings pass. No observable is registered, so changes made
 * inside an Order show only after setOrder or invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;

public class ItemOrderBindingImpl extends HelpFetchOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 16 of the 17-slot array that mapBindings fills; those views are
     * only handed to the superclass. Slots 0 to 6 hold the root card and the six views whose tags
     * the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView remarkText;
    // holder fields
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 7);
        sViewsWithIds.put(R.id.tv_shop_name, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.tv_solver, 10);
        sViewsWithIds.put(R.id.tv_elapsed_time, 11);
        sViewsWithIds.put(R.id.tv_re, 12);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 13);
        sViewsWithIds.put(R.id.ll_fee, 14);
        sViewsWithIds.put(R.id.tv_input_fee, 15);
        sViewsWithIds.put(R.id.ll_task, 16);
    }

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, matching the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; since none are registered, onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Chronometer) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (com.lambda.widget.TextViewEx) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The views are now held in fields, so their binding tags are cleared.
        this.mboundView0.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[4];
        this.remarkText.setTag(null);
        this.textFirst.setTag(null);
        this.textEx.setTag(null);
        this.textFifth.setTag(null);
        this.textEighth.setTag(null);
        this.textSecond.setTag(null);
        // setRootTag ties the root view to this binding so the data binding library can find the
        // binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x2 lies inside the 0x3 mask that guards every read and
            // write in executeBindings, so this one bit is enough to refresh all views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts; any other id returns false so the
        // caller learns the variable was not set.
        if (56 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        // A null order is allowed; executeBindings then binds the empty-value defaults.
        this.mOrder = Order;
        synchronized (this) {
            // Repeated calls before the next pass only OR the same bit, so they lead to a single
            // recomputation in executeBindings.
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
        // Snapshot and clear under the lock. A setOrder that arrives during this pass sets a fresh
        // bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderRemark = null;
        java.lang.String orderCourierName = null;
        java.lang.String orderOrderTime = null;
        boolean orderRemarkIsEmpty = false;
        com.prilator.bgw.delivery.model.order.Order order = this.mOrder;
        java.lang.String orderStatus = null;
        java.lang.String orderStatusName = null;
        java.lang.String orderReminderTip = null;
        boolean orderReminderTipIsEmpty = false;
        boolean orderStatusEqualsSTATUSDELIVERY = false;
        boolean orderStatusEqualsREFUNDREFUSE = false;
        int orderStatusEqualsSTATUSDELIVERYViewVISIBLEViewGONE = 0;
        int orderRemarkIsEmptyViewColorFromResourceRemarkTextColorSecondTextColorViewColorFromResourceRemarkTextColorLightOrangeFF4 = 0;
        int orderReminderTipIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String orderRemarkText = null;

        // Everything derived below depends on 0x3, so a rebind from either setOrder or
        // invalidateAll recomputes every value. With a null order every string stays null: the
        // remark shows the fixed placeholder in secondTextColor, textFifth is hidden and textEx is
        // hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.courierName
                    orderCourierName = order.getCourierName();
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read order.remark
                    orderRemark = order.getRemark();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.statusName
                    orderStatusName = order.getStatusName();
                    // read order.reminderTip
                    orderReminderTip = order.getReminderTip();
                }


                // read TextUtils.isEmpty(order.remark)
                orderRemarkIsEmpty = android.text.TextUtils.isEmpty(orderRemark);
                // These ORs only mark which branch was taken on the local copy; 0x10, 0x20, 0x100
                // and 0x200 are not read again in this method.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderRemarkIsEmpty) {
                        dirtyFlags |= 0x20L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x100L;
                    }
                }


                // read TextUtils.equals(order.status, "STATUS_DELIVERY")
                orderStatusEqualsSTATUSDELIVERY = android.text.TextUtils.equals(orderStatus, "STATUS_DELIVERY");
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderStatusEqualsSTATUSDELIVERY) {
                        dirtyFlags |= 0x80L;
                    } else {
                        // 0x40 marks "status is not STATUS_DELIVERY" and gates the REFUND_REFUSE
                        // comparison below, so that comparison runs only when the first one
                        // failed.
                        dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(order.reminderTip)
                orderReminderTipIsEmpty = android.text.TextUtils.isEmpty(orderReminderTip);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderReminderTipIsEmpty) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read TextUtils.isEmpty(order.remark) ? ViewDataBinding.getColorFromResource(remarkText, R.color.secondTextColor) : ViewDataBinding.getColorFromResource(remarkText, R.color.light_orange_ff4)
                orderRemarkIsEmptyViewColorFromResourceRemarkTextColorSecondTextColorViewColorFromResourceRemarkTextColorLightOrangeFF4 = ((orderRemarkIsEmpty) ? (ViewDataBinding.getColorFromResource(remarkText, com.lambda.appupdate.R.color.secondTextColor)) : (ViewDataBinding.getColorFromResource(remarkText, R.color.light_orange_ff4)));
                // read TextUtils.isEmpty(order.reminderTip) ? View.GONE : View.VISIBLE
                orderReminderTipIsEmptyViewGONEViewVISIBLE = ((orderReminderTipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        // An empty or null remark is replaced by the fixed escaped placeholder string; a non-empty
        // remark is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(order.remark) ? "\u65e0" : order.remark
            orderRemarkText = ((orderRemarkIsEmpty) ? ("\u65e0") : (orderRemark));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read TextUtils.equals(order.status, "REFUND_REFUSE")
            orderStatusEqualsREFUNDREFUSE = android.text.TextUtils.equals(orderStatus, "REFUND_REFUSE");
        }
        // Acts as a short-circuit OR: STATUS_DELIVERY forces the flag true without the second
        // comparison. For status "REFUND_REFUSE" the first test fails, 0x40 is set, the second
        // test passes and textEx becomes VISIBLE. Any other status, including null, leaves textEx
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderStatusEqualsSTATUSDELIVERY) {
                orderStatusEqualsREFUNDREFUSE = true;
            }
            // 0x400 and 0x800 again only record the branch taken.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderStatusEqualsREFUNDREFUSE) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read TextUtils.equals(order.status, "STATUS_DELIVERY") || TextUtils.equals(order.status, "REFUND_REFUSE") ? View.VISIBLE : View.GONE
            orderStatusEqualsSTATUSDELIVERYViewVISIBLEViewGONE = ((orderStatusEqualsREFUNDREFUSE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, orderRemarkText);
            this.remarkText.setTextColor(orderRemarkIsEmptyViewColorFromResourceRemarkTextColorSecondTextColorViewColorFromResourceRemarkTextColorLightOrangeFF4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, orderOrderTime);
            this.textEx.setVisibility(orderStatusEqualsSTATUSDELIVERYViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, orderReminderTip);
            // textFifth's text and its visibility both come from reminderTip, so an empty tip
            // hides the row instead of leaving a blank line.
            this.textFifth.setVisibility(orderReminderTipIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEighth, orderCourierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, orderStatusName);
        }
    }
}
