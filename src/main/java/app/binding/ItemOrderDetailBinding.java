/*
 * Binds one Order to the views of an order-detail card. mapBindings collects the card's views into
 * a 29-slot array, and the constructor hands that array to the base class. setOrder and
 * invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then
 * takes those flags, reads the order's fields and writes text, colour and visibility to the bound
 * views. If the order is null, every text is set to null, except the remark view, which shows the
 * placeholder.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

public class ItemOrderDetailBinding extends OrderDetailBindingBase  {

    /**
     * Null because this layout includes no other layouts with their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Only slots 12 to 28 come from this
     * table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    // Dirty Flag
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers stay below 29, the array size passed to mapBindings, so every id here has a
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 12);
        sViewsWithIds.put(R.id.tv_shop_name, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.tv_sender, 15);
        sViewsWithIds.put(R.id.tv_elapsed_time, 16);
        sViewsWithIds.put(R.id.tv_re, 17);
        // The divider id is taken from a library's R class instead of the app's own. It must still
        // match the id used in the layout.
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 18);
        sViewsWithIds.put(R.id.ll_fee, 19);
        sViewsWithIds.put(R.id.tv_input_fee, 20);
        sViewsWithIds.put(R.id.sender_receiver, 21);
        sViewsWithIds.put(R.id.ll_sender, 22);
        sViewsWithIds.put(R.id.iv_send, 23);
        sViewsWithIds.put(R.id.fbl_sender, 24);
        sViewsWithIds.put(R.id.iv_guider, 25);
        sViewsWithIds.put(R.id.ll_receiver, 26);
        sViewsWithIds.put(R.id.iv_receive, 27);
        sViewsWithIds.put(R.id.fbl_receiver, 28);
    }

    public ItemOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-element array from the view tree. The ids in sViewsWithIds take
        // slots 12 to 28, and slots 0 to 11 hold the views that carry bound expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ItemOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Chronometer) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.lambda.widget.TextViewEx) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Slots 0 and 4 have no field in the base class, so this class stores them itself.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag each bound view carried while the tree was being mapped, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.receiverAddressText.setTag(null);
        this.receiverNameText.setTag(null);
        this.receiverPhoneText.setTag(null);
        this.senderAddressText.setTag(null);
        this.senderNameText.setTag(null);
        this.senderPhoneText.setTag(null);
        this.tvSenderRemark.setTag(null);
        this.vStatusText.setTag(null);
        this.statusText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, but executeBindings tests 0x3, so the
                // outcome matches OR-ing: a full pass over every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 set before the constructor
            // calls invalidateAll.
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
            // The cast throws ClassCastException if a non-Order object is supplied for this id.
            setOrder((com.prilator.bgw.delivery.model.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.prilator.bgw.delivery.model.order.Order Order) {
        // The order is stored before the flag is set, so the next executeBindings reads the new
        // order.
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 records an order change. It is tested together with 0x2 as mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setOrder arriving mid-pass then sets a
        // fresh bit and brings about another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderRemark = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderUserName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderReminderTip = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderSenderName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderReceiverPhoneNum = null;
        boolean orderRemarkEmpty = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderStatusName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderSenderAddress = null;
        com.prilator.bgw.delivery.model.order.Order order = this.mOrder;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderOrderTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderSenderPhoneNum = null;
        boolean orderReminderTipEmpty = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderReceiverName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderReceiverAddress = null;
        int orderRemarkEmptyAndroidColorSecondTextColorAndroidColorLightOrangeFf4 = 0;
        int orderReminderTipEmptyTvSenderRemarkAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;

        // After only setOrder the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs. With no
        // flags set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // If order is null, every string stays null. TextUtils.isEmpty(null) is true, so
                // both empty branches are taken.
                if (order != null) {
                    // read order.orderTime
                    androidxDatabindingViewDataBindingSafeUnboxOrderOrderTime = order.getOrderTime();
                    // read order.remark
                    androidxDatabindingViewDataBindingSafeUnboxOrderRemark = order.getRemark();
                    // read order.userName
                    androidxDatabindingViewDataBindingSafeUnboxOrderUserName = order.getUserName();
                    // read order.reminderTip
                    androidxDatabindingViewDataBindingSafeUnboxOrderReminderTip = order.getReminderTip();
                    // read order.senderName
                    androidxDatabindingViewDataBindingSafeUnboxOrderSenderName = order.getSenderName();
                    // read order.receiverPhoneNum
                    androidxDatabindingViewDataBindingSafeUnboxOrderReceiverPhoneNum = order.getReceiverPhoneNum();
                    // read order.statusName
                    androidxDatabindingViewDataBindingSafeUnboxOrderStatusName = order.getStatusName();
                    // read order.senderAddress
                    androidxDatabindingViewDataBindingSafeUnboxOrderSenderAddress = order.getSenderAddress();
                    // read order.receiverName
                    androidxDatabindingViewDataBindingSafeUnboxOrderReceiverName = order.getReceiverName();
                    // read order.senderPhoneNum
                    androidxDatabindingViewDataBindingSafeUnboxOrderSenderPhoneNum = order.getSenderPhoneNum();
                    // read order.receiverAddress
                    androidxDatabindingViewDataBindingSafeUnboxOrderReceiverAddress = order.getReceiverAddress();
                }


                // read TextUtils.isEmpty(order.remark)
                orderRemarkEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxOrderRemark);
                // read TextUtils.isEmpty(order.reminderTip)
                orderReminderTipEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxOrderReminderTip);
            // The empty-remark branch adds 0x20 and 0x80 to the local copy, and a non-empty remark
            // adds 0x10 and 0x40. These bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderRemarkEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Adds 0x8 for an empty reminder tip and 0x4 otherwise, again on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderReminderTipEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(order.remark) ? @color/secondTextColor : @color/light_orange_ff4
                orderRemarkEmptyAndroidColorSecondTextColorAndroidColorLightOrangeFf4 = orderRemarkEmpty ? getColorFromResource(mboundView4, com.lambda.appupdate.R.color.secondTextColor) : getColorFromResource(mboundView4, R.color.light_orange_ff4);


                // read TextUtils.isEmpty(order.reminderTip) ? View.GONE : View.VISIBLE
                orderReminderTipEmptyTvSenderRemarkAndroidVisibilityGONEAndroidVisibilityVISIBLE = orderReminderTipEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // an empty remark is shown with a placeholder text
        java.lang.String orderRemarkText = ((dirtyFlags & 0x3L) != 0) ? (orderRemarkEmpty ? "\u65e0" : androidxDatabindingViewDataBindingSafeUnboxOrderRemark) : null;
        // Uses the same 0x3 test as the read step, so views are written only when fresh values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView4 shows the remark, or the placeholder when it is empty. Its colour is the
            // secondary text colour when empty and the light orange colour otherwise.
            TextViewBindingAdapter.setText(this.mboundView4, orderRemarkText);
            this.mboundView4.setTextColor(orderRemarkEmptyAndroidColorSecondTextColorAndroidColorLightOrangeFf4);
            // mboundView5 is the TextViewEx in slot 5, held by the base class, and it shows the
            // order time.
            TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxOrderOrderTime);
            TextViewBindingAdapter.setText(this.receiverAddressText, androidxDatabindingViewDataBindingSafeUnboxOrderReceiverAddress);
            TextViewBindingAdapter.setText(this.receiverNameText, androidxDatabindingViewDataBindingSafeUnboxOrderReceiverName);
            TextViewBindingAdapter.setText(this.receiverPhoneText, androidxDatabindingViewDataBindingSafeUnboxOrderReceiverPhoneNum);
            // An empty tip gives this view null text and View.GONE, so it takes no space in the
            // layout.
            TextViewBindingAdapter.setText(this.tvSenderRemark, androidxDatabindingViewDataBindingSafeUnboxOrderReminderTip);
            this.tvSenderRemark.setVisibility(orderReminderTipEmptyTvSenderRemarkAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.senderAddressText, androidxDatabindingViewDataBindingSafeUnboxOrderSenderAddress);
            TextViewBindingAdapter.setText(this.senderNameText, androidxDatabindingViewDataBindingSafeUnboxOrderSenderName);
            TextViewBindingAdapter.setText(this.senderPhoneText, androidxDatabindingViewDataBindingSafeUnboxOrderSenderPhoneNum);
            // vStatusText receives the order's userName, while statusText receives statusName.
            TextViewBindingAdapter.setText(this.vStatusText, androidxDatabindingViewDataBindingSafeUnboxOrderUserName);
            TextViewBindingAdapter.setText(this.statusText, androidxDatabindingViewDataBindingSafeUnboxOrderStatusName);
        }
    }
}
