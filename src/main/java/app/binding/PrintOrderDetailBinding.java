/*
 * Binds a print order's detail data and a fragment acting as presenter onto a file-copying order
 * detail layout through Android data binding. Setters store the order detail or the fragment, set
 * a dirty bit and request a rebind; executeBindings later consumes those bits and updates only the
 * views that depend on what changed. Three ClickListener instances route clicks back through
 * _internalCallbackOnClick, which calls the fragment with data from the current order, while a
 * reusable ClickForwarder passes another view's clicks straight to the fragment. The dirty flags
 * are shared between the setters and the binding pass and are guarded by synchronizing on the
 * binding.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.image.BindingAdapters;
import app.order.detail.FileCopyingOrderFragment;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.widget.InfoItem;
import com.makeramen.roundedimageview.RoundedImageView;
import callback.ClickListener;

public class PrintOrderDetailBinding extends FileCopyingOrderDetailBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings is given nothing to resolve for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps IDs of views that have no binding expression to their fixed slots 25 to 36 in the array
     * that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Wrapper with source id 1; clicks on it reach case 1 of _internalCallbackOnClick, which dials
     * the order's user phone number.
     */
    @Nullable
    public final View.OnClickListener callListener;
    /**
     * Source id 2; its clicks call confirmPageCount with the order ID.
     */
    @Nullable
    public final View.OnClickListener actionTwoListener;
    /**
     * Source id 3; its clicks end in cancelOrder with the order ID.
     */
    @Nullable
    public final View.OnClickListener printListener;
    // views
    @NonNull
    public final TextView tvPrepaidTag;
    @NonNull
    public final LinearLayout llPrepaid;
    @NonNull
    public final InfoItem itemMaterial;
    @NonNull
    public final InfoItem itemAdvance;
    @NonNull
    public final LinearLayout llPostPay;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final InfoItem itemOrderTime;
    @NonNull
    public final InfoItem itemPayType;
    @NonNull
    public final InfoItem itemPayTime;
    @NonNull
    public final InfoItem itemRemark;
    // listeners
    public PrintOrderDetailBinding.ClickForwarder mClickForwarder;

    /**
     * Set to all ones here, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Built once per class; the same map is shared by every instance.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_top, 25);
        viewsWithIds.put(R.id.tv_timer, 26);
        viewsWithIds.put(R.id.cl_receiver_info, 27);
        viewsWithIds.put(R.id.iv_add_logo, 28);
        viewsWithIds.put(R.id.anchor, 29);
        viewsWithIds.put(com.vivo.push.R.id.content, 30);
        viewsWithIds.put(R.id.iv_cover, 31);
        viewsWithIds.put(R.id.tv_system_tip, 32);
        viewsWithIds.put(R.id.et_paper_count, 33);
        viewsWithIds.put(R.id.tv_total_paper_fee, 34);
        viewsWithIds.put(R.id.tv3, 35);
        viewsWithIds.put(R.id.ll_action, 36);
    }

    /**
     * Lets mapBindings collect the layout's 37 views into an array indexed by slot, using the
     * layout's binding tags and the viewsWithIds map, then hands that array to the main
     * constructor.
     */
    public PrintOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    public PrintOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the refresh layout; the superclass takes the shared views in a fixed
        // positional order, so swapping two indexes here would bind the wrong view or fail a cast.
        super(bindingComponent, root, 0
                , (Space) bindings[29]
                , (ConstraintLayout) bindings[27]
                , (RelativeLayout) bindings[30]
                , (EditText) bindings[33]
                , (ImageView) bindings[28]
                , (RoundedImageView) bindings[5]
                , (ImageView) bindings[31]
                , (LinearLayout) bindings[36]
                , (RelativeLayout) bindings[25]
                , (SwipeRefreshLayoutEx) bindings[0]
                , (TextView) bindings[35]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[32]
                , (TextView) bindings[26]
                , (TextView) bindings[2]
                , (TextView) bindings[34]
                , (TextView) bindings[6]
        );
        // Views that receive binding expressions have their layout tags reset to null after
        // mapBindings has used them to find the views.
        this.ivAvatar.setTag(null);
        // Views declared only in this subclass are read from the slots the superclass arguments
        // skip.
        this.tvPrepaidTag = (TextView) bindings[12];
        this.tvPrepaidTag.setTag(null);
        this.llPrepaid = (LinearLayout) bindings[13];
        this.llPrepaid.setTag(null);
        this.itemMaterial = (InfoItem) bindings[15];
        this.itemMaterial.setTag(null);
        this.itemAdvance = (InfoItem) bindings[16];
        this.itemAdvance.setTag(null);
        this.llPostPay = (LinearLayout) bindings[17];
        this.llPostPay.setTag(null);
        this.itemOrderTime = (InfoItem) bindings[21];
        this.itemOrderTime.setTag(null);
        this.itemPayType = (InfoItem) bindings[22];
        this.itemPayType.setTag(null);
        this.itemPayTime = (InfoItem) bindings[23];
        this.itemPayTime.setTag(null);
        this.tvUserPhone = (TextView) bindings[7];
        this.tvUserPhone.setTag(null);
        this.itemRemark = (InfoItem) bindings[9];
        this.itemRemark.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvShop.setTag(null);
        this.tvTotal.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPayable.setTag(null);
        this.tvCreated.setTag(null);
        this.tvNumber.setTag(null);
        this.tvCustomer.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRemark.setTag(null);
        this.tvPrinter.setTag(null);
        this.tvStatus.setTag(null);
        this.tvFooter.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // The listeners are created before invalidateAll so they exist when the first pass
        // attaches them in the bit-4 branch.
        this.callListener = new ClickListener(this, 1);
        this.actionTwoListener = new ClickListener(this, 2);
        this.printListener = new ClickListener(this, 3);
        // Sets only the initial bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Receives the source id given to each ClickListener; both the fragment and the order detail
     * are read at click time, so a click before either is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                NormalOrderDetail printOrderDetail = mPrintOrderDetail;
                FileCopyingOrderFragment viewState = mViewState;
                boolean viewModelJavaLangObjectNull = false;

                // For example, with mViewState set but mPrintOrderDetail still null, this is true
                // yet the inner check still skips callPhone.
                viewModelJavaLangObjectNull = (viewState) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((printOrderDetail) != (null)) {
                        viewState.callPhone(printOrderDetail.getUserPhoneNum());
                    }
                }
                break;
            }
            case 2: {
                NormalOrderDetail printOrderDetail = mPrintOrderDetail;
                FileCopyingOrderFragment viewState = mViewState;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewState) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((printOrderDetail) != (null)) {
                        viewState.confirmPageCount(printOrderDetail.getOrderId());
                    }
                }
                break;
            }
            case 3: {
                NormalOrderDetail printOrderDetail = mPrintOrderDetail;
                FileCopyingOrderFragment viewState = mViewState;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewState) != (null);
                if (viewModelJavaLangObjectNull) {
                    if ((printOrderDetail) != (null)) {
                        viewState.cancelOrder(printOrderDetail.getOrderId());
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs on the rebind scheduled by the setters or invalidateAll and applies only the branches
     * whose bits are set: after setViewState alone the flags are 1, so 1 & 5 rebinds the forwarder
     * while 1 & 6 and 1 & 4 are zero and the order texts and fixed listeners stay untouched.
     */
    @Override
    public void executeBindings() {
        // Dirty bits: 1 = view state, 2 = order detail, 4 = initial binding.
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as the setters means a setter that runs during
        // this pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String printOrderDetailGetPayType = null;
        String printOrderDetailGetTitleTip = null;
        String printOrderDetailGetUserAddress = null;
        FileCopyingOrderFragment viewState = mViewState;
        String printOrderDetailGetUserPhoneNum = null;
        String printOrderDetailGetSumPrice = null;
        String printOrderDetailUserNameAndUserPhoneNum = null;
        String printOrderDetailGetOrderId = null;
        String printOrderDetailGetTitle = null;
        String printOrderDetailGetContentTitle = null;
        View.OnClickListener viewStateOnClickAndroidInterfaceViewOnClickListener = null;
        PrintOrderDetail printOrderDetail = mPrintOrderDetail;
        String printOrderDetailGetAdvancePrice = null;
        String printOrderDetailGetMaterialInfo = null;
        boolean textUtilsEqualsFcPrepaidPrintOrderDetailStatus = false;
        String printOrderDetailGetPayTime = null;
        boolean textUtilsEqualsFcPaidPrintOrderDetailStatus = false;
        boolean notTextUtilsEqualsFcPrepaidPrintOrderDetailStatus = false;
        String printOrderDetailStatus = null;
        String printOrderDetailGetRemark = null;
        String printOrderDetailGetOrderTime = null;
        String printOrderDetailGetUserName = null;
        String printOrderDetailGetContentTip = null;

        if ((dirtyFlags & 5L) != 0) {
            if (viewState != null) {
                // The forwarder is created once and reused, getting only a new presenter on each
                // pass; if viewState is null the listener stays null and tvDiscount's click
                // listener is cleared.
                viewStateOnClickAndroidInterfaceViewOnClickListener = (((mClickForwarder == null) ? (mClickForwarder = new PrintOrderDetailBinding.ClickForwarder()) : mClickForwarder).withPresenter(viewState));
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // With a null detail every value stays null and is still passed to the views below.
            if (printOrderDetail != null) {
                printOrderDetailGetUserAddress = printOrderDetail.getUserAddress();
                printOrderDetailGetContentTip = printOrderDetail.getContentTip();
                printOrderDetailGetOrderTime = printOrderDetail.getOrderTime();
                printOrderDetailStatus = printOrderDetail.getStatus();
                printOrderDetailGetContentTitle = printOrderDetail.getContentTitle();
                printOrderDetailGetOrderId = printOrderDetail.getOrderId();
                printOrderDetailGetTitleTip = printOrderDetail.getTitleTip();
                printOrderDetailGetUserName = printOrderDetail.getUserName();
                printOrderDetailGetSumPrice = printOrderDetail.getSumPrice();
                printOrderDetailGetPayType = printOrderDetail.getPayType();
                printOrderDetailGetMaterialInfo = printOrderDetail.getMaterialInfo();
                printOrderDetailGetRemark = printOrderDetail.getRemark();
                printOrderDetailGetTitle = printOrderDetail.getTitle();
                printOrderDetailGetAdvancePrice = printOrderDetail.getAdvancePrice();
                printOrderDetailGetPayTime = printOrderDetail.getPayTime();
                printOrderDetailGetUserPhoneNum = printOrderDetail.getUserPhoneNum();
            }

            // TextUtils.equals treats a null status as unequal, so with no detail the prepaid
            // views are hidden and the material and post-pay views are shown.
            textUtilsEqualsFcPrepaidPrintOrderDetailStatus = TextUtils.equals("FC_PREPAID", printOrderDetailStatus);
            textUtilsEqualsFcPaidPrintOrderDetailStatus = TextUtils.equals("FC_PAID", printOrderDetailStatus);
            notTextUtilsEqualsFcPrepaidPrintOrderDetailStatus = !textUtilsEqualsFcPrepaidPrintOrderDetailStatus;
            // String concatenation turns null parts into the text null, so a null user name and a
            // phone of 123 give "null 123".
            printOrderDetailUserNameAndUserPhoneNum = printOrderDetailGetUserName + " " + printOrderDetailGetUserPhoneNum;
        }
        if ((dirtyFlags & 6L) != 0) {
            // Passes the user address value as the image source together with a station drawable
            // and a null last argument; what is shown in each case is decided inside
            // BindingAdapters.
            BindingAdapters.loadImageWithDrawables(this.ivAvatar, printOrderDetailGetUserAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.orderlist_ico_station), null);
            // Status FC_PREPAID shows the prepaid tag and block and hides the material item and
            // post-pay block; any other status does the reverse.
            BindingAdapters.setVisibleOrGone(this.tvPrepaidTag, textUtilsEqualsFcPrepaidPrintOrderDetailStatus);
            BindingAdapters.setVisibleOrGone(this.llPrepaid, textUtilsEqualsFcPrepaidPrintOrderDetailStatus);
            BindingAdapters.setVisibleOrGone(this.itemMaterial, notTextUtilsEqualsFcPrepaidPrintOrderDetailStatus);
            this.itemMaterial.setTip(printOrderDetailGetMaterialInfo);
            this.itemAdvance.setTip(printOrderDetailGetAdvancePrice);
            BindingAdapters.setVisibleOrGone(this.llPostPay, notTextUtilsEqualsFcPrepaidPrintOrderDetailStatus);
            this.itemOrderTime.setTip(printOrderDetailGetOrderTime);
            this.itemPayType.setTip(printOrderDetailGetPayType);
            this.itemPayTime.setTip(printOrderDetailGetPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, printOrderDetailGetUserPhoneNum);
            this.itemRemark.setTip(printOrderDetailGetRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayable, printOrderDetailGetUserAddress);
            // tvCreated is visible only for status FC_PAID, and it carries the listener that leads
            // to cancelOrder.
            BindingAdapters.setVisibleOrGone(this.tvCreated, textUtilsEqualsFcPaidPrintOrderDetailStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, printOrderDetailGetSumPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomer, printOrderDetailUserNameAndUserPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, printOrderDetailGetOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, printOrderDetailGetContentTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, printOrderDetailGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrinter, printOrderDetailGetContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, printOrderDetailGetTitleTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFooter, printOrderDetailGetUserName);
        }
        // The three fixed listeners never change, so they are attached only when bit 4 is set,
        // that is on the first pass and after each invalidateAll.
        if ((dirtyFlags & 4L) != 0) {
            this.tvShop.setOnClickListener(this.actionTwoListener);
            this.tvTotal.setOnClickListener(this.callListener);
            this.tvCreated.setOnClickListener(this.printListener);
        }
        // Runs whenever the fragment changed or on a full pass, pairing with the listener built in
        // the first branch.
        if ((dirtyFlags & 5L) != 0) {
            this.tvDiscount.setOnClickListener(viewStateOnClickAndroidInterfaceViewOnClickListener);
        }
    }

    /**
     * Passes clicks straight to the presenter's onClick; it is attached only when withPresenter
     * returned it, which needs a non-null presenter.
     */
    public static class ClickForwarder implements View.OnClickListener {
        public FileCopyingOrderFragment presenter;
        @Override
        public void onClick(View theView) {
            this.presenter.onClick(theView);
        }

        public ClickForwarder withPresenter(FileCopyingOrderFragment presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller clear the listener instead of
            // attaching one that has no target.
            return this.presenter == null ? null : this;
        }
    }

    /**
     * True from construction until the first pass, and again after any setter or invalidateAll
     * until executeBindings clears the flags.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, but bit 4 alone makes every branch of
            // executeBindings run because each mask includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts the two variable IDs 38 and 57; setting any other ID changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewState((FileCopyingOrderFragment) variable);
        }
        else if (57 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for ID 57.
            setPrintOrderDetail((PrintOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment before setting bit 1 so the next pass reads the new value;
     * notifyPropertyChanged(38) informs observers of this binding before the rebind is requested.
     */
    @Override
    public void setViewState(@Nullable FileCopyingOrderFragment ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Same pattern as setViewState with bit 2 and ID 57; a pass after this setter alone runs only
     * the branches masked with 6.
     */
    @Override
    public void setPrintOrderDetail(@Nullable PrintOrderDetail PrintOrderDetail) {
        this.mPrintOrderDetail = PrintOrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

}
