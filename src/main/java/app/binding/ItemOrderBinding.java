/*
 * Binds one Order to a card item. setOrder stores the model and marks it dirty, and a later
 * executeBindings pass copies its text fields into TextViews and switches several views between
 * visible and gone. All state lives in one dirty-flag word guarded by synchronized(this):
 * invalidateAll sets 0x2, setOrder ORs in 0x1, and the pass does its work only when either bit is
 * set, clearing the word first. Views come from the array that mapBindings fills, indexed by slots
 * shared between sViewsWithIds and the constructor's casts. Most views are fields of the parent
 * class, which receives them through the super call.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;

import app.image.BindingAdapters;

public class ItemOrderBinding extends ItemFileCopyingOrderBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views to fixed slots 14 through 23 of the bindings array. The
        // constructor reads those same slots, so a slot changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 14);
        sViewsWithIds.put(R.id.tv_shop_name, 15);
        sViewsWithIds.put(R.id.ll_top, 16);
        sViewsWithIds.put(R.id.tv_elapsed_time, 17);
        sViewsWithIds.put(R.id.ll_fee, 18);
        sViewsWithIds.put(R.id.tv_input_fee, 19);
        sViewsWithIds.put(com.vivo.push.R.id.content, 20);
        sViewsWithIds.put(R.id.iv_cover, 21);
        sViewsWithIds.put(R.id.divider1, 22);
        sViewsWithIds.put(R.id.ll_pay_reserve, 23);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView addressText2;
    @NonNull
    public final android.widget.LinearLayout feeLayout;
    @NonNull
    public final android.widget.TextView remarkText;

    /**
     * Starts as -1L, so every bit is set and hasPendingBindings reports true. The constructor's
     * invalidateAll then replaces it with 0x2L.
     */
    public long mDirtyFlags = -1L;

    public ItemOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one entry for each slot from 0 through 23 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange never reacting. Each remaining
        // argument is cast by slot, so a slot holding another view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Chronometer) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that marked this view for slot lookup, the same step taken for each bound
        // view below.
        this.cardView.setTag(null);
        this.priceText = (android.widget.TextView) bindings[10];
        this.priceText.setTag(null);
        this.addressText2 = (android.widget.TextView) bindings[11];
        this.addressText2.setTag(null);
        this.feeLayout = (android.widget.LinearLayout) bindings[6];
        this.feeLayout.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[7];
        this.remarkText.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.dateText.setTag(null);
        this.expressText.setTag(null);
        this.fromText.setTag(null);
        this.missedText.setTag(null);
        this.editText.setTag(null);
        this.pickupText.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first pass, so the views are filled even before setOrder is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. That still passes
        // the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word, including the initial -1L, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56, the same id setOrder notifies, is accepted. The cast throws
        // ClassCastException for a non-Order value, while null passes through to setOrder.
        if (56 == variableId) {
            setOrder((com.prilator.bgw.delivery.model.order.Order) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.prilator.bgw.delivery.model.order.Order Order) {
        // The field is written before the flag is raised, so the next pass reads the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so nothing rebinds from this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setOrder arriving mid-pass sets a
        // fresh bit and requests another pass, so the change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null order these defaults stand: price stays 0f and every string stays null.
        float orderPrice = 0f;
        Order order = mOrder;
        java.lang.String orderPriceText = null;
        java.lang.String orderOrderTime = null;
        java.lang.String orderRemark = null;
        java.lang.String orderStatus = null;
        java.lang.String orderStatusName = null;
        java.lang.String orderUserName = null;
        java.lang.String orderContentTip = null;
        java.lang.String orderReminderTip = null;
        java.lang.String orderUserPhoneNum = null;
        java.lang.String orderUserAddress = null;
        java.lang.String orderContentTitle = null;
        boolean isRemarkEmpty = false;
        boolean isPaid = false;
        boolean isPrepaid = false;
        boolean isReminderTipEmpty = false;
        int reminderTipVisibility = 0;
        boolean isShowRemark = false;

        // 0x3 covers both the setOrder bit (0x1) and the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            if (order != null) {
                    // read order.price
                    orderPrice = order.getPrice();
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read order.remark
                    orderRemark = order.getRemark();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.statusName
                    orderStatusName = order.getStatusName();
                    // read order.userName
                    orderUserName = order.getUserName();
                    // read order.contentTip
                    orderContentTip = order.getContentTip();
                    // read order.reminderTip
                    orderReminderTip = order.getReminderTip();
                    // read order.userPhoneNum
                    orderUserPhoneNum = order.getUserPhoneNum();
                    // read order.userAddress
                    orderUserAddress = order.getUserAddress();
                    // read order.contentTitle
                    orderContentTitle = order.getContentTitle();
            }
                // read String.valueOf(order.price)
                orderPriceText = java.lang.String.valueOf(orderPrice);
                // read TextUtils.isEmpty(order.remark)
                isRemarkEmpty = TextUtils.isEmpty(orderRemark);
                // read TextUtils.equals(order.status, "FC_PAID")
                isPaid = TextUtils.equals(orderStatus, "FC_PAID");
                // read TextUtils.equals(order.status, "FC_PREPAID")
                isPrepaid = TextUtils.equals(orderStatus, "FC_PREPAID");
                // read TextUtils.isEmpty(order.reminderTip)
                isReminderTipEmpty = TextUtils.isEmpty(orderReminderTip);
            // Bits 0x8 and 0x4 only record which branch was taken, in the local copy; mDirtyFlags
            // is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(isReminderTipEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the reminder tip is hidden when it has no text
                reminderTipVisibility = isReminderTipEmpty ? View.GONE : View.VISIBLE;
                // For example, a remark that is null or "" makes isRemarkEmpty true, so
                // isShowRemark is false and feeLayout is hidden; a remark of "ring bell" shows it.
                isShowRemark = !isRemarkEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order, priceText reads "0.0" because String.valueOf(0f) yields that; a
            // price of 12.5f reads "12.5".
            TextViewBindingAdapter.setText(this.priceText, orderPriceText);
            TextViewBindingAdapter.setText(this.addressText2, orderUserAddress);
            // feeLayout follows the remark, not any fee, and is shown only when the remark has
            // text.
            BindingAdapters.setVisibleOrGone(this.feeLayout, isShowRemark);
            TextViewBindingAdapter.setText(this.remarkText, orderRemark);
            TextViewBindingAdapter.setText(this.codeText, orderOrderTime);
            // nameText shows only when status equals "FC_PAID", and dateText only for
            // "FC_PREPAID". TextUtils.equals returns false for a null status, so both are hidden
            // when there is no order.
            BindingAdapters.setVisibleOrGone(this.nameText, isPaid);
            TextViewBindingAdapter.setText(this.addressText, orderContentTip);
            BindingAdapters.setVisibleOrGone(this.dateText, isPrepaid);
            TextViewBindingAdapter.setText(this.expressText, orderReminderTip);
            // Unlike the views above, expressText gets its visibility set directly: GONE when the
            // reminder tip is empty, VISIBLE otherwise.
            this.expressText.setVisibility(reminderTipVisibility);
            TextViewBindingAdapter.setText(this.fromText, orderUserName);
            TextViewBindingAdapter.setText(this.missedText, orderStatusName);
            TextViewBindingAdapter.setText(this.editText, orderContentTitle);
            TextViewBindingAdapter.setText(this.pickupText, orderUserPhoneNum);
        }
    }
}
