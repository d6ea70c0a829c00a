/*
 * Binds the send-order detail screen to one observable SendOrderDetail. setSendOrderDetail
 * registers the object at observed slot 0, so later property changes arrive through onFieldChange
 * and handleFieldChange, which map each changed field id to its own dirty bit. executeBindings
 * snapshots those bits. For each view it re-reads only the getter whose bit, the whole-object bit
 * 0x1 or the invalidate bit 0x10000 is set, then writes the value into the matching text view,
 * info row or image. The real-name flag picks one of two certification drawables, and the salary
 * is shown with a leading "+".
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;

public class SendOrderDetailBinding extends ActivitySendDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids below fill slots 19 to 29 of the 30-slot array. Slots 0 to 18 are found without this
     * map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.top_guide, 20);
        sViewsWithIds.put(R.id.ll_receiver, 21);
        sViewsWithIds.put(R.id.iv_receive, 22);
        sViewsWithIds.put(R.id.fbl_receiver, 23);
        sViewsWithIds.put(R.id.v2, 24);
        sViewsWithIds.put(R.id.ll_sender, 25);
        sViewsWithIds.put(R.id.iv_send, 26);
        sViewsWithIds.put(R.id.fbl_sender, 27);
        sViewsWithIds.put(R.id.v4, 28);
        sViewsWithIds.put(R.id.v3, 29);
    }

    public SendOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public SendOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setSendOrderDetail uses as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (com.lambda.widget.InfoItem) bindings[14]
            , (com.lambda.widget.InfoItem) bindings[18]
            , (com.lambda.widget.InfoItem) bindings[17]
            , (com.lambda.widget.InfoItem) bindings[16]
            , (com.lambda.widget.InfoItem) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            );
        // Clears the lookup tags once the views have been captured.
        this.infoAddress.setTag(null);
        this.infoPhone.setTag(null);
        this.infoRemark.setTag(null);
        this.infoTime.setTag(null);
        this.infoPrice.setTag(null);
        this.avatarImage.setTag(null);
        this.imageFirst.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10000) is part of every mask in executeBindings, so the pass after
                // this call refreshes every bound view.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted. A value that is not a SendOrderDetail throws a
        // ClassCastException, and any other id returns false.
        if (57 == variableId) {
            setSendOrderDetail((SendOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendOrderDetail(@Nullable SendOrderDetail SendOrderDetail) {
        // Moves the listener at slot 0 from the previous object to the new one. This must happen
        // before the field is replaced, so changes on the old object stop reaching this binding.
        updateRegistration(0, SendOrderDetail);
        this.mSendOrderDetail = SendOrderDetail;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so replacing the object re-reads all getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Other slots return false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((SendOrderDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true signals that a rebind is needed. An unknown field id returns false and leaves
     * the views as they are.
     */
    public final boolean handleFieldChange(SendOrderDetail sendOrderDetail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as replacing the object, so the whole detail is
            // re-read.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example, field id 92 sets 0x2, which only mask 0x10003 tests. Only statusName is
            // re-read, and only textView9 is rewritten.
            case 92 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 97 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 105 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id 59 sets 0x10 (orderTime), which drives textView1 alone.
            case 59 : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 74 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 75 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 70 : {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 88 : {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 89 : {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 84 : {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Field id 32 sets 0x800 (expressName), which drives infoAddress.
            case 32 : {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 109 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 66 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 64 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 63 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Same snapshot-and-reset pattern as the other bindings: changes arriving during the
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SendOrderDetailOrderTime = null;
        java.lang.String SendOrderDetailSenderPhone = null;
        java.lang.String SendOrderDetailUserName = null;
        java.lang.String SendOrderDetailExpressName = null;
        java.lang.String SendOrderDetailSenderAddress = null;
        java.lang.String SendOrderDetailTipsStr = null;
        java.lang.String SendOrderDetailPayPrice = null;
        java.lang.String SendOrderDetailLogo = null;
        java.lang.String SendOrderDetailSenderName = null;
        java.lang.String SendOrderDetailReceiverName = null;
        java.lang.String SendOrderDetailReceiverPhone = null;
        java.lang.String SendOrderDetailReceiverAddress = null;
        java.lang.String SendOrderDetailWeight = null;
        java.lang.String SendOrderDetailPostage = null;
        java.lang.String SendOrderDetailPayType = null;
        java.lang.String SendOrderDetailPayTime = null;
        java.lang.String SendOrderDetailStatusName = null;
        // A null drawable is what imageFirst receives only if the real-name block below does not
        // run.
        Drawable sendOrderDetailRealNameDrawable = null;

        SendOrderDetail sendOrderDetail = mSendOrderDetail;
        // Stays false when the detail is null, so the no-certification drawable is chosen.
        boolean sendOrderDetailRealName = false;

        // 0x1ffff covers bits 0 through 16, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is a field bit plus 0x1 plus 0x10000. For example, 0x10011 is
            // invalidate-all, whole object and the orderTime bit 0x10.
            if (((dirtyFlags & 0x10011L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.orderTime
                        SendOrderDetailOrderTime = sendOrderDetail.getOrderTime();
                    }
            }
            // Avatar, salary and realName have no bit of their own and are re-read only when the
            // whole object changes or on invalidate-all. The certification drawable is picked from
            // realName right after.
            if (((dirtyFlags & 0x10001L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.userAvatar
                        SendOrderDetailLogo = sendOrderDetail.getUserAvatar();
                        // read sendOrderDetail.salary
                        SendOrderDetailPayPrice = sendOrderDetail.getSalary();
                        // read sendOrderDetail.realName
                        sendOrderDetailRealName = sendOrderDetail.isRealName();
                    }
                if((dirtyFlags & 0x10001L) != 0) {
                    if(sendOrderDetailRealName) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // For example, a salary of "5.00" becomes "+5.00" for textView5.
                    SendOrderDetailPayPrice = "+" + SendOrderDetailPayPrice;

                    // read sendOrderDetail.realName ? @drawable/ico_hascertification : @drawable/ico_nocertification
                    sendOrderDetailRealNameDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFirst.getContext(), sendOrderDetailRealName ? R.drawable.ico_hascertification : R.drawable.ico_nocertification);
            }
            // Bit 0x100 (senderName) drives textView7.
            if (((dirtyFlags & 0x10101L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.senderName
                        SendOrderDetailSenderName = sendOrderDetail.getSenderName();
                    }
            }
            // Bit 0x4 (tips) drives textView10.
            if (((dirtyFlags & 0x10005L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.tips
                        SendOrderDetailTipsStr = sendOrderDetail.getTips();
                    }
            }
            // Bit 0x2 (statusName) drives textView9.
            if (((dirtyFlags & 0x10003L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.statusName
                        SendOrderDetailStatusName = sendOrderDetail.getStatusName();
                    }
            }
            if (((dirtyFlags & 0x10081L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.receiverAddress
                        SendOrderDetailReceiverAddress = sendOrderDetail.getReceiverAddress();
                    }
            }
            if (((dirtyFlags & 0x10041L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.receiverPhone
                        SendOrderDetailReceiverPhone = sendOrderDetail.getReceiverPhone();
                    }
            }
            if (((dirtyFlags & 0x10009L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.userName
                        SendOrderDetailUserName = sendOrderDetail.getUserName();
                    }
            }
            // Bit 0x800 (expressName) is the value infoAddress shows.
            if (((dirtyFlags & 0x10801L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.expressName
                        SendOrderDetailExpressName = sendOrderDetail.getExpressName();
                    }
            }
            // Bit 0x1000 (weight) is the value infoPrice shows.
            if (((dirtyFlags & 0x11001L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.weight
                        SendOrderDetailWeight = sendOrderDetail.getWeight();
                    }
            }
            // Bit 0x4000 (payType) is the value infoRemark shows.
            if (((dirtyFlags & 0x14001L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.payType
                        SendOrderDetailPayType = sendOrderDetail.getPayType();
                    }
            }
            // Bit 0x2000 (postage) is the value infoTime shows.
            if (((dirtyFlags & 0x12001L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.postage
                        SendOrderDetailPostage = sendOrderDetail.getPostage();
                    }
            }
            if (((dirtyFlags & 0x10201L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.senderPhone
                        SendOrderDetailSenderPhone = sendOrderDetail.getSenderPhone();
                    }
            }
            if (((dirtyFlags & 0x10401L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.senderAddress
                        SendOrderDetailSenderAddress = sendOrderDetail.getSenderAddress();
                    }
            }
            // Bit 0x8000 (payTime) is the value infoPhone shows.
            if (((dirtyFlags & 0x18001L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.payTime
                        SendOrderDetailPayTime = sendOrderDetail.getPayTime();
                    }
            }
            if (((dirtyFlags & 0x10021L) != 0)) {
                    if (sendOrderDetail != null) {
                        // read sendOrderDetail.receiverName
                        SendOrderDetailReceiverName = sendOrderDetail.getReceiverName();
                    }
            }
        }
        // Each write mask must equal its read mask above. If a write ran on a bit whose read was
        // skipped, the local would still be null and the view would be blanked.
        if ((dirtyFlags & 0x10801L) != 0) {
            this.infoAddress.setTip(SendOrderDetailExpressName);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.infoPhone.setTip(SendOrderDetailPayTime);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.infoRemark.setTip(SendOrderDetailPayType);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            this.infoTime.setTip(SendOrderDetailPostage);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            this.infoPrice.setTip(SendOrderDetailWeight);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // The same placeholder drawable is passed for both drawable arguments alongside the
            // avatar string.
            app.image.BindingAdapters.loadImageWithDrawables(this.avatarImage, SendOrderDetailLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ico_globalplaceholder_logo_h20), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ico_globalplaceholder_logo_h20));
            // Shows the certification drawable chosen from realName in the read phase.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFirst, sendOrderDetailRealNameDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, SendOrderDetailPayPrice);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // textView1 shows the order time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, SendOrderDetailOrderTime);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // Receiver address, name and phone go to textView2, textView3 and textView4, each with
            // its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, SendOrderDetailReceiverAddress);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, SendOrderDetailReceiverName);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, SendOrderDetailReceiverPhone);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            // Sender address, name and phone go to textView6, textView7 and textView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, SendOrderDetailSenderAddress);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, SendOrderDetailSenderName);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, SendOrderDetailSenderPhone);
        }
        // Status name, tips and user name go to textView9, textView10 and textView11.
        if ((dirtyFlags & 0x10003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, SendOrderDetailStatusName);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, SendOrderDetailTipsStr);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, SendOrderDetailUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendOrderDetail
        flag 1 (0x2L): sendOrderDetail.statusName
        flag 2 (0x4L): sendOrderDetail.tips
        flag 3 (0x8L): sendOrderDetail.userName
        flag 4 (0x10L): sendOrderDetail.orderTime
        flag 5 (0x20L): sendOrderDetail.receiverName
        flag 6 (0x40L): sendOrderDetail.receiverPhone
        flag 7 (0x80L): sendOrderDetail.receiverAddress
        flag 8 (0x100L): sendOrderDetail.senderName
        flag 9 (0x200L): sendOrderDetail.senderPhone
        flag 10 (0x400L): sendOrderDetail.senderAddress
        flag 11 (0x800L): sendOrderDetail.expressName
        flag 12 (0x1000L): sendOrderDetail.weight
        flag 13 (0x2000L): sendOrderDetail.postage
        flag 14 (0x4000L): sendOrderDetail.payType
        flag 15 (0x8000L): sendOrderDetail.payTime
        flag 16 (0x10000L): invalidate all
        flag 17 (0x20000L): sendOrderDetail.realName is false
        flag 18 (0x40000L): sendOrderDetail.realName is true
    flag mapping end*/
}
