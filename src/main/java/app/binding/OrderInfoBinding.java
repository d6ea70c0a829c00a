/*
 * Data-binding class that shows one Order in a card. It maps 20 view slots and passes most of them
 * to ItemPhotoFlushingOrderBinding. setOrder, called directly or through setVariable with id 56,
 * stores the order, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes the flags and clears them under the lock, then reads the order's fields.
 * It derives visibility from the status and reminder tip and writes text and visibility to the
 * views. Bits 0x4 to 0x80 only record which branch a single pass took.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdapters;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;

public class OrderInfoBinding extends ItemPhotoFlushingOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps ten view IDs to slots 10 through 19 of the 20-slot bindings array. All of them go
        // to the superclass, and none is written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.tv_elapsed_time, 13);
        sViewsWithIds.put(R.id.ll_fee, 14);
        sViewsWithIds.put(R.id.tv_input_fee, 15);
        sViewsWithIds.put(R.id.gpv, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.ll_pay_reserve, 18);
        sViewsWithIds.put(R.id.tv_download_photo, 19);
    }

    /**
     * Starts as -1, so hasPendingBindings returns true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView remarkText2;
    @NonNull
    public final TextView priceText2;
    @NonNull
    public final TextView addressText4;

    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order. For
        // example, slot 17 comes first and slot 10 comes last.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[17]
                , (com.lambda.widget.GridPicView2) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.Chronometer) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[10]
        );

        // Slot 0 (the card root) and slots 6 to 8 are kept as fields of this class. The other
        // bound views are superclass fields.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);

        this.remarkText2 = (android.widget.TextView) bindings[6];
        this.remarkText2.setTag(null);

        this.priceText2 = (android.widget.TextView) bindings[7];
        this.priceText2.setTag(null);

        this.addressText4 = (android.widget.TextView) bindings[8];
        this.addressText4.setTag(null);

        // The six superclass views that executeBindings writes to have their tags cleared too, the
        // same as the four views above.
        this.orderNo.setTag(null);
        this.orderStatus.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both 0x2 and the 0x1 set by setOrder fall inside the 0x3 mask that executeBindings
            // tests, so either one causes a full rewrite of every bound view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the id this binding uses for its order. Any other id returns false, which tells
        // the caller the variable was not taken.
        if (56 == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        // Only the flag update is inside the lock, and mOrder is assigned before it.
        // notifyPropertyChanged(56) informs registered callbacks, and requestRebind schedules
        // executeBindings.
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        // The flags are copied and cleared together under the lock. A setOrder arriving during the
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float orderPrice = 0f;
        java.lang.String priceOrderTextTransform = null;
        com.prilator.bgw.delivery.model.order.Order order = this.mOrder;
        java.lang.String strChar = null;
        boolean orderStatusStatusEnd = false;
        boolean strBoolean = false;
        java.lang.String orderStatus = null;
        java.lang.String remark = null;
        boolean strBooleanSTATUSPAYED = false;
        int phoneTextReminderTipVISIBLEGONE = 0;
        java.lang.String statusName = null;
        java.lang.String orderName = null;
        int priceTextRefundRefuseVISIBLEGONE = 0;
        java.lang.String phoneText = null;
        java.lang.String countText = null;
        java.lang.String addressText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null order every string stays null and the price stays 0f. In that case
                // the price reads "¥0.0", setVisibleOrGone receives true, the reminder tip is GONE
                // and the status name is VISIBLE. statusName is written to the priceText view, and
                // userPhoneNum is written to countText.
                if (order != null) {
                    // read order.price
                    orderPrice = order.getPrice();
                    // read order.orderTime
                    strChar = order.getOrderTime();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.remark
                    remark = order.getRemark();
                    // read order.statusName
                    statusName = order.getStatusName();
                    // read order.userName
                    orderName = order.getUserName();
                    // read order.reminderTip
                    phoneText = order.getReminderTip();
                    // read order.userPhoneNum
                    countText = order.getUserPhoneNum();
                    // read order.userAddress
                    addressText = order.getUserAddress();
                }


                // read ("\u00A5") + (order.price)
                priceOrderTextTransform = "\u00A5" + orderPrice;
                // read TextUtils.equals(order.status, "STATUS_END")
                orderStatusStatusEnd = android.text.TextUtils.equals(orderStatus, "STATUS_END");
                // read TextUtils.equals(order.status, "STATUS_PAYED")
                strBooleanSTATUSPAYED = android.text.TextUtils.equals(orderStatus, "STATUS_PAYED");
                // read TextUtils.isEmpty(order.reminderTip)
                strBoolean = android.text.TextUtils.isEmpty(phoneText);
                // Bit 0x80 records a STATUS_PAYED status and 0x40 records any other status. Only
                // 0x40 is read later, where it gates the REFUND_REFUSE check. The inner test of
                // 0x3 always passes here.
                if((dirtyFlags & 0x3L) != 0) {
                    if(strBooleanSTATUSPAYED) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Bit 0x8 marks an empty reminder tip and 0x4 marks a non-empty one. Neither bit
                // is read later in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(strBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // After negation the value is true when the status is anything except STATUS_END,
                // including null. It goes to setVisibleOrGone for the orderStatus view.
                orderStatusStatusEnd = !orderStatusStatusEnd;
                // The reminder view is hidden when the tip is null or empty. For example, a tip of
                // "" gives GONE.
                phoneTextReminderTipVISIBLEGONE = strBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // when not paid, the status name is hidden for a refused refund instead
        if ((dirtyFlags & 0x40L) != 0) {
                // read TextUtils.equals(order.status, "REFUND_REFUSE")
                strBooleanSTATUSPAYED = android.text.TextUtils.equals(orderStatus, "REFUND_REFUSE");
        }
        // By this point strBooleanSTATUSPAYED is true for either STATUS_PAYED or REFUND_REFUSE.
        // Those two statuses give GONE for the status name, and any other status, such as
        // "STATUS_END", gives VISIBLE. Bits 0x20 and 0x10 only record the outcome.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(strBooleanSTATUSPAYED) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                priceTextRefundRefuseVISIBLEGONE = (strBooleanSTATUSPAYED) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Views are written only when the order changed or everything was invalidated. A pass with
        // neither bit set leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText2, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, priceOrderTextTransform);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText4, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, strChar);
            BindingAdapters.setVisibleOrGone(this.orderStatus, orderStatusStatusEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneText);
            this.phoneText.setVisibility(phoneTextReminderTipVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, statusName);
            this.priceText.setVisibility(priceTextRefundRefuseVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countText);
        }
    }
}
