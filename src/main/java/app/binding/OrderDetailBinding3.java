/*
 * Pushes a NormalOrderDetailFragment presenter and a NormalOrderDetail model into the views of an
 * order detail header layout. Setting either variable marks a dirty bit under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits in one step, recomputes
 * only the values the set bits depend on, and writes texts, visibilities, image urls and click
 * listeners. The presenter drives the clicks of actionButton and addressText through a reused
 * OnClickListenerImpl, while the model feeds every text and visibility. The other views and the
 * mPresenter and mOrderDetail fields come from NormalOrderDetailHeaderBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdapters;
import app.order.detail.NormalOrderDetailFragment;

import com.lambda.appupdate.R;

public class OrderDetailBinding3 extends NormalOrderDetailHeaderBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array: slots 14 to 22 are found by id, while slots 0
     * to 13 are filled by mapBindings from the layout's own binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_status, 15);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_deliver_info, 16);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v1, 17);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_remark, 18);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.rl_user_info, 19);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_address_title, 20);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v2, 21);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_order_count, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.view.View dividerLine;
    // variables
    public OnClickListenerImpl clickListener;
    // dirty bits: 0x1 presenter, 0x2 orderDetail, 0x4 full rebind
    public long dirtyFlags = -1;
    /**
     * 23 is the size of the bindings array, one slot per mapped view, indexes 0 to 22.
     */
    public OrderDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the view from its slot in the order the superclass constructor expects; a
     * view of another type in a slot throws ClassCastException.
     */
    public OrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lambda.widget.GridPicView2) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view.
        this.actionButton.setTag(null);
        this.addressText.setTag(null);
        this.countText.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerLine = (android.view.View) bindings[4];
        this.dividerLine.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.picGridView.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than ORing them, leaving only the full-rebind bit 0x4, which
        // both the 0x5 and 0x6 masks in executeBindings include.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-rebind bit left by the constructor until the
            // first executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, so a caller can tell the variable does not belong to this layout.
        if (38 == variableId) {
            setPresenter((NormalOrderDetailFragment) variable);
        }
        else if (55 == variableId) {
            setOrderDetail((com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable NormalOrderDetailFragment Presenter) {
        // The field is written before the bit is set and the rebind is requested, so that rebind
        // reads the new presenter; the lock guards only the bits.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail OrderDetail) {
        // Null is allowed: on the next pass every model-fed text becomes null except countText,
        // which shows R.string.none, and the views tied to the user name and reminder tip are
        // hidden.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter called while views are being
        // written marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NormalOrderDetailFragment presenter = this.mPresenter;
        com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail orderDetail = this.mOrderDetail;
        OnClickListenerImpl presenterWrapperAndroidViewViewOnClickListenerImpl = null;
        java.lang.String nameTextOrderDetailStatusName = null;
        java.lang.String phoneTextOrderDetailUserPhoneNum = null;
        java.lang.String orderDetailUserAddress = null;
        java.lang.String orderDetailRemark = null;
        java.lang.String orderDetailReminderTip = null;
        java.lang.String orderDetailUserName = null;
        java.lang.String titleTextOrderDetailShopName = null;
        java.util.List<java.lang.String> orderDetailRemarkImages = null;
        java.lang.String orderDetailSysAddress = null;
        java.lang.String remarkTextAEmptyOrderDetailRemark = null;
        boolean orderDetailRemarkEmpty = false;
        boolean addressTextAEmptyOrderDetailReminderTip = false;
        boolean typeTextAEmptyOrderDetailUserName = false;
        boolean orderDetailRemarkImagesNotNull = false;
        boolean orderDetailRemarkImagesSizeGT0 = false;
        boolean infoLayoutOrderDetailRemarkImagesSizeGT0 = false;
        int typeTextAEmptyOrderDetailUserNameInt8Int0 = 0;
        int addressTextAEmptyOrderDetailReminderTipInt8Int0 = 0;

        // Runs for a presenter change or a full rebind; with a null presenter the listener
        // variable stays null, and the views below get their click listener cleared.
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            // one listener wrapper is kept and pointed at the current presenter
            OnClickListenerImpl clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new OnClickListenerImpl();
                this.clickListener = clickListener;
            }
            // setValue returns the wrapper itself for a non-null presenter, so the wrapper handed
            // to the views always has a value to forward to.
            presenterWrapperAndroidViewViewOnClickListenerImpl = clickListener.setValue(presenter);
        }
        // Any model change or full rebind rereads every getter; with a null model all strings and
        // the image list stay null, and TextUtils.isEmpty then reports them as empty.
        if ((dirtyFlags & 0x6L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.statusName
                    nameTextOrderDetailStatusName = orderDetail.getStatusName();
                    // read orderDetail.userPhoneNum
                    phoneTextOrderDetailUserPhoneNum = orderDetail.getUserPhoneNum();
                    // read orderDetail.userAddress
                    orderDetailUserAddress = orderDetail.getUserAddress();
                    // read orderDetail.remark
                    orderDetailRemark = orderDetail.getRemark();
                    // read orderDetail.reminderTip
                    orderDetailReminderTip = orderDetail.getReminderTip();
                    // read orderDetail.userName
                    orderDetailUserName = orderDetail.getUserName();
                    // read orderDetail.shopName
                    titleTextOrderDetailShopName = orderDetail.getShopName();
                    // read orderDetail.remarkImages
                    orderDetailRemarkImages = orderDetail.getRemarkImages();
                    // read orderDetail.sysAddress
                    orderDetailSysAddress = orderDetail.getSysAddress();
                }


                // read TextUtils.isEmpty(orderDetail.remark)
                orderDetailRemarkEmpty = android.text.TextUtils.isEmpty(orderDetailRemark);
                // read TextUtils.isEmpty(orderDetail.reminderTip)
                addressTextAEmptyOrderDetailReminderTip = android.text.TextUtils.isEmpty(orderDetailReminderTip);
                // read TextUtils.isEmpty(orderDetail.userName)
                typeTextAEmptyOrderDetailUserName = android.text.TextUtils.isEmpty(orderDetailUserName);
                // read orderDetail.remarkImages != null
                orderDetailRemarkImagesNotNull = orderDetailRemarkImages != null;
            if((dirtyFlags & 0x6L) != 0) {
                // These bits go into the local copy only, so they steer this pass alone and are
                // never written back to the field.
                if(orderDetailRemarkEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addressTextAEmptyOrderDetailReminderTip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeTextAEmptyOrderDetailUserName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x400 is set only for a non-null image list, and it gates the size check below.
            if((dirtyFlags & 0x6L) != 0) {
                if(orderDetailRemarkImagesNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(orderDetail.userName) ? 8 : 0
                typeTextAEmptyOrderDetailUserNameInt8Int0 = ((typeTextAEmptyOrderDetailUserName) ? (8) : (0));
                // read TextUtils.isEmpty(orderDetail.reminderTip) ? 8 : 0
                addressTextAEmptyOrderDetailReminderTipInt8Int0 = ((addressTextAEmptyOrderDetailReminderTip) ? (8) : (0));
        }
        // The remark is used when non-empty, otherwise the none string; it is read through
        // countText's resources, and any view's resources would serve.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(orderDetail.remark) ? @string/none : orderDetail.remark
                remarkTextAEmptyOrderDetailRemark = ((orderDetailRemarkEmpty) ? (this.countText.getResources().getString(com.prilator.bgw.delivery.R.string.none)) : (orderDetailRemark));
        }
        // Example: a list of two urls set 0x400 above, so this gives 2 > 0, which is true; a null
        // list skips this block and the flag stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read orderDetail.remarkImages.size() > 0
                orderDetailRemarkImagesSizeGT0 = (orderDetailRemarkImages != null ? orderDetailRemarkImages.size() : 0) > 0;
        }
        // Yields true only for a non-null, non-empty image list; both an empty list and null give
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read orderDetail.remarkImages != null ? orderDetail.remarkImages.size() > 0 : false
                infoLayoutOrderDetailRemarkImagesSizeGT0 = ((orderDetailRemarkImagesNotNull) ? (orderDetailRemarkImagesSizeGT0) : (false));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener here removes any earlier click handler from both views.
            this.actionButton.setOnClickListener(presenterWrapperAndroidViewViewOnClickListenerImpl);
            this.addressText.setOnClickListener(presenterWrapperAndroidViewViewOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 8 is View.GONE and 0 is View.VISIBLE: an empty user name hides actionButton,
            // dividerLine, typeText and titleText together, and an empty reminder tip hides
            // phoneText.
            this.actionButton.setVisibility(typeTextAEmptyOrderDetailUserNameInt8Int0);
            BindingAdapters.setVisibleOrGone(this.infoLayout, infoLayoutOrderDetailRemarkImagesSizeGT0);
            this.dividerLine.setVisibility(typeTextAEmptyOrderDetailUserNameInt8Int0);
            // The list is passed as is, and it can be null when the model or its images are null.
            this.picGridView.setUrls(orderDetailRemarkImages);
            // The mapping goes by value, not by view name: nameText shows statusName, countText
            // the remark, phoneText the reminder tip, remarkText the shop name, priceText the
            // system address, timeText the user address, typeText the user name, and titleText the
            // phone number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextOrderDetailStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, remarkTextAEmptyOrderDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, orderDetailReminderTip);
            this.phoneText.setVisibility(addressTextAEmptyOrderDetailReminderTipInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, titleTextOrderDetailShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderDetailSysAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderDetailUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, orderDetailUserName);
            this.typeText.setVisibility(typeTextAEmptyOrderDetailUserNameInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, phoneTextOrderDetailUserPhoneNum);
            this.titleText.setVisibility(typeTextAEmptyOrderDetailUserNameInt8Int0);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the presenter's onClick; one instance is reused and repointed on each
         * pass that has a presenter.
         */
        public NormalOrderDetailFragment value;
        public OnClickListenerImpl setValue(NormalOrderDetailFragment value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding installs this listener only after setValue was given a non-null
            // presenter.
            this.value.onClick(arg0); 
        }
    }
}
