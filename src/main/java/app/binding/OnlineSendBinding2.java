/*
 * Keeps the views of an online-send order form in step with the order detail held by the bound
 * activity, in both directions. Setting the activity, or a change reported by the observed order
 * detail, sets bits in mDirtyFlags and asks for a rebind; executeBindings then takes those bits,
 * rereads only the affected getters and writes them into the views. When a field's text changes,
 * the inverse listeners attached on the first full pass read the text back and call the matching
 * setter on the order detail. Clicks on the section layouts and radio buttons go through numbered
 * ClickListener instances to _internalCallbackOnClick, which calls the activity's submit, confirm
 * or hook methods.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilator.bgw.delivery.R;

import callback.ClickListener;

public class OnlineSendBinding2 extends OnlineSendBinding implements ClickListener.ClickCallback {

    /**
     * Null because this layout embeds no included bindings that need their own binding objects.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; mapBindings places them in slots 18 to 29
     * of the bindings array, and they are only handed to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_sender_small, 18);
        sViewsWithIds.put(R.id.ll_sender_big, 19);
        sViewsWithIds.put(R.id.et_paste_sender_address, 20);
        sViewsWithIds.put(R.id.iv_up_sender_pic, 21);
        sViewsWithIds.put(R.id.iv_sender_enter, 22);
        sViewsWithIds.put(R.id.tv_sender_province, 23);
        sViewsWithIds.put(R.id.tv_receiver_small, 24);
        sViewsWithIds.put(R.id.ll_receiver_big, 25);
        sViewsWithIds.put(R.id.et_paste_receiver_address, 26);
        sViewsWithIds.put(R.id.iv_up_receiver_pic, 27);
        sViewsWithIds.put(R.id.iv_receiver_enter, 28);
        sViewsWithIds.put(R.id.tv_receiver_province, 29);
    }

    /**
     * Bits: 0x1 whole order detail, 0x2 activity, 0x4 to 0x1000 one per order-detail property in
     * the order handled by onDetailFieldChange, 0x2000 full refresh. It starts at -1 and is set to
     * 0x2000 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Each callback is a ClickListener that carries one id from 1 to 6 and passes it to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public OnlineSendBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 30 views from the inflated tree: slots 0 to 17 come from the binding tags and
        // slots 18 to 29 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public OnlineSendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only orderDetail, registered at slot 0,
        // uses it. The casts below must stay in the exact parameter order of the base constructor,
        // because each slot index decides which base field gets which view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (com.lambda.widget.EditTextEx) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.lambda.widget.EditTextEx) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (com.lambda.widget.InfoItem) bindings[12]
            , (com.lambda.widget.InfoItem) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that were used to find the expression-bound views, so those views keep
        // no leftover tag.
        this.etReceiverAddress.setTag(null);
        this.etRemark.setTag(null);
        this.etGoodsName.setTag(null);
        this.etGoodsWeight.setTag(null);
        this.etGoodsPrice.setTag(null);
        this.etNote.setTag(null);
        this.etSenderName.setTag(null);
        this.etSenderPhone.setTag(null);
        this.itemPickupTime.setTag(null);
        this.itemDeliveryTime.setTag(null);
        this.layoutSection1.setTag(null);
        this.layoutSection2.setTag(null);
        this.layoutSection3.setTag(null);
        this.layoutSection6.setTag(null);
        // Slot 0 is the ScrollView root, which takes part in no expression but is kept so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbOption1.setTag(null);
        this.rbOption2.setTag(null);
        this.etOther.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        mCallback2 = new ClickListener(this, 2);
        // Puts the full-refresh bit in place so the first executeBindings fills every field and
        // attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone is part of every mask in
                // executeBindings and so already forces every step.
                mDirtyFlags = 0x2000L;
        }
        // Asks for a pass instead of running one at once, so several invalidations before the next
        // pass collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the full-refresh bit set before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 is given an object that is not this
            // activity type.
            setActivity((com.prilator.bgw.delivery.ui.send.OnlineSendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilator.bgw.delivery.ui.send.OnlineSendActivity Activity) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // Every read mask in executeBindings contains 0x2, so a new activity rereads all
            // eleven properties and moves the observer to its order detail.
            mDirtyFlags |= 0x2L;
        }
        // Reports variable id 1 as changed to anyone observing this binding, separate from
        // refreshing its own views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for orderDetail in executeBindings; changes from
        // anything else return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onDetailFieldChange((com.prilator.bgw.delivery.model.order.detail.SendOrderDetail) object, fieldId);
        }
        return false;
    }

    // Marks the dirty bit of the order detail property identified by fieldId.
    public final boolean onDetailFieldChange(com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail, int fieldId) {
        // fieldId 0 means the whole object changed, and bit 0x1 is in every property mask, so all
        // views are refreshed.
        if (fieldId == 0) {
            // whole object
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // senderPhone
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // senderName
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // senderDetailAddress
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // receiverPhone
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // receiverName
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // receiverDetailAddress
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // thingType
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // remark
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // weight
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // expressName
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // postage
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so they cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under one lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = this.mActivity;
        java.lang.String accountPaidOrderDetailPostage = null;
        java.lang.String orderDetailReceiverNameAccount = null;
        java.lang.String orderDetailSenderDetailAddres = null;
        java.lang.String orderDetailReceiverDetailAddr = null;
        java.lang.String orderDetailWeightConcat = null;
        java.lang.String orderDetailThingTypeConcat = null;
        java.lang.String orderDetailReceiverPhoneConca = null;
        java.lang.String orderDetailExpressNameConcat = null;
        java.lang.String orderDetailRemarkConcat = null;
        java.lang.String orderDetailSenderPhoneConcat = null;
        java.lang.String orderDetailSenderNameConcat = null;
        com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;

        // 0x3fff covers every bit from 0x1 through 0x2000, so the reads below run whenever any bit
        // is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // With no activity, orderDetail stays null, every string below stays null and the
                // matching views get null text.
                if (activity != null) {
                    // read activity.orderDetail
                    orderDetail = activity.orderDetail;
                }
                // Moves the observer at slot 0 to the current order detail, so its later changes
                // reach onFieldChange; a null detail leaves nothing observed there.
                updateRegistration(0, orderDetail);

                // Each mask is one property bit plus 0x1, 0x2 and 0x2000. For example 0x2043 =
                // 0x2000 | 0x40 | 0x2 | 0x1, so receiverName is reread when that property, the
                // whole detail, the activity or a full refresh is flagged.
                if ((dirtyFlags & 0x2043L) != 0 && orderDetail != null) {
                    // read orderDetail.receiverName
                    orderDetailReceiverNameAccount = orderDetail.getReceiverName();
                }
                if ((dirtyFlags & 0x2013L) != 0 && orderDetail != null) {
                    // read orderDetail.senderDetailAddress
                    orderDetailSenderDetailAddres = orderDetail.getSenderDetailAddress();
                }
                if ((dirtyFlags & 0x2083L) != 0 && orderDetail != null) {
                    // read orderDetail.receiverDetailAddress
                    orderDetailReceiverDetailAddr = orderDetail.getReceiverDetailAddress();
                }
                if ((dirtyFlags & 0x2403L) != 0 && orderDetail != null) {
                    // read orderDetail.weight
                    orderDetailWeightConcat = orderDetail.getWeight();
                }
                if ((dirtyFlags & 0x2103L) != 0 && orderDetail != null) {
                    // read orderDetail.thingType
                    orderDetailThingTypeConcat = orderDetail.getThingType();
                }
                if ((dirtyFlags & 0x2023L) != 0 && orderDetail != null) {
                    // read orderDetail.receiverPhone
                    orderDetailReceiverPhoneConca = orderDetail.getReceiverPhone();
                }
                if ((dirtyFlags & 0x2803L) != 0 && orderDetail != null) {
                    // read orderDetail.expressName
                    orderDetailExpressNameConcat = orderDetail.getExpressName();
                }
                if ((dirtyFlags & 0x200bL) != 0 && orderDetail != null) {
                    // read orderDetail.senderName
                    orderDetailSenderNameConcat = orderDetail.getSenderName();
                }
                if ((dirtyFlags & 0x2203L) != 0 && orderDetail != null) {
                    // read orderDetail.remark
                    orderDetailRemarkConcat = orderDetail.getRemark();
                }
                if ((dirtyFlags & 0x2007L) != 0 && orderDetail != null) {
                    // read orderDetail.senderPhone
                    orderDetailSenderPhoneConcat = orderDetail.getSenderPhone();
                }
                // Postage uses bit 0x1000, so its mask is 0x1000 | 0x2000 | 0x3 = 0x3003.
                if ((dirtyFlags & 0x3003L) != 0 && orderDetail != null) {
                    // read orderDetail.postage
                    accountPaidOrderDetailPostage = orderDetail.getPostage();
                }
        }
        // Uses the same mask as its read, so the view is written only in the passes where the
        // value was freshly loaded.
        if ((dirtyFlags & 0x2083L) != 0) {

            TextViewBindingAdapter.setText(this.etReceiverAddress, orderDetailReceiverDetailAddr);
        }
        // Runs only on a full refresh, because watchers and click listeners do not depend on the
        // data and need attaching just once.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Each text watcher passes null for the before, on and after hooks and calls only the
            // inverse listener, which copies the view's text back into the order detail.
            TextViewBindingAdapter.setTextWatcher(this.etReceiverAddress, null, null, null, receiverDetailAddressListener);
            // Each view writes back the same property its setText shows below: etRemark with
            // receiverName, etGoodsName with receiverPhone, etGoodsWeight with remark,
            // etGoodsPrice with senderDetailAddress, etNote with senderName, etSenderName with
            // senderPhone, etSenderPhone with weight.
            TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, receiverNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etGoodsName, null, null, null, receiverPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etGoodsWeight, null, null, null, remarkListener);
            TextViewBindingAdapter.setTextWatcher(this.etGoodsPrice, null, null, null, senderDetailAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.etNote, null, null, null, senderNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etSenderName, null, null, null, senderPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etSenderPhone, null, null, null, weightListener);
            // InfoItem provides its own static setTextWatcher, so the pickup item pushes its tip
            // back to expressName the same way the edit fields push their text.
            com.lambda.widget.InfoItem.setTextWatcher(this.itemPickupTime, null, null, null, expressNameListener);
            // Click routing: layoutSection1 uses id 4, layoutSection2 id 5, layoutSection3 id 6,
            // layoutSection6 id 3, rbOption1 id 2 and rbOption2 id 1.
            this.layoutSection1.setOnClickListener(mCallback4);
            this.layoutSection2.setOnClickListener(mCallback5);
            this.layoutSection3.setOnClickListener(mCallback6);
            this.layoutSection6.setOnClickListener(mCallback3);
            this.rbOption1.setOnClickListener(mCallback2);
            this.rbOption2.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etOther, null, null, null, postageListener);
        }
        if ((dirtyFlags & 0x2043L) != 0) {

            // etRemark shows receiverName, matching receiverNameListener, which writes it back
            // from the same view.
            TextViewBindingAdapter.setText(this.etRemark, orderDetailReceiverNameAccount);
        }
        if ((dirtyFlags & 0x2023L) != 0) {

            TextViewBindingAdapter.setText(this.etGoodsName, orderDetailReceiverPhoneConca);
        }
        if ((dirtyFlags & 0x2203L) != 0) {

            TextViewBindingAdapter.setText(this.etGoodsWeight, orderDetailRemarkConcat);
        }
        if ((dirtyFlags & 0x2013L) != 0) {

            TextViewBindingAdapter.setText(this.etGoodsPrice, orderDetailSenderDetailAddres);
        }
        if ((dirtyFlags & 0x200bL) != 0) {

            TextViewBindingAdapter.setText(this.etNote, orderDetailSenderNameConcat);
        }
        if ((dirtyFlags & 0x2007L) != 0) {

            TextViewBindingAdapter.setText(this.etSenderName, orderDetailSenderPhoneConcat);
        }
        if ((dirtyFlags & 0x2403L) != 0) {

            TextViewBindingAdapter.setText(this.etSenderPhone, orderDetailWeightConcat);
        }
        if ((dirtyFlags & 0x2803L) != 0) {

            // itemPickupTime shows expressName as its tip; expressNameListener reads that tip
            // back.
            this.itemPickupTime.setTip(orderDetailExpressNameConcat);
        }
        if ((dirtyFlags & 0x2103L) != 0) {

            // thingType only flows to the view: itemDeliveryTime gets no watcher, so edits made
            // there never reach the order detail.
            this.itemDeliveryTime.setTip(orderDetailThingTypeConcat);
        }
        if ((dirtyFlags & 0x3003L) != 0) {

            // etOther shows postage, and postageListener writes its text back to postage.
            TextViewBindingAdapter.setText(this.etOther, accountPaidOrderDetailPostage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The activity is read at click time, so a click always goes to the activity set most
        // recently.
        com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = this.mActivity;

        // Sources 1 and 2 confirm with rbOption2 and rbOption1, 3 is WeChat, 4 is cash, 5 is Alipay,
        // and 6 is the pay-dialog hook. These must stay in step with the ClickListener ids in the
        // constructor.
        switch(sourceId) {
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // With no activity bound, the click is ignored without error; every case below
                // uses the same guard.
                if (activityJavaLangObjectNull) {


                    activity.submitAlipay();
                }
                break;
            }
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 1 passes rbOption2 and source 2 passes rbOption1, matching the radio
                    // button that each listener is attached to.
                    activity.confirm(rbOption2);
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submitCash();
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submitWechat();
                }
                break;
            }
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onPayDialogHook();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.confirm(rbOption1);
                }
                break;
            }
        }
    }

    /**
     * Runs on each text change of etReceiverAddress. It reads the current text and writes it to
     * activity.orderDetail only when both the activity and its detail are non-null; otherwise the
     * edit is dropped.
     */
    public InverseBindingListener receiverDetailAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.receiverDetailAddress
            //         is orderDetail.setReceiverDetailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etReceiverAddress);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            // A null activity or a null detail returns without writing, so typing before the
            // activity or detail is bound changes no model.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setReceiverDetailAddress(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etRemark's text into receiverName under the same two null checks.
     */
    public InverseBindingListener receiverNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.receiverName
            //         is orderDetail.setReceiverName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etRemark);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setReceiverName(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etGoodsName's text into receiverPhone, the property that same view shows.
     */
    public InverseBindingListener receiverPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.receiverPhone
            //         is orderDetail.setReceiverPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etGoodsName);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setReceiverPhone(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etGoodsWeight's text into remark.
     */
    public InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.remark
            //         is orderDetail.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etGoodsWeight);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setRemark(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etGoodsPrice's text into senderDetailAddress.
     */
    public InverseBindingListener senderDetailAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.senderDetailAddress
            //         is orderDetail.setSenderDetailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etGoodsPrice);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setSenderDetailAddress(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etNote's text into senderName.
     */
    public InverseBindingListener senderNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.senderName
            //         is orderDetail.setSenderName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etNote);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setSenderName(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etSenderName's text into senderPhone.
     */
    public InverseBindingListener senderPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.senderPhone
            //         is orderDetail.setSenderPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSenderName);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setSenderPhone(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etSenderPhone's text into weight.
     */
    public InverseBindingListener weightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.weight
            //         is orderDetail.setWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSenderPhone);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setWeight(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Reads the tip through InfoItem.getTip instead of text and stores it as expressName.
     */
    public InverseBindingListener expressNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.expressName
            //         is orderDetail.setExpressName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = com.lambda.widget.InfoItem.getTip(itemPickupTime);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {


                    orderDetail.setExpressName(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Copies etOther's text into postage, the last of the ten two-way fields.
     */
    public InverseBindingListener postageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.orderDetail.postage
            //         is orderDetail.setPostage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etOther);
            // activity
            com.prilator.bgw.delivery.ui.send.OnlineSendActivity activity = OnlineSendBinding2.this.mActivity;
            // activity.orderDetail
            com.prilator.bgw.delivery.model.order.detail.SendOrderDetail orderDetail = null;
            // activity.orderDetail != null
            boolean orderDetailJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                orderDetail = activity.orderDetail;

                orderDetailJavaLangObjectNull = (orderDetail) != (null);
                if (orderDetailJavaLangObjectNull) {




                    orderDetail.setPostage(((java.lang.String) callbackArg0));
                }
            }
        }
    };

}
