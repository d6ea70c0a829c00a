/*
 * Binds the print-order detail screen to a PrintOrderDetail and a PrintOrderFragment. Setting the
 * detail marks bit 0x2 and asks for a rebind. executeBindings then reads each getter of the detail
 * once, builds a name-plus-phone string and a "¥" price string, and pushes all values into the
 * text views, info rows, avatar and file list. Three click listeners are attached only on the
 * full-invalidate pass. Each carries a source id into _internalCallbackOnClick, which reads the
 * current fragment and detail at click time and calls the fragment to dial, copy the order id or
 * complete the order. Dirty bits are read and written under synchronized(this).
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;

import app.order.detail.PrintOrderFragment;

public class PrintOrderDetailBinding2 extends FragmentFilePrintOrderDetailBinding implements callback.ClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids below take slots 18 to 24 of the 25-slot bindings array. Slots 0 to 17 hold views
     * that mapBindings locates without this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_top, 18);
        sViewsWithIds.put(R.id.tv_timer, 19);
        sViewsWithIds.put(R.id.cl_receiver_info, 20);
        sViewsWithIds.put(R.id.iv_add_logo, 21);
        sViewsWithIds.put(R.id.anchor, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.ll_action, 24);
    }
    // views
    @NonNull
    public final com.prilator.bgw.delivery.widget.FilePrintOrderView printOrderView;
    /**
     * These InfoItem rows receive the order time, pay type and pay time as tip text in
     * executeBindings.
     */
    @NonNull
    public final com.lambda.widget.InfoItem orderTimeItem;
    @NonNull
    public final com.lambda.widget.InfoItem payTypeItem;
    @NonNull
    public final com.lambda.widget.InfoItem payTimeItem;
    @NonNull
    public final android.widget.TextView userPhoneView;
    @NonNull
    public final com.lambda.widget.InfoItem remarkItem;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    /**
     * Each listener wraps this binding with a source id: 1 dials the user's phone, 2 copies the
     * order id and 3 completes the order. All three go through _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    public PrintOrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots are the 18 views found by tag plus the 7 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public PrintOrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order. Each cast must match
        // the view type at that slot, or a ClassCastException is thrown; for example, slot 0 must
        // be the SwipeRefreshLayoutEx used as refreshLayout.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags used for lookup is done only after mapBindings has read them.
        this.avatarImage.setTag(null);
        this.printOrderView = (com.prilator.bgw.delivery.widget.FilePrintOrderView) bindings[10];
        this.printOrderView.setTag(null);
        this.orderTimeItem = (com.lambda.widget.InfoItem) bindings[14];
        this.orderTimeItem.setTag(null);
        this.payTypeItem = (com.lambda.widget.InfoItem) bindings[15];
        this.payTypeItem.setTag(null);
        this.payTimeItem = (com.lambda.widget.InfoItem) bindings[16];
        this.payTimeItem.setTag(null);
        this.userPhoneView = (android.widget.TextView) bindings[7];
        this.userPhoneView.setTag(null);
        this.remarkItem = (com.lambda.widget.InfoItem) bindings[9];
        this.remarkItem.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new callback.ClickListener(this, 1);
        clickListener2 = new callback.ClickListener(this, 2);
        clickListener3 = new callback.ClickListener(this, 3);
        // Sets bit 0x4, which lies in both masks that executeBindings tests. The first pass
        // therefore fills every bound view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because invalidate-all already implies every other
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a concurrent setter cannot be
            // half-seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 38 routes to the fragment and 57 to the detail. A value of the wrong type
        // fails the cast with a ClassCastException, and any other id returns false.
        if (38 == variableId) {
            setFilePrintStatus((PrintOrderFragment) variable);
        }
        else if (57 == variableId) {
            setPrintOrderDetail((PrintOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilePrintStatus(@Nullable PrintOrderFragment FilePrintStatus) {
        // Sets bit 0x1, which no mask in executeBindings tests. The fragment is read only when a
        // click arrives, so changing it redraws nothing.
        this.mFilePrintStatus = FilePrintStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPrintOrderDetail(@Nullable PrintOrderDetail PrintOrderDetail) {
        // Bit 0x2 falls inside mask 0x6, so the next pass rewrites every data-bound view. Passing
        // null leaves every local at its null or 0 default.
        this.mPrintOrderDetail = PrintOrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setter that runs during
            // this pass therefore sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when the detail is null: null texts and a price
        // of 0.
        double printOrderDetailTotalPrice = 0;
        java.lang.String printOrderDetailOrderTime = null;
        java.lang.String printOrderDetailStatusTip = null;
        java.lang.String multiExpressionResultSaturateAdd1 = null;
        java.lang.String printOrderDetailUserAvatar = null;
        java.lang.String printOrderDetailOrderId = null;
        java.lang.String multiExpressionResultSaturateAdd0 = null;
        java.lang.String printOrderDetailUserName = null;
        java.lang.String printOrderDetailSysAddress = null;
        java.lang.String printOrderDetailUserPhoneNum = null;
        java.lang.String printOrderDetailStatusName = null;
        java.lang.String printOrderDetailPayType = null;
        java.lang.String printOrderDetailRemark = null;
        java.lang.String printOrderDetailPayTime = null;
        java.util.List<com.prilator.bgw.delivery.model.print.PrintFile> printOrderDetailPrintFileList = null;

        PrintOrderDetail printOrderDetail = mPrintOrderDetail;
        // Mask 0x6 is the detail bit 0x2 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detail, all reads are skipped, but the two combined strings below
                // are still built from the null or 0 defaults.
                if (printOrderDetail != null) {
                    // read printOrderDetail.printFileList
                    printOrderDetailPrintFileList = printOrderDetail.getPrintFileList();
                    // read printOrderDetail.totalPrice
                    printOrderDetailTotalPrice = printOrderDetail.getTotalPrice();
                    // read printOrderDetail.orderTime
                    printOrderDetailOrderTime = printOrderDetail.getOrderTime();
                    // read printOrderDetail.statusTip
                    printOrderDetailStatusTip = printOrderDetail.getStatusTip();
                    // read printOrderDetail.userAvatar
                    printOrderDetailUserAvatar = printOrderDetail.getUserAvatar();
                    // read printOrderDetail.orderId
                    printOrderDetailOrderId = printOrderDetail.getOrderId();
                    // read printOrderDetail.statusName
                    printOrderDetailStatusName = printOrderDetail.getStatusName();
                    // read printOrderDetail.userName
                    printOrderDetailUserName = printOrderDetail.getUserName();
                    // read printOrderDetail.sysAddress
                    printOrderDetailSysAddress = printOrderDetail.getSysAddress();
                    // read printOrderDetail.payType
                    printOrderDetailPayType = printOrderDetail.getPayType();
                    // read printOrderDetail.remark
                    printOrderDetailRemark = printOrderDetail.getRemark();
                    // read printOrderDetail.payTime
                    printOrderDetailPayTime = printOrderDetail.getPayTime();
                    // read printOrderDetail.userPhoneNum
                    printOrderDetailUserPhoneNum = printOrderDetail.getUserPhoneNum();
                }


                // read ((printOrderDetail.userName) + (" ")) + ((printOrderDetail.userPhoneNum))
                multiExpressionResultSaturateAdd0 = (((printOrderDetailUserName) + (" "))) + ((printOrderDetailUserPhoneNum));
                // read (("¥")) + (java.lang.String.valueOf(printOrderDetail.totalPrice))
                multiExpressionResultSaturateAdd1 = (((("¥")) + ((java.lang.String.valueOf(printOrderDetailTotalPrice)))));
        }
        // The same mask as the read block, so views are written only when their values were just
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the station drawable and null as the two drawable arguments of
            // loadImageWithDrawables, along with the avatar string.
            app.image.BindingAdapters.loadImageWithDrawables(this.avatarImage, printOrderDetailUserAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.orderlist_ico_station), null);
            // The file list may be null here when no detail is set.
            this.printOrderView.setData(printOrderDetailPrintFileList);
            this.orderTimeItem.setTip(printOrderDetailOrderTime);
            this.payTypeItem.setTip(printOrderDetailPayType);
            this.payTimeItem.setTip(printOrderDetailPayTime);
            // The text adapter leaves a view untouched when the new text equals the current one,
            // which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneView, printOrderDetailUserPhoneNum);
            this.remarkItem.setTip(printOrderDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, printOrderDetailSysAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, printOrderDetailUserName);
            // String.valueOf(double) formats the total. For example, 12.5 becomes "¥12.5", and a
            // null detail shows "¥0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, multiExpressionResultSaturateAdd1);
            // Joins the user name and phone number with one space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, multiExpressionResultSaturateAdd0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, printOrderDetailOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, printOrderDetailStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, printOrderDetailStatusTip);
        }
        // The listeners are final fields that never change, so they are attached only on
        // invalidate-all and not on every detail update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView2.setOnClickListener(clickListener1);
            this.textView3.setOnClickListener(clickListener2);
            this.textView6.setOnClickListener(clickListener3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filePrintStatus != null
        boolean filePrintStatusJavaLangObjectNull = false;
        // filePrintStatus != null && printOrderDetail != null
        boolean filePrintStatusJavaLangObjectNull1 = false;
        // filePrintStatus != null
        boolean filePrintStatusJavaLangObjectNull2 = false;
        // printOrderDetail
        NormalOrderDetail printOrderDetail = mPrintOrderDetail;
        // printOrderDetail != null
        boolean printOrderDetailJavaLangObjectNull = false;
        // printOrderDetail != null
        boolean printOrderDetailJavaLangObjectNull1 = false;
        // printOrderDetail != null
        boolean printOrderDetailJavaLangObjectNull2 = false;
        // filePrintStatus
        PrintOrderFragment filePrintStatus = mFilePrintStatus;



        // sourceId is the id given to each ClickListener in the constructor. Any id other than 1,
        // 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // filePrintStatus != null && printOrderDetail != null
                filePrintStatusJavaLangObjectNull = (filePrintStatus) != (null);
                printOrderDetailJavaLangObjectNull = (printOrderDetail) != (null);
                filePrintStatusJavaLangObjectNull1 = (filePrintStatusJavaLangObjectNull) && (printOrderDetailJavaLangObjectNull);


                // Both the fragment and the detail must be set; otherwise the click is ignored
                // without error.
                if (filePrintStatusJavaLangObjectNull1) {
                    // The phone number is read at click time, so it reflects the detail set most
                    // recently.
                    filePrintStatus.callPhone(printOrderDetail.getUserPhoneNum());
                }
                break;
            }
            case 2: {
                // filePrintStatus != null && printOrderDetail != null
                filePrintStatusJavaLangObjectNull2 = (filePrintStatus) != (null);
                printOrderDetailJavaLangObjectNull2 = (printOrderDetail) != (null);
                filePrintStatusJavaLangObjectNull1 = (filePrintStatusJavaLangObjectNull2) && (printOrderDetailJavaLangObjectNull2);


                // The same null guard as case 1, built from separate locals but with the same
                // meaning.
                if (filePrintStatusJavaLangObjectNull1) {
                    // Hands the order id to the fragment's copyText.
                    filePrintStatus.copyText(printOrderDetail.getOrderId());
                }
                break;
            }
            case 3: {
                // filePrintStatus != null && printOrderDetail != null
                filePrintStatusJavaLangObjectNull = (filePrintStatus) != (null);
                printOrderDetailJavaLangObjectNull1 = (printOrderDetail) != (null);
                filePrintStatusJavaLangObjectNull1 = (filePrintStatusJavaLangObjectNull) && (printOrderDetailJavaLangObjectNull1);


                if (filePrintStatusJavaLangObjectNull1) {
                    // Hands the order id to the fragment's completeOrder.
                    filePrintStatus.completeOrder(printOrderDetail.getOrderId());
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filePrintStatus
        flag 1 (0x2L): printOrderDetail
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
