/*
 * Binds a TakeOrderDetail and a TakeOrderFragment handler to an order-detail screen. The setters
 * store a variable, set a dirty bit and request a rebind. onFieldChange turns change notifications
 * from the two registered observables, the handler's statusColor ObservableInt and the detail
 * itself, into further bits. executeBindings takes and clears all bits under the instance lock and
 * updates only the views whose mask matches: 0x1 status color, 0x2 whole detail, 0x4 handler, 0x8
 * and 0x10 single detail fields, 0x20 full invalidation. Clicks return through ClickListener,
 * DetailItemClickListener and ClickListenerWrapper to the handler, and tipWatcher writes
 * infoItemSecond's text back into the detail.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import callback.DetailItemClickListener;
import app.order.detail.TakeOrderFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail;
import com.lambda.widget.InfoItem;

public class TakeOrderDetailBindingImpl extends TakeOrderDetailBinding implements ClickListener.ClickCallback, DetailItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 25 of the 26-slot bindings array. Those views are only handed
     * to the superclass; executeBindings never writes to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * These three InfoItems are held only by this class, not the superclass. They show orderTime,
     * payType and payTime, and each is hidden when its value is empty.
     */
    @NonNull
    public final InfoItem mboundView1;
    @NonNull
    public final InfoItem mboundView10;
    @NonNull
    public final InfoItem mboundView2;
    // holder fields
    public long mDirtyFlags = -1L;

    /**
     * Created lazily in executeBindings the first time a handler is bound, then reused. It
     * forwards detailText2's clicks to that handler.
     */
    public ClickListenerWrapper mClickListenerWrapper;
    /**
     * Both listeners are built once in the constructor and attached in the 0x20 pass. At click
     * time they call back into this binding, which reads the current handler and detail.
     */
    @Nullable
    public final View.OnClickListener onClickListener;
    @Nullable
    public final AdapterView.OnItemClickListener onItemClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 17);
        sViewsWithIds.put(com.lambda.appupdate.R.id.iv_logo, 18);
        sViewsWithIds.put(R.id.ll_status, 19);
        sViewsWithIds.put(R.id.ll_remark, 20);
        sViewsWithIds.put(R.id.ll_receiver, 21);
        sViewsWithIds.put(R.id.iv_receive, 22);
        sViewsWithIds.put(R.id.fbl_receiver, 23);
        sViewsWithIds.put(R.id.tv3, 24);
        sViewsWithIds.put(R.id.tv_copy_order_no, 25);
    }


    public TakeOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array size, slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public TakeOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 holds the handler's statusColor
        // and slot 1 the detail. These match the updateRegistration calls and the onFieldChange
        // switch.
        super(bindingComponent, root, 2
                , (com.google.android.flexbox.FlexboxLayout) bindings[23]
                , (com.lambda.widget.GridPicView2) bindings[10]
                , (com.lambda.widget.InfoItem) bindings[11]
                , (com.lambda.widget.InfoItem) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (com.prilator.bgw.delivery.widget.media.MediaPickupView) bindings[5]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.lambda.widget.StateTextView) bindings[16]
        );
        this.picView.setTag(null);
        this.infoItemFirst.setTag(null);
        this.infoItemSecond.setTag(null);
        this.mboundView1 = (com.lambda.widget.InfoItem) bindings[12];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lambda.widget.InfoItem) bindings[13];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.lambda.widget.InfoItem) bindings[14];
        this.mboundView2.setTag(null);
        this.mediaPickupView.setTag(null);
        this.refreshLayout.setTag(null);
        this.detailText2.setTag(null);
        this.detailText4.setTag(null);
        this.detailText5.setTag(null);
        this.detailText6.setTag(null);
        this.detailText7.setTag(null);
        this.detailText8.setTag(null);
        this.detailText9.setTag(null);
        this.detailText10.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new ClickListener(this, 2);
        // The ids 2 and 1 are the sourceId passed back to _internalCallbackOnClick and
        // _internalCallbackOnItemClick.
        onItemClickListener = new DetailItemClickListener(this, 1);
        // Runs after the listener fields are assigned, because the 0x20 pass it schedules is the
        // one that attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x20 alone. Every mask executeBindings tests against the stored
            // flags includes 0x20, so this single bit refreshes every view and reattaches the
            // listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 selects the handler and 57 the detail; any other id returns false.
        if (38 == variableId) {
            setTakeOrderHandler((TakeOrderFragment) variable);
        } else if (57 == variableId) {
            setTakeOrderDetail((TakeOrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTakeOrderHandler(@Nullable TakeOrderFragment ViewModel) {
        // The handler itself is not observed; only its statusColor is. That registration happens
        // in executeBindings because it depends on which handler is bound.
        this.mTakeOrderHandler = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setTakeOrderDetail(@Nullable TakeOrderDetail TakeOrderDetail) {
        // updateRegistration(1, ...) drops the listener on the previous detail and listens to the
        // new one, so changes on a replaced detail no longer reach onFieldChange. A null detail
        // just removes the listener.
        updateRegistration(1, TakeOrderDetail);
        this.mTakeOrderDetail = TakeOrderDetail;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the statusColor
        // ObservableInt, 1 is the detail. Returning true makes ViewDataBinding request a rebind;
        // false ignores the change.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableInt) object, fieldId);
            case 1:
                return onOrderDetailChanged((TakeOrderDetail) object, fieldId);
        }
        return false;
    }

    public final boolean onObservableChanged(ObservableInt takeOrderHandlerStatusColor, int fieldId) {
        // An ObservableInt only reports field 0, meaning its value changed. That sets 0x1, which
        // only refreshes detailText10's color.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOrderDetailChanged(TakeOrderDetail takeOrderDetail, int fieldId) {
        // Field 0 means the whole detail changed and sets 0x2, the same bit setTakeOrderDetail
        // sets. Field 93 sets 0x8, which refreshes only storeCount on infoItemSecond. Field 66
        // sets 0x10, which refreshes only postage on infoItemFirst. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits that setters or onFieldChange set during this
        // pass lead to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int takeOrderHandlerStatusColor = 0;
        java.lang.String takeOrderDetailOrderTime = null;
        java.lang.String takeOrderDetailStoreCount = null;
        ObservableInt takeOrderHandlerStatusColorObj = null;
        boolean takeOrderDetailPayTimeIsEmpty = false;
        java.lang.String takeOrderDetailStatus = null;
        java.lang.String takeOrderDetailReceiverAddress = null;
        com.prilator.bgw.delivery.model.TakeInfo takeOrderDetailTakeInfo = null;
        TakeOrderFragment takeOrderHandler = this.mTakeOrderHandler;
        com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail takeOrderDetail = this.mTakeOrderDetail;
        boolean takeOrderDetailReminderTipIsEmpty = false;
        java.lang.String takeOrderDetailReminderTip = null;
        boolean takeOrderDetailPayTypeIsEmpty = false;
        java.lang.String takeOrderDetailPostage = null;
        java.lang.String takeOrderDetailOrderId = null;
        java.lang.String takeOrderDetailPayType = null;
        java.lang.String takeOrderDetailStatusTip = null;
        boolean takeOrderDetailOrderTimeIsEmpty = false;
        java.lang.String takeOrderDetailPayTime = null;
        boolean takeOrderDetailStatusEqualsQOLORDERED = false;
        boolean takeOrderDetailEditPrice = false;
        int takeOrderDetailStatusEqualsQOLORDEREDViewVISIBLEViewGONE = 0;
        ClickListenerWrapper takeOrderHandlerClickListener = null;
        int takeOrderDetailPayTypeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String takeOrderDetailReceiverName = null;
        java.lang.String takeOrderDetailReceiverPhone = null;
        int takeOrderDetailReminderTipIsEmptyViewGONEViewVISIBLE = 0;
        int takeOrderDetailOrderTimeIsEmptyViewGONEViewVISIBLE = 0;
        int takeOrderDetailPayTimeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String takeOrderDetailStatusName = null;


        // 0x25 covers a status color change, a handler change and full invalidation.
        // updateRegistration(0, ...) moves the listener to the current handler's statusColor, or
        // drops it when no handler is bound.
        if ((dirtyFlags & 0x25L) != 0) {


            if (takeOrderHandler != null) {
                // read takeOrderHandler.statusColor
                takeOrderHandlerStatusColorObj = takeOrderHandler.statusColor;
            }
            updateRegistration(0, takeOrderHandlerStatusColorObj);


            // With no handler the color stays 0, so detailText10 gets a fully transparent text color.
            if (takeOrderHandlerStatusColorObj != null) {
                // read takeOrderHandler.statusColor.get()
                takeOrderHandlerStatusColor = takeOrderHandlerStatusColorObj.get();
            }
            // 0x24 excludes 0x1, so a change of color alone leaves detailText2's click listener as
            // it is; the final write to detailText2 is gated the same way.
            if ((dirtyFlags & 0x24L) != 0) {

                if (takeOrderHandler != null) {
                    // read takeOrderHandler::onClick
                    if (mClickListenerWrapper == null) {
                        mClickListenerWrapper = new ClickListenerWrapper();
                    }
                    // setValue returns null for a null handler, so detailText2 then gets its click
                    // listener removed. The wrapper is reused across passes instead of being
                    // reallocated.
                    takeOrderHandlerClickListener = mClickListenerWrapper.setValue(takeOrderHandler);
                }
            }
        }
        // Outer gate for everything read from the detail: 0x2 and 0x20 re-read it all, while 0x8
        // and 0x10 re-read only storeCount and postage.
        if ((dirtyFlags & 0x3aL) != 0) {


            // Example: a notification for field 66 sets only 0x10. This block and the
            // infoItemFirst write at the end then run, while the larger 0x22 block is skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                if (takeOrderDetail != null) {
                    // read takeOrderDetail.postage
                    takeOrderDetailPostage = takeOrderDetail.getPostage();
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {


                if (takeOrderDetail != null) {
                    // read takeOrderDetail.orderTime
                    takeOrderDetailOrderTime = takeOrderDetail.getOrderTime();
                    // read takeOrderDetail.statusTip
                    takeOrderDetailStatusTip = takeOrderDetail.getStatusTip();
                    // read takeOrderDetail.status
                    takeOrderDetailStatus = takeOrderDetail.getStatus();
                    // read takeOrderDetail.orderId
                    takeOrderDetailOrderId = takeOrderDetail.getOrderId();
                    // read takeOrderDetail.statusName
                    takeOrderDetailStatusName = takeOrderDetail.getStatusName();
                    // read takeOrderDetail.receiverAddress
                    takeOrderDetailReceiverAddress = takeOrderDetail.getReceiverAddress();
                    // read takeOrderDetail.receiverPhone
                    takeOrderDetailReceiverPhone = takeOrderDetail.getReceiverPhone();
                    // read takeOrderDetail.takeInfo
                    takeOrderDetailTakeInfo = takeOrderDetail.getTakeInfo();
                    // read takeOrderDetail.payType
                    takeOrderDetailPayType = takeOrderDetail.getPayType();
                    // read takeOrderDetail.reminderTip
                    takeOrderDetailReminderTip = takeOrderDetail.getReminderTip();
                    // read takeOrderDetail.payTime
                    takeOrderDetailPayTime = takeOrderDetail.getPayTime();
                    // read takeOrderDetail.receiverName
                    takeOrderDetailReceiverName = takeOrderDetail.getReceiverName();
                }


                // read TextUtils.isEmpty(takeOrderDetail.orderTime)
                takeOrderDetailOrderTimeIsEmpty = android.text.TextUtils.isEmpty(takeOrderDetailOrderTime);
                // TextUtils.isEmpty treats null and "" alike. A null detail therefore hides every
                // row gated this way: mboundView1, mboundView10, mboundView2 and detailText9.
                if ((dirtyFlags & 0x22L) != 0) {
                    // These local bits, here and in the similar branches below, only record which
                    // branch was taken; of them, only 0x40 is read later.
                    if (takeOrderDetailOrderTimeIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read TextUtils.equals(takeOrderDetail.status, "Q_ORDERED")
                takeOrderDetailStatusEqualsQOLORDERED = android.text.TextUtils.equals(takeOrderDetailStatus, "Q_ORDERED");
                // 0x80 means the status is Q_ORDERED. 0x40 means it is not, and that bit is what
                // later lets editPrice be read.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (takeOrderDetailStatusEqualsQOLORDERED) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(takeOrderDetail.payType)
                takeOrderDetailPayTypeIsEmpty = android.text.TextUtils.isEmpty(takeOrderDetailPayType);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (takeOrderDetailPayTypeIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read TextUtils.isEmpty(takeOrderDetail.reminderTip)
                takeOrderDetailReminderTipIsEmpty = android.text.TextUtils.isEmpty(takeOrderDetailReminderTip);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (takeOrderDetailReminderTipIsEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(takeOrderDetail.payTime)
                takeOrderDetailPayTimeIsEmpty = android.text.TextUtils.isEmpty(takeOrderDetailPayTime);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (takeOrderDetailPayTimeIsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(takeOrderDetail.orderTime) ? View.GONE : View.VISIBLE
                takeOrderDetailOrderTimeIsEmptyViewGONEViewVISIBLE = ((takeOrderDetailOrderTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(takeOrderDetail.payType) ? View.GONE : View.VISIBLE
                takeOrderDetailPayTypeIsEmptyViewGONEViewVISIBLE = ((takeOrderDetailPayTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(takeOrderDetail.reminderTip) ? View.GONE : View.VISIBLE
                takeOrderDetailReminderTipIsEmptyViewGONEViewVISIBLE = ((takeOrderDetailReminderTipIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(takeOrderDetail.payTime) ? View.GONE : View.VISIBLE
                takeOrderDetailPayTimeIsEmptyViewGONEViewVISIBLE = ((takeOrderDetailPayTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (takeOrderDetail != null) {
                    // read takeOrderDetail.storeCount
                    takeOrderDetailStoreCount = takeOrderDetail.getStoreCount();
                }
            }
        }
        // editPrice is read only when the status is not Q_ORDERED, because Q_ORDERED already makes
        // stateText visible. With a null detail the status is null, so 0x40 is set but editPrice
        // stays false.
        if ((dirtyFlags & 0x40L) != 0) {

            if (takeOrderDetail != null) {
                // read takeOrderDetail.editPrice
                takeOrderDetailEditPrice = takeOrderDetail.isEditPrice();
            }
        }
        // Example: status "Q_ORDERED" forces the flag true and stateText becomes VISIBLE without
        // editPrice being read. Any other status shows stateText only when editPrice is true, so a
        // null detail hides it. stateText is the view whose click submits the order.
        if ((dirtyFlags & 0x22L) != 0) {

            if (takeOrderDetailStatusEqualsQOLORDERED) {
                takeOrderDetailEditPrice = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // 0x10000 and 0x20000 only record the branch taken.
                if (takeOrderDetailEditPrice) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // read TextUtils.equals(takeOrderDetail.status, "Q_ORDERED") || takeOrderDetail.editPrice ? View.VISIBLE : View.GONE
            takeOrderDetailStatusEqualsQOLORDEREDViewVISIBLEViewGONE = ((takeOrderDetailEditPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the 0x20 pass, which the constructor's invalidateAll schedules, attaches the
        // photo-grid item listener, the infoItemSecond watcher and the stateText click listener.
        // Later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.picView.setOnItemClickListener(onItemClickListener);
            // tipWatcher is the reverse direction of the storeCount binding on infoItemSecond: edits in
            // the view are written back into the detail.
            com.lambda.widget.InfoItem.setTextWatcher(this.infoItemSecond, null,
                    null,
                    null,
                    tipWatcher);
            this.stateText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // postage goes to infoItemFirst under 0x32, independent of the larger 0x22 block, so a
            // field-66 change redraws only this item.
            this.infoItemFirst.setTip(takeOrderDetailPostage);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // storeCount refreshes on 0x8 alone, so a field-93 change does not redraw the rest of
            // the screen.
            this.infoItemSecond.setTip(takeOrderDetailStoreCount);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Each InfoItem's visibility comes from the same emptiness test as its tip, so an
            // empty orderTime, payType or payTime hides its row.
            this.mboundView1.setVisibility(takeOrderDetailOrderTimeIsEmptyViewGONEViewVISIBLE);
            this.mboundView1.setTip(takeOrderDetailOrderTime);
            this.mboundView10.setVisibility(takeOrderDetailPayTypeIsEmptyViewGONEViewVISIBLE);
            this.mboundView10.setTip(takeOrderDetailPayType);
            this.mboundView2.setVisibility(takeOrderDetailPayTimeIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setTip(takeOrderDetailPayTime);
            // takeInfo is passed as read, so it is null when no detail is bound.
            this.mediaPickupView.setTakeInfo(takeOrderDetailTakeInfo);
            // The receiver name is shown twice, in detailText2 and detailText6. Tapping detailText2 goes to
            // the handler's onClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText2, takeOrderDetailReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText4, takeOrderDetailOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText5, takeOrderDetailReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText6, takeOrderDetailReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText7, takeOrderDetailReceiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText8, takeOrderDetailStatusTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText9, takeOrderDetailReminderTip);
            this.detailText9.setVisibility(takeOrderDetailReminderTipIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText10, takeOrderDetailStatusName);
            this.stateText.setVisibility(takeOrderDetailStatusEqualsQOLORDEREDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The listener is null when no handler is bound, which removes any earlier click
            // listener from detailText2.
            this.detailText2.setOnClickListener(takeOrderHandlerClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs on 0x1 as well, so setting statusColor on the handler repaints only this view.
            this.detailText10.setTextColor(takeOrderHandlerStatusColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {

        // localize variables for thread safety
        // takeOrderDetail
        com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail takeOrderDetail = this.mTakeOrderDetail;
        // takeOrderHandler != null
        boolean takeOrderHandlerJavaLangObjectNull = false;
        // takeOrderHandler
        TakeOrderFragment takeOrderHandler = this.mTakeOrderHandler;
        // takeOrderDetail != null
        boolean takeOrderDetailJavaLangObjectNull = false;


        // Both the handler and the detail must be bound, or the click is dropped. sourceId is not
        // checked; in this class only stateText is given onClickListener.
        takeOrderHandlerJavaLangObjectNull = (takeOrderHandler) != (null);
        takeOrderDetailJavaLangObjectNull = (takeOrderDetail) != (null);
        if (takeOrderHandlerJavaLangObjectNull && takeOrderDetailJavaLangObjectNull) {


            // The status is read from the detail at click time, not at bind time, so it reflects
            // the detail bound when the user taps.
            takeOrderHandler.submitOrder(takeOrderDetail.getStatus());
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView adapterView, android.view.View view, int index, long value) {

        // localize variables for thread safety
        // takeOrderHandler != null
        boolean takeOrderHandlerJavaLangObjectNull = false;
        // takeOrderHandler
        TakeOrderFragment takeOrderHandler = this.mTakeOrderHandler;


        // Clicks that arrive before a handler is bound are ignored; otherwise the grid position
        // index goes to onPhotoClick.
        takeOrderHandlerJavaLangObjectNull = (takeOrderHandler) != (null);
        if (takeOrderHandlerJavaLangObjectNull) {

            takeOrderHandler.onPhotoClick(index);
        }
    }

    // Listener Stub Implementations
    public static class ClickListenerWrapper implements View.OnClickListener {
        /**
         * Holds the handler that detailText2's clicks are forwarded to. It is replaced on every rebind
         * where 0x4 or 0x20 is set.
         */
        public TakeOrderFragment value;

        /**
         * Returns this for a non-null value so the caller can attach it directly; a null return
         * tells the caller to clear the listener instead.
         */
        public ClickListenerWrapper setValue(TakeOrderFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this wrapper is attached, because setValue hands out the
            // wrapper only for a non-null handler.
            this.value.onClick(arg0);
        }
    }
    //callbacks
    public InverseBindingListener tipWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current tip text from infoItemSecond and stores it as storeCount. It is
            // discarded when no detail is bound.
            String Temp = com.lambda.widget.InfoItem.getTip(infoItemSecond);
            com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail takeOrderDetail = null;
            // takeOrderDetail != null
            boolean takeOrderDetailJavaLangObjectNull = false;
            takeOrderDetail = TakeOrderDetailBindingImpl.this.mTakeOrderDetail;
            takeOrderDetailJavaLangObjectNull = (takeOrderDetail != null);
            if (takeOrderDetailJavaLangObjectNull) {
                // Writes straight into the detail without marking this binding dirty, since the
                // view already shows the new value.
                takeOrderDetail.setStoreCount(Temp);
            }
        }
    };

}
