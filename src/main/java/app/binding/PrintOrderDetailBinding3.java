/*
 * Fills the order detail screen from a PrintOrderDetail and sends four taps to the
 * PhotoFlushingOrderDetailFragment handler. The two setters store their variable, set a dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the object lock, redraws
 * every data view when the detail bit or the full-rebind bit is set, and attaches the click
 * listeners only on a full rebind. Click handling reads both variables at tap time, so it uses the
 * latest values set and does nothing while a needed variable is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.image.BindingAdapters;
import app.order.detail.PhotoFlushingOrderDetailFragment;
import callback.ClickListener;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;
import com.lambda.widget.InfoItem;

/**
 * Binds a PrintOrderDetail and a PhotoFlushingOrderDetailFragment handler onto the order detail
 * layout. Four text views forward clicks through ClickListener to _internalCallbackOnClick, which calls back into
 * the handler.
 */
public class PrintOrderDetailBinding3 extends FragmentPhotoFlushingOrderDetailBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to bind recursively.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These eleven ids fill slots 21 to 31; slots 0 to 20 hold the views that the layout's
        // binding tags mark.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 21);
        sViewsWithIds.put(R.id.tv_timer, 22);
        sViewsWithIds.put(R.id.cl_receiver_info, 23);
        sViewsWithIds.put(R.id.iv_add_logo, 24);
        sViewsWithIds.put(R.id.anchor, 25);
        sViewsWithIds.put(R.id.gpv, 26);
        sViewsWithIds.put(R.id.ll_pic_note, 27);
        sViewsWithIds.put(R.id.v1, 28);
        sViewsWithIds.put(R.id.pics_note, 29);
        sViewsWithIds.put(R.id.tv3, 30);
        sViewsWithIds.put(R.id.ll_action, 31);
    }

    // views
    @NonNull
    public final InfoItem descItem;
    @NonNull
    public final InfoItem rinsePriceItem;
    @NonNull
    public final InfoItem basePriceItem;
    @NonNull
    public final InfoItem orderTimeItem;
    @NonNull
    public final InfoItem payTypeItem;
    @NonNull
    public final InfoItem payTimeItem;
    @NonNull
    public final TextView userPhoneText;
    @NonNull
    public final InfoItem remarkItem;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    // Pending-change bits: 1 = handler, 2 = order detail, 4 = full rebind
    public long mDirtyFlags = -1L;

    public PrintOrderDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot, 31, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public PrintOrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The arguments follow the superclass constructor
        // rather than slot order, so slot 25 comes first and the refresh layout at slot 0 is
        // tenth.
        super(bindingComponent, root, 0

                , (Space) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (com.lambda.widget.GridPicView2) bindings[26],
                (android.widget.ImageView) bindings[24],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[5],
                (android.widget.LinearLayout) bindings[31],
                (android.widget.LinearLayout) bindings[27],
                (com.lambda.widget.GridPicView2) bindings[29],
                (android.widget.RelativeLayout) bindings[21],
                (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[28]

        );

        // views
        avatarImage.setTag(null);
        // The eight views this class keeps as its own fields come from slots 7, 9 to 12 and 16 to
        // 18. Each tag is cleared once mapBindings has used it.
        descItem = (com.lambda.widget.InfoItem) bindings[10];
        descItem.setTag(null);
        rinsePriceItem = (com.lambda.widget.InfoItem) bindings[11];
        rinsePriceItem.setTag(null);
        basePriceItem = (com.lambda.widget.InfoItem) bindings[12];
        basePriceItem.setTag(null);
        orderTimeItem = (com.lambda.widget.InfoItem) bindings[16];
        orderTimeItem.setTag(null);
        payTypeItem = (com.lambda.widget.InfoItem) bindings[17];
        payTypeItem.setTag(null);
        payTimeItem = (com.lambda.widget.InfoItem) bindings[18];
        payTimeItem.setTag(null);
        userPhoneText = (android.widget.TextView) bindings[7];
        userPhoneText.setTag(null);
        remarkItem = (com.lambda.widget.InfoItem) bindings[9];
        remarkItem.setTag(null);
        refreshLayout.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        textView9.setTag(null);
        textView10.setTag(null);
        textView11.setTag(null);
        textView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 4);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but 0x4 & 0x6 is non-zero, so the next pass redraws the data
            // views as well as attaching the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit counts as pending, including bit 1, which triggers no view update.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 and 57 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false without storing anything.
        if (38 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setPhotoFlushingStatus((PhotoFlushingOrderDetailFragment) variable);
        } else if (57 == variableId) {
            setPrintOrderDetail((PrintOrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoFlushingStatus(@Nullable PhotoFlushingOrderDetailFragment PhotoFlushingStatus) {
        this.mPhotoFlushingStatus = PhotoFlushingStatus;
        synchronized (this) {
            // When bit 1 is the only bit set, no view changes, because executeBindings tests only
            // 0x6 and 0x4. The handler is read from the field when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // The rebind is only requested, not run, so several setter calls made before the pass
        // merge into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPrintOrderDetail(@Nullable PrintOrderDetail PrintOrderDetail) {
        this.mPrintOrderDetail = PrintOrderDetail;
        synchronized (this) {
            // Bit 2 falls within the 0x6 mask, so the next pass redraws every data view from the
            // new detail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits a setter sets during this pass for
        // the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same detail even if the setter runs in the
        // meantime.
        PrintOrderDetail printOrderDetail = this.mPrintOrderDetail;

        // With a null detail these defaults stand: every price stays 0, both zero flags end true,
        // and the desc, rinse and base price items are hidden.
        double basePrice = 0, totalPrice = 0, rinsePrice = 0;
        boolean basePriceIsZero = false, rinsePriceIsZero = false;
        String payType = null, userPhoneNum = null, sysAddress = null, desc = null, userName = null;
        String orderTime = null, userAvatar = null, statusName = null, orderId = null, remark = null;
        String statusTip = null, payTime = null;
        String totalPriceString = null, rinsePriceString = null, userNamePrefix = null;
        String userNamePhoneString = null, basePriceString = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // printOrderDetail != null
            if (printOrderDetail != null) {
                // 读取基础字段
                totalPrice = printOrderDetail.getTotalPrice();
                payType = printOrderDetail.getPayType();
                userPhoneNum = printOrderDetail.getUserPhoneNum();
                rinsePrice = printOrderDetail.getRinsePrice();
                sysAddress = printOrderDetail.getSysAddress();
                desc = printOrderDetail.getDesc();
                userName = printOrderDetail.getUserName();
                basePrice = printOrderDetail.getBasePrice();
                orderTime = printOrderDetail.getOrderTime();
                userAvatar = printOrderDetail.getUserAvatar();
                statusName = printOrderDetail.getStatusName();
                orderId = printOrderDetail.getOrderId();
                remark = printOrderDetail.getRemark();
                statusTip = printOrderDetail.getStatusTip();
                payTime = printOrderDetail.getPayTime();
            }

            // String.valueOf on a double always includes a decimal part: a total of 12 shows as
            // "¥12.0" and 12.5 as "¥12.5".
            totalPriceString = "¥" + String.valueOf(totalPrice);
            // A zero or negative rinse price counts as zero.
            rinsePriceIsZero = rinsePrice <= 0;
            rinsePriceString = "¥" + String.valueOf(rinsePrice);
            userNamePrefix = userName + " ";
            // Joins the name, a space and the phone; for example, name "A" and phone "123" give "A
            // 123".
            userNamePhoneString = userNamePrefix + userPhoneNum;
            basePriceString = "¥" + String.valueOf(basePrice);
            basePriceIsZero = basePrice <= 0;

        }

        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= rinsePriceIsZero ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= basePriceIsZero ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar URL goes to BindingAdapters.loadImage together with the station drawable,
            // which is resolved from the avatar view's context on every pass.
            BindingAdapters.loadImage(this.avatarImage, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.orderlist_ico_station), null);
            // descItem's visibility follows the rinse price, not the description, so it shows and
            // hides together with rinsePriceItem.
            this.descItem.setVisibility(rinsePriceIsZero ? View.GONE : View.VISIBLE);
            this.descItem.setTip(desc);
            this.rinsePriceItem.setVisibility(rinsePriceIsZero ? View.GONE : View.VISIBLE);
            this.rinsePriceItem.setTip(rinsePriceString);
            this.basePriceItem.setVisibility(basePriceIsZero ? View.GONE : View.VISIBLE);
            this.basePriceItem.setTip(basePriceString);
            this.orderTimeItem.setTip(orderTime);
            this.payTypeItem.setTip(payType);
            this.payTimeItem.setTip(payTime);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneText, userPhoneNum);
            this.remarkItem.setTip(remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, sysAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, totalPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, userNamePhoneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, statusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, statusTip);
        }
        // The listeners are final and only bit 4 attaches them, so they are set on the first pass
        // after construction and again after any invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView2.setOnClickListener(mCallback2);
            this.textView3.setOnClickListener(mCallback4);
            this.textView6.setOnClickListener(mCallback3);
            this.textView7.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Each case reads the variables at tap time. Case 3 needs only the handler, while the
        // others also need the detail, and a null in either one skips the call.
        switch (sourceId) {
            case 1:
                // printOrderDetail != null
                boolean printOrderDetailJavaLangObjectNull = false;
                // printOrderDetail
                NormalOrderDetail printOrderDetail = this.mPrintOrderDetail;
                // photoFlushingStatus
                PhotoFlushingOrderDetailFragment photoFlushingStatus = this.mPhotoFlushingStatus;
                // photoFlushingStatus != null
                boolean photoFlushingStatusJavaLangObjectNull = false;
                // printOrderDetail.getUserPhoneNum()

                java.lang.String printOrderDetailGetUserPhoneNum = null;


                photoFlushingStatusJavaLangObjectNull = (photoFlushingStatus) != (null);
                printOrderDetailJavaLangObjectNull = (printOrderDetail) != (null);
                if (photoFlushingStatusJavaLangObjectNull) {
                    if (printOrderDetailJavaLangObjectNull) {


                        // The phone number itself may be null; it is passed to dialPhone without a
                        // check.
                        printOrderDetailGetUserPhoneNum = printOrderDetail.getUserPhoneNum();

                        photoFlushingStatus.dialPhone(printOrderDetailGetUserPhoneNum);
                    }
                }
                break;
            case 2:
                // printOrderDetail != null
                boolean printOrderDetailJavaLangObjectNull1 = false;
                // photoFlushingStatus
                PhotoFlushingOrderDetailFragment photoFlushingStatus1 = this.mPhotoFlushingStatus;
                // printOrderDetail
                NormalOrderDetail printOrderDetail1 = this.mPrintOrderDetail;
                // printOrderDetail.getOrderId()

                java.lang.String printOrderDetailGetOrderId1 = null;
                // photoFlushingStatus != null
                boolean photoFlushingStatusJavaLangObjectNull1 = false;


                photoFlushingStatusJavaLangObjectNull1 = (photoFlushingStatus1) != (null);
                printOrderDetailJavaLangObjectNull1 = (printOrderDetail1) != (null);
                if (photoFlushingStatusJavaLangObjectNull1) {
                    if (printOrderDetailJavaLangObjectNull1) {


                        printOrderDetailGetOrderId1 = printOrderDetail1.getOrderId();

                        // copyText receives the order id of the detail held at tap time.
                        photoFlushingStatus1.copyText(printOrderDetailGetOrderId1);
                    }
                }
                break;
            case 3:
                // photoFlushingStatus != null
                boolean photoFlushingStatusJavaLangObjectNull2 = false;
                // photoFlushingStatus
                PhotoFlushingOrderDetailFragment photoFlushingStatus2 = this.mPhotoFlushingStatus;


                photoFlushingStatusJavaLangObjectNull2 = (photoFlushingStatus2) != (null);
                if (photoFlushingStatusJavaLangObjectNull2) {


                    photoFlushingStatus2.downloadPhotos();
                }
                break;
            case 4:
                // photoFlushingStatus
                PhotoFlushingOrderDetailFragment photoFlushingStatus3 = this.mPhotoFlushingStatus;
                // photoFlushingStatus != null
                boolean photoFlushingStatusJavaLangObjectNull3 = false;
                // printOrderDetail.getOrderId()

                java.lang.String printOrderDetailGetOrderId = null;
                // printOrderDetail != null
                boolean printOrderDetailJavaLangObjectNull2 = false;
                // printOrderDetail
                NormalOrderDetail printOrderDetail2 = this.mPrintOrderDetail;


                photoFlushingStatusJavaLangObjectNull3 = (photoFlushingStatus3) != (null);
                printOrderDetailJavaLangObjectNull2 = (printOrderDetail2) != (null);
                if (photoFlushingStatusJavaLangObjectNull3) {
                    if (printOrderDetailJavaLangObjectNull2) {


                        printOrderDetailGetOrderId = printOrderDetail2.getOrderId();

                        // The order id is read at tap time, so a detail replaced since the last
                        // rebind is the one submitted.
                        photoFlushingStatus3.submitOrder(printOrderDetailGetOrderId);
                    }
                }
                break;
        }
    }
}
