/*
 * Fills an order-detail footer from a NormalOrderDetail and wires two click targets to a
 * NormalOrderDetailFragment. Each setter stores its value, ORs a bit into mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears the flags and touches only the view groups
 * whose mask matches: 0x5 (presenter or full refresh) rewires listeners, and 0x6 (detail or full
 * refresh) rewrites text, visibility and the extra list. The constructor fetches every view from a
 * 16-slot array, clears their tags and calls invalidateAll, so the first pass writes everything.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdapters;
import app.order.detail.NormalOrderDetailFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.lambda.widget.InfoItem;
import com.lambda.widget.ShoppingExtraView;

import java.util.List;

public class OrderDetailBinding2 extends NormalOrderDetailFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_divider, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.tv5, 15);
    }

    /**
     * The root LinearLayout taken from slot 0, held so its tag can be cleared.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final InfoItem outTimeItem;
    @NonNull
    public final View divider5;
    @NonNull
    public final InfoItem endTimeItem;
    /**
     * A cached ClickHandler reused across passes, so a presenter change swaps its target instead
     * of creating a new listener.
     */
    public OrderDetailBinding2.ClickHandler mOldOrderListenerAndroidViewViewOnClickListener;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 16 slots, using sViewsWithIds for the
        // views it finds by id; sIncludes is null because no included layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions are fixed by the layout: the parent's fields take slots 12, 3, 13, 14,
        // 15, 7, 2, 1, 5, 6, 8 and 11, and slots 0, 4, 9 and 10 are kept here.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (ShoppingExtraView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            );
        this.extraView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outTimeItem = (InfoItem) bindings[10];
        this.outTimeItem.setTag(null);
        this.divider5 = (View) bindings[4];
        this.divider5.setTag(null);
        this.endTimeItem = (InfoItem) bindings[9];
        this.endTimeItem.setTag(null);
        this.finalPrice.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.orderNoText.setTag(null);
        this.payText.setTag(null);
        this.couponText.setTag(null);
        // The root tag and invalidateAll come last, after every field is set, because the first
        // binding pass reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh replaces any partial flags. 0x4
                // falls inside both the 0x5 and 0x6 masks, so executeBindings redoes every view
                // group.
                mDirtyFlags = 0x4L;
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
        // Ids 38 and 55 are the same property ids the two setters pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable does not belong to this
        // binding.
        if (38 == variableId) {
            setPresenter((NormalOrderDetailFragment) variable);
        }
        else if (55 == variableId) {
            setOrderDetail((NormalOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable NormalOrderDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is caught only by the 0x5 mask, so a presenter change rewires listeners
            // without rewriting text. For example, flags 0 followed by setPresenter give 0x1, and
            // 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable NormalOrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new detail refreshes text and visibility but
            // leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter called during this pass then marks
        // a fresh dirty state for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormalOrderDetailFragment orderListener = mPresenter;
        NormalOrderDetail orderDetail = mOrderDetail;
        OrderDetailBinding2.ClickHandler orderListenerAndroidViewViewOnClickListener = null;
        String orderDetailOutTime = null;
        List<NormalOrderDetail.Extra> orderDetailExtraList = null;
        boolean booleanFameworkTextUtilsIsEmptyOrderDetailOutTime = false;
        String timeTextAndroidStringPaidOrderDetailTotalPrice = null;
        boolean orderDetailExtraListNull = false;
        boolean booleanFalse_StringOrderDetailEndTime = false;
        String orderDetailOrderTime = null;
        String orderDetailOrderId = null;
        String orderDetailEndTime = null;
        String remarkTextAndroidStringRmbOrderDetailDeliveryPrice = null;
        String orderDetailPayType = null;
        int divider5Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null presenter this local stays null, and the later setOnClickListener
                // calls clear the old handlers.
                if (orderListener != null) {
                if (this.mOldOrderListenerAndroidViewViewOnClickListener == null) {
                    this.mOldOrderListenerAndroidViewViewOnClickListener = new OrderDetailBinding2.ClickHandler();
                }
                orderListenerAndroidViewViewOnClickListener = this.mOldOrderListenerAndroidViewViewOnClickListener.setListener(orderListener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                double orderDetailTotalPrice = 0.0;
                double orderDetailDeliveryPrice = 0.0;

                // A null detail leaves every string null and both prices at 0.0. The price texts
                // then still render through their format strings with zero, and the extra list
                // counts as absent.
                if (orderDetail != null) {
                    orderDetailOutTime = orderDetail.getOutTime();
                    orderDetailTotalPrice = orderDetail.getTotalPrice();
                    orderDetailOrderTime = orderDetail.getOrderTime();
                    orderDetailOrderId = orderDetail.getOrderId();
                    orderDetailEndTime = orderDetail.getEndTime();
                    orderDetailExtraList = orderDetail.getExtraList();
                    orderDetailPayType = orderDetail.getPayType();
                    orderDetailDeliveryPrice = orderDetail.getDeliveryPrice();
                }
                    // A non-empty out time gives true here, which keeps outTimeItem visible; a
                    // null or empty one hides it.
                    booleanFameworkTextUtilsIsEmptyOrderDetailOutTime = !TextUtils.isEmpty(orderDetailOutTime);
                    timeTextAndroidStringPaidOrderDetailTotalPrice = timeText.getResources().getString(R.string.paid, orderDetailTotalPrice);
                    booleanFalse_StringOrderDetailEndTime = !TextUtils.isEmpty(orderDetailEndTime);
                    orderDetailExtraListNull = (orderDetailExtraList) == (null);
                    remarkTextAndroidStringRmbOrderDetailDeliveryPrice = remarkText.getResources().getString(R.string.rmb, orderDetailDeliveryPrice);
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderDetailExtraListNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // the divider shows only while there is no extra list
                    divider5Visibility = ((orderDetailExtraListNull) ? (View.VISIBLE) : (View.GONE));
        }
            if ((dirtyFlags & 0x6L) != 0) {

                // Everything in the 0x6 group is written together, so a detail change leaves none
                // of these views stale. The targets are as coded: remarkText gets the delivery
                // price, timeText the total price, orderNoText the id, payText the order time and
                // couponText the pay type.
                this.extraView.setData(orderDetailExtraList);
                BindingAdapters.setVisibleOrGone(this.outTimeItem, booleanFameworkTextUtilsIsEmptyOrderDetailOutTime);
                this.outTimeItem.setTip(orderDetailOutTime);
                this.divider5.setVisibility(divider5Visibility);
                BindingAdapters.setVisibleOrGone(this.endTimeItem, booleanFalse_StringOrderDetailEndTime);
                this.endTimeItem.setTip(orderDetailEndTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remarkTextAndroidStringRmbOrderDetailDeliveryPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextAndroidStringPaidOrderDetailTotalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderDetailOrderId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, orderDetailOrderTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, orderDetailPayType);
            }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views share the one ClickHandler, or null when no presenter is set.
            this.finalPrice.setOnClickListener(orderListenerAndroidViewViewOnClickListener);
            this.statusText.setOnClickListener(orderListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        /**
         * The fragment that onClick forwards each click to.
         */
        public NormalOrderDetailFragment value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public ClickHandler setListener(NormalOrderDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderListener
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
