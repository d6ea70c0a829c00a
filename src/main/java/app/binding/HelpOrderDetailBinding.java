/*
 * Fills the help-fetch order detail screen from a HelpFetchOrderDetail and a
 * HelpFetchOrderFragment using a dirty-flag scheme. Setters and the observable status colour each
 * set a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under a lock and writes only the view groups whose bits are set. Texts and visibilities come
 * from the detail, while the status colour and the operate click come from the fragment. Two
 * ClickListener instances route phone and address clicks back through _internalCallbackOnClick.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.HelpFetchOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.widget.InfoItem;
import com.makeramen.roundedimageview.RoundedImageView;
import app.order.detail.HelpFetchOrderFragment;

public class HelpOrderDetailBinding extends FragmentHelpFetchOrderDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no bound expression to their slots in the array
        // built by mapBindings; the three-argument constructor reads slots 13 to 18 by index and
        // passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 13);
        sViewsWithIds.put(com.lambda.appupdate.R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.ll_status, 15);
        sViewsWithIds.put(R.id.ll_task, 16);
        sViewsWithIds.put(R.id.v5, 17);
        sViewsWithIds.put(R.id.tv3, 18);
    }
    // views
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * These views are held here rather than by the superclass: slot 10 is shown or hidden by order
     * id emptiness, and slots 8 and 9 show pay type and order time.
     */
    @NonNull
    public final RelativeLayout mboundView10;
    @NonNull
    public final InfoItem mboundView8;
    @NonNull
    public final InfoItem mboundView9;
    @Nullable
    public final View.OnClickListener mCallback2;
    // variables
    public PresenterClickListener clickListener;
    // bit 0: item.statusColor, bit 1: item, bit 2: helpFetchOrderDetail, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public HelpOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor. 1 is wired to
        // phoneText and 2 to addressText.
        switch (sourceId) {
            case 1: {
                HelpFetchOrderDetail helpFetchOrderDetail = this.helpFetchOrderDetail;
                HelpFetchOrderFragment item = this.item;
                // Both the fragment and the detail must be set; a click that arrives before either
                // of them does nothing.
                if (item != null && helpFetchOrderDetail != null) {
                    item.callPhone(helpFetchOrderDetail.getUserPhoneNum());
                }
                break;
            }
            case 2: {
                HelpFetchOrderFragment item = this.item;
                // With no fragment or no priceText the click is ignored.
                if (item != null) {
                    TextView priceText = this.priceText;
                    if (priceText != null) {
                        priceText.getText();
                        // priceText holds the order id written by executeBindings, so this copies
                        // the order id.
                        item.copyText(priceText.getText());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset together under the lock, so a setter that runs during this pass
        // sets fresh bits that trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HelpFetchOrderFragment item = this.item;
        HelpFetchOrderDetail helpFetchOrderDetail = this.helpFetchOrderDetail;
        int itemStatusColorGet;
        PresenterClickListener itemOnClickListener;
        // 0xb covers bits 0, 1 and 3: a status colour change, a new fragment, or a full rebind.
        // Each such pass re-registers the current statusColor as local field 0 so later changes to
        // it reach onFieldChange; a null fragment gives colour 0.
        if ((dirtyFlags & 0xbL) != 0L) {
            ObservableInt itemStatusColor;
            if (item != null) {
                itemStatusColor = item.statusColor;
            } else {
                itemStatusColor = null;
            }
            updateRegistration(0, itemStatusColor);
            itemStatusColorGet = itemStatusColor != null ? itemStatusColor.get() : 0;
            // 0xa is bits 1 and 3, so a colour change alone (flags 0x1) skips this and the
            // listener on timeText is not touched. The single PresenterClickListener is created
            // once and then repointed at the current fragment.
            if ((dirtyFlags & 0xaL) != 0L && item != null) {
                PresenterClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new PresenterClickListener();
                    this.clickListener = listener;
                }
                itemOnClickListener = listener.setValue(item);
            } else {
                itemOnClickListener = null;
            }
        } else {
            itemOnClickListener = null;
            itemStatusColorGet = 0;
        }
        // 0xc is bits 2 and 3: a new detail object or a full rebind. With a null detail every
        // string becomes null and so counts as empty below.
        long detailDirty = dirtyFlags & 0xcL;
        String reminderTip;
        String status;
        boolean isDelivery;
        boolean remarkEmpty;
        int remarkColor;
        int reminderTipVisibility;
        String orderTime;
        int orderTimeVisibility;
        String serviceAddress;
        String orderId;
        String statusName;
        String userName;
        int courierNameVisibility;
        String payType;
        int orderIdVisibility;
        int payTypeVisibility;
        String remark;
        if (detailDirty != 0L) {
            String courierName;
            if (helpFetchOrderDetail != null) {
                orderTime = helpFetchOrderDetail.getOrderTime();
                status = helpFetchOrderDetail.getStatus();
                serviceAddress = helpFetchOrderDetail.getServiceAddress();
                orderId = helpFetchOrderDetail.getOrderId();
                statusName = helpFetchOrderDetail.getStatusName();
                userName = helpFetchOrderDetail.getUserName();
                courierName = helpFetchOrderDetail.getCourierName();
                payType = helpFetchOrderDetail.getPayType();
                remark = helpFetchOrderDetail.getRemark();
                reminderTip = helpFetchOrderDetail.getReminderTip();
            } else {
                reminderTip = null;
                status = null;
                orderTime = null;
                serviceAddress = null;
                orderId = null;
                statusName = null;
                userName = null;
                courierName = null;
                payType = null;
                remark = null;
            }
            boolean orderTimeEmpty = TextUtils.isEmpty(orderTime);
            isDelivery = TextUtils.equals(status, "STATUS_DELIVERY");
            boolean orderIdEmpty = TextUtils.isEmpty(orderId);
            boolean courierNameEmpty = TextUtils.isEmpty(courierName);
            boolean payTypeEmpty = TextUtils.isEmpty(payType);
            remarkEmpty = TextUtils.isEmpty(remark);
            boolean reminderTipEmpty = TextUtils.isEmpty(reminderTip);
            if (detailDirty != 0L) {
                dirtyFlags |= orderTimeEmpty ? 524288L : 262144L;
            }
            // These blocks also set higher bits recording which branch each emptiness test took;
            // of these, 0x10 (status is not delivery) is read below to decide whether to test for
            // refund refusal.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (isDelivery) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= orderIdEmpty ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= courierNameEmpty ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= payTypeEmpty ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                long withRemarkFlag;
                long remarkColorFlag;
                if (remarkEmpty) {
                    withRemarkFlag = dirtyFlags | 0x200L;
                    remarkColorFlag = 8192L;
                } else {
                    withRemarkFlag = dirtyFlags | 0x100L;
                    remarkColorFlag = 4096L;
                }
                dirtyFlags = withRemarkFlag | remarkColorFlag;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= reminderTipEmpty ? 128L : 64L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so each optional row is hidden when its text
            // is empty or null.
            orderTimeVisibility = orderTimeEmpty ? 8 : 0;
            orderIdVisibility = orderIdEmpty ? 8 : 0;
            courierNameVisibility = courierNameEmpty ? 8 : 0;
            payTypeVisibility = payTypeEmpty ? 8 : 0;
            // An empty remark is drawn in secondTextColor and a non-empty one in light_orange_ff4;
            // statusText only supplies the context for the resource lookup.
            remarkColor = remarkEmpty ? ViewDataBinding.getColorFromResource(statusText, com.lambda.appupdate.R.color.secondTextColor)
                    : ViewDataBinding.getColorFromResource(statusText, R.color.light_orange_ff4);
            reminderTipVisibility = reminderTipEmpty ? 8 : 0;
        } else {
            // These defaults never reach the views, because the view writes below are guarded by
            // the same 0xc test.
            reminderTip = null;
            remarkColor = 0;
            reminderTipVisibility = 0;
            status = null;
            orderTimeVisibility = 0;
            serviceAddress = null;
            isDelivery = false;
            orderTime = null;
            remark = null;
            remarkEmpty = false;
            orderId = null;
            statusName = null;
            userName = null;
            courierNameVisibility = 0;
            payType = null;
            orderIdVisibility = 0;
            payTypeVisibility = 0;
        }
        boolean showOperate;
        // Bit 0x10 was set only when the status is not delivery, so showOperate starts true only
        // for exactly "REFUND_REFUSE".
        if ((dirtyFlags & 0x10L) != 0L) {
            showOperate = TextUtils.equals(status, "REFUND_REFUSE");
        } else {
            showOperate = false;
        }
        long detailDirtyAfter = dirtyFlags & 0xcL;
        // An empty or null remark is replaced with a fixed placeholder string, so statusText and
        // remarkInfo are not left blank.
        if (detailDirtyAfter != 0L) {
            if (remarkEmpty) {
                remark = "\u65e0";
            }
        } else {
            remark = null;
        }
        int operateVisibility;
        if (detailDirtyAfter != 0L) {
            // Delivery also shows the operate view. Example: "STATUS_DELIVERY" gives showOperate
            // true and visibility 0; "REFUND_REFUSE" gives 0 through the test above; any other
            // status or a null detail gives 8, hiding timeText.
            if (isDelivery) {
                showOperate = true;
            }
            if (detailDirtyAfter != 0L) {
                dirtyFlags |= showOperate ? 131072L : 65536L;
            }
            operateVisibility = showOperate ? 0 : 8;
        } else {
            operateVisibility = 0;
        }
        // The remark goes into statusText, and the order id goes into priceText.
        if ((0xcL & dirtyFlags) != 0L) {
            // remarkInfo receives the remark after the placeholder swap, the same string that
            // statusText gets below.
            remarkInfo.setTip(remark);
            orderInfo.setTip(serviceAddress);
            mboundView10.setVisibility(orderIdVisibility);
            mboundView8.setVisibility(payTypeVisibility);
            mboundView8.setTip(payType);
            mboundView9.setVisibility(orderTimeVisibility);
            mboundView9.setTip(orderTime);
            TextViewBindingAdapter.setText(phoneText, userName);
            // phoneText shows userName, but its visibility follows whether the courier name is
            // empty.
            phoneText.setVisibility(courierNameVisibility);
            timeText.setVisibility(operateVisibility);
            TextViewBindingAdapter.setText(this.priceText, orderId);
            TextViewBindingAdapter.setText(countText, statusName);
            TextViewBindingAdapter.setText(statusText, remark);
            statusText.setTextColor(remarkColor);
            TextViewBindingAdapter.setText(remarkText, reminderTip);
            remarkText.setVisibility(reminderTipVisibility);
        }
        // Bit 3 is set only by invalidateAll, so the two ClickListener callbacks are attached on
        // each full rebind, including the first pass after construction.
        if ((8L & dirtyFlags) != 0L) {
            phoneText.setOnClickListener(mCallback1);
            addressText.setOnClickListener(mCallback2);
        }
        // timeText gets the forwarding listener, or null when the fragment is null, which removes
        // any earlier listener.
        if ((0xaL & dirtyFlags) != 0L) {
            timeText.setOnClickListener(itemOnClickListener);
        }
        // This also runs for a colour change alone: flags 0x1 pass the 0xb test, so countText
        // takes the new ObservableInt value without rewriting the detail views.
        if ((dirtyFlags & 0xbL) != 0L) {
            countText.setTextColor(itemStatusColorGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with bit 3 rather than adding to them, and every guard
                // in executeBindings includes bit 3, so the next pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 routes to setItem and 57 to setHelpFetchOrderDetail; any other id returns false,
        // which tells the caller the variable is not handled here.
        if (38 == variableId) {
            setItem((HelpFetchOrderFragment) variable);
        }
        else if (57 == variableId) {
            setHelpFetchOrderDetail((HelpFetchOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HelpFetchOrderFragment Item) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new fragment; notifyPropertyChanged(38) reports the change under the same id
        // that setVariable checks.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setHelpFetchOrderDetail(@Nullable HelpFetchOrderDetail HelpFetchOrderDetail) {
        // Only bit 2 is set, so the next pass refreshes the detail-driven views and skips listener
        // and colour work unless other bits are also set.
        this.helpFetchOrderDetail = HelpFetchOrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public HelpOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass that one observable, the status colour at local field 0, may
        // be registered; the remaining arguments unpack slots in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 1, (InfoItem) bindings[6], (InfoItem) bindings[7], (RoundedImageView) bindings[14], (LinearLayout) bindings[15],
                (LinearLayout) bindings[16], (RelativeLayout) bindings[13], (SwipeRefreshLayoutEx) bindings[0], (TextView) bindings[18],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2], (View) bindings[17]);
        // Clears the tag of each bound view after mapBindings has located it; setRootTag then
        // links the root back to this binding.
        remarkInfo.setTag(null);
        orderInfo.setTag(null);
        mboundView10 = (RelativeLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView8 = (InfoItem) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (InfoItem) bindings[9];
        mboundView9.setTag(null);
        refreshLayout.setTag(null);
        phoneText.setTag(null);
        addressText.setTag(null);
        timeText.setTag(null);
        priceText.setTag(null);
        countText.setTag(null);
        statusText.setTag(null);
        remarkText.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first full pass has non-null
        // listeners to attach.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Starts with a full rebind, replacing the -1 initial flags, so every view is written on
        // the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status colour registered in executeBindings, is tracked; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatusColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemStatusColor(ObservableInt ItemStatusColor, int fieldId) {
        // Only field id 0 marks bit 0 dirty; returning true lets the framework schedule a rebind,
        // while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A reusable listener that forwards clicks to the fragment it currently holds; setValue
     * returns null for a null fragment, so the view is left without a listener.
     */
    public static class PresenterClickListener implements View.OnClickListener{
        public HelpFetchOrderFragment value;
        public PresenterClickListener setValue(HelpFetchOrderFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
