/*
 * Shows a send-order detail from an observable SendOrderDetail, putting eleven of its getter
 * values into five InfoItem tips and six text views. setDetail registers the object in observable
 * slot 0. Each property change then arrives through onFieldChange, and updateDetailDirty turns the
 * field id into one dirty bit. executeBindings re-reads and re-applies only the getters whose bit,
 * the whole-detail bit 0x1, or the refresh bit 0x1000 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SendOrderDetailBinding2 extends ActivityPrintSendOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives eleven views with no binding expressions fixed slots 12 to 22 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_receiver, 12);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.iv_receive, 13);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.fbl_receiver, 14);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v1, 15);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_sender, 16);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.iv_send, 17);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.fbl_sender, 18);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v2, 19);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v3, 20);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_bottom, 21);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_print, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    /**
     * Uses 23 slots: the root at 0, bound views at 1 to 11 and mapped views at 12 to 22.
     */
    public SendOrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public SendOrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used by the detail. The casts fix which array slot
        // feeds each superclass view field, so their order must match the superclass constructor.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (com.lambda.widget.InfoItem) bindings[7]
            , (com.lambda.widget.InfoItem) bindings[11]
            , (com.lambda.widget.InfoItem) bindings[10]
            , (com.lambda.widget.InfoItem) bindings[9]
            , (com.lambda.widget.InfoItem) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.senderInfo.setTag(null);
        this.receiverInfo.setTag(null);
        this.goodsInfo.setTag(null);
        this.payInfo.setTag(null);
        this.remarkInfo.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so a refresh re-reads and
                // re-applies all eleven values.
                mDirtyFlags = 0x1000L;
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
        // Only variable id 57 is handled, cast to SendOrderDetail. Other ids return false.
        if (57 == variableId) {
            setDetail((com.prilator.bgw.delivery.model.order.detail.SendOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.prilator.bgw.delivery.model.order.detail.SendOrderDetail Detail) {
        // Registers the new detail in slot 0, replacing any previous one, before storing it. From
        // then on, only this object's property changes mark the binding dirty.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // 0x1 is in every read and write mask, so a new detail, or null, refreshes all eleven
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateDetailDirty((com.prilator.bgw.delivery.model.order.detail.SendOrderDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Maps field ids to bits: 0 to 0x1, 74 receiverName 0x2, 75 receiverPhone 0x4, 70
     * receiverAddress 0x8, 88 senderName 0x10, 89 senderPhone 0x20, 84 senderAddress 0x40, 32
     * expressName 0x80, 109 weight 0x100, 66 postage 0x200, 64 payType 0x400, 63 payTime 0x800.
     * Unlisted ids return false.
     */
    public final boolean updateDetailDirty(com.prilator.bgw.delivery.model.order.detail.SendOrderDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during this pass set
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailPayTime = null;
        java.lang.String detailReceiverPhone = null;
        java.lang.String detailWeight = null;
        java.lang.String detailSenderAddress = null;
        java.lang.String detailPayType = null;
        java.lang.String detailPostage = null;
        java.lang.String detailSenderPhone = null;
        java.lang.String detailExpressName = null;
        java.lang.String detailReceiverAddress = null;
        java.lang.String detailSenderName = null;
        com.prilator.bgw.delivery.model.order.detail.SendOrderDetail detail = mDetail;
        java.lang.String detailReceiverName = null;

        // 0x1fff covers all thirteen bits, so any dirty state enters the read block.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each read uses a mask of 0x1000, 0x1 and its own bit. Example: a receiverPhone
            // change sets 0x4, and 0x4 & 0x1005 is nonzero while 0x4 & 0x1009 is 0, so only
            // getReceiverPhone runs and only totalText changes.
            if ((dirtyFlags & 0x1009L) != 0) {
                if (detail != null) {
                    // read detail.receiverAddress
                    detailReceiverAddress = detail.getReceiverAddress();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (detail != null) {
                    // read detail.receiverPhone
                    detailReceiverPhone = detail.getReceiverPhone();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (detail != null) {
                    // read detail.expressName
                    detailExpressName = detail.getExpressName();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (detail != null) {
                    // read detail.weight
                    detailWeight = detail.getWeight();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (detail != null) {
                    // read detail.payType
                    detailPayType = detail.getPayType();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (detail != null) {
                    // read detail.postage
                    detailPostage = detail.getPostage();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (detail != null) {
                    // read detail.senderPhone
                    detailSenderPhone = detail.getSenderPhone();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (detail != null) {
                    // read detail.senderAddress
                    detailSenderAddress = detail.getSenderAddress();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (detail != null) {
                    // read detail.payTime
                    detailPayTime = detail.getPayTime();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (detail != null) {
                    // read detail.senderName
                    detailSenderName = detail.getSenderName();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if (detail != null) {
                    // read detail.receiverName
                    detailReceiverName = detail.getReceiverName();
                }
            }
        }
        // Writes use the same masks as the reads. expressName, payTime, payType, postage and
        // weight go to the tips of senderInfo, receiverInfo, goodsInfo, payInfo and remarkInfo,
        // and a null detail writes null.
        if ((dirtyFlags & 0x1081L) != 0) {
            this.senderInfo.setTip(detailExpressName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.receiverInfo.setTip(detailPayTime);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.goodsInfo.setTip(detailPayType);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.payInfo.setTip(detailPostage);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.remarkInfo.setTip(detailWeight);
        }
        // receiverAddress, receiverName, receiverPhone, senderAddress, senderName and senderPhone
        // go to timeText, priceText, totalText, nameText, phoneText and addressText respectively.
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailReceiverAddress);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailReceiverName);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, detailReceiverPhone);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailSenderAddress);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, detailSenderName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, detailSenderPhone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): detail.receiverName
        flag 2 (0x4L): detail.receiverPhone
        flag 3 (0x8L): detail.receiverAddress
        flag 4 (0x10L): detail.senderName
        flag 5 (0x20L): detail.senderPhone
        flag 6 (0x40L): detail.senderAddress
        flag 7 (0x80L): detail.expressName
        flag 8 (0x100L): detail.weight
        flag 9 (0x200L): detail.postage
        flag 10 (0x400L): detail.payType
        flag 11 (0x800L): detail.payTime
        flag 12 (0x1000L): null
    flag mapping end*/
}
