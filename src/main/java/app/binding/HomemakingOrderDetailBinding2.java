/*
 * Fills an order-detail screen from a HomemakingOrderDetail and a HomemakingOrderDetailFragment,
 * and routes taps back to the fragment. Two setters store those variables and mark dirty bits, and
 * slot 0 watches the fragment's statusColor ObservableInt. executeBindings snapshots the bits
 * under the lock and updates only the sections whose inputs changed. Bit 1 is statusColor, bit 2
 * the fragment, bit 4 the order and bit 8 a full invalidate. Mask 0xb recolours the status text,
 * mask 0xc rewrites the order fields and visibilities, and bit 8 attaches the listeners. Tap
 * callbacks read both variables when tapped and act only if both are non-null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import callback.DetailItemClickListener;
import app.image.BindingAdapters;
import app.order.detail.HomemakingOrderDetailFragment;
import androidx.appcompat.content.res.AppCompatResources;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.HomemakingOrderDetail;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.InfoItem;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomemakingOrderDetailBinding2 extends HomemakingOrderDetailBinding implements callback.ClickListener.ClickCallback, callback.DetailItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 19 to 25 are views located by id. The bound views sit in slots 0 to 18 and carry
        // binding tags.
        sViewsWithIds.put(R.id.rl_header, 19);
        sViewsWithIds.put(com.lambda.appupdate.R.id.iv_logo, 20);
        sViewsWithIds.put(R.id.ll_status, 21);
        sViewsWithIds.put(com.vivo.push.R.id.content, 22);
        sViewsWithIds.put(R.id.ll_price, 23);
        sViewsWithIds.put(R.id.tv_remark_title, 24);
        sViewsWithIds.put(R.id.tv3, 25);
    }

    /**
     * Each listener is built once in the constructor with a source id, and the callback methods
     * below use that id to pick the action.
     */
    @Nullable
    public final View.OnClickListener orderIdClickListener;
    @Nullable
    public final AdapterView.OnItemClickListener remarkItemClickListener;
    @Nullable
    public final View.OnClickListener callUserPhoneClickListener;
    @Nullable
    public final View.OnClickListener userNameClickListener;
    @NonNull
    public final InfoItem payTypeItem;
    @NonNull
    public final InfoItem orderTimeItem;
    @NonNull
    public final RelativeLayout orderIdLayout;
    @NonNull
    public final TextView callUserPhoneView;
    @NonNull
    public final TextView userNameView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll reduces it to bit 8.
     */
    public long mDirtyFlags = -1L;

    public HomemakingOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public HomemakingOrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, used for statusColor. Views are cast by slot index,
        // so each index must match its superclass constructor parameter.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[22], (GridPicView2) bindings[11], (InfoItem) bindings[12], (InfoItem) bindings[13], (ImageView) bindings[6], (RoundedImageView) bindings[20], (LinearLayout) bindings[23], (LinearLayout) bindings[21], (RelativeLayout) bindings[19], (SwipeRefreshLayoutEx) bindings[0], (TextView) bindings[25], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[24], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.picView.setTag((Object) null);
        this.infoItemFirst.setTag((Object) null);
        this.infoItemSecond.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.payTypeItem = (InfoItem) bindings[14];
        this.payTypeItem.setTag((Object) null);
        this.orderTimeItem = (InfoItem) bindings[15];
        this.orderTimeItem.setTag((Object) null);
        this.orderIdLayout = (RelativeLayout) bindings[16];
        this.orderIdLayout.setTag((Object) null);
        this.callUserPhoneView = (TextView) bindings[3];
        this.callUserPhoneView.setTag((Object) null);
        this.userNameView = (TextView) bindings[5];
        this.userNameView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.detailText2.setTag((Object) null);
        this.detailText3.setTag((Object) null);
        this.detailText4.setTag((Object) null);
        this.detailText5.setTag((Object) null);
        this.detailText6.setTag((Object) null);
        this.detailText7.setTag((Object) null);
        this.detailText9.setTag((Object) null);
        this.detailText10.setTag((Object) null);
        this.detailText11.setTag((Object) null);
        this.setRootTag(root);
        // Source ids 4, 1 and 2 match the cases in _internalCallbackOnClick. Id 3 belongs to the
        // remark image grid, and its handler does not switch on the id.
        this.orderIdClickListener = new ClickListener(this, 4);
        this.remarkItemClickListener = new DetailItemClickListener(this, 3);
        this.callUserPhoneClickListener = new ClickListener(this, 1);
        this.userNameClickListener = new ClickListener(this, 2);
        // The pass under bit 8 is the one that attaches these listeners. Later passes skip that
        // step unless invalidateAll runs again.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both mask 0xb and mask 0xc, so this alone refreshes every view
            // section.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHomemakingHandler(@Nullable HomemakingOrderDetailFragment presenter) {
        this.mHomemakingHandler = presenter;
        synchronized (this) {
            // The fragment feeds the status colour through mask 0xb. The tap handlers read the
            // field directly, so only the colour depends on this rebind.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setHomemakingOrderDetail(@Nullable HomemakingOrderDetail item) {
        this.mHomemakingOrderDetail = item;
        synchronized (this) {
            // Bit 4 falls only in mask 0xc, so a new order rewrites the text and visibility views
            // but not the status colour.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    public final boolean onChangeViewModelCount(ObservableInt viewModelCount, int fieldId) {
        // Only field id 0, the ObservableInt's whole-value change, sets bit 1. The colour is then
        // reapplied under mask 0xb.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 38 and 57 are the ones each setter sends to notifyPropertyChanged. Any other id
        // returns false, meaning the variable was not set here.
        if (38 == variableId) {
            setHomemakingHandler((HomemakingOrderDetailFragment) variable);
        } else if (57 == variableId) {
            setHomemakingOrderDetail((HomemakingOrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomemakingOrderDetailFragment presenter = this.mHomemakingHandler;
        HomemakingOrderDetail item = this.mHomemakingOrderDetail;
        int viewModelCount = 0;
        ObservableInt presenterStatusColor = null;
        String itemUserAddress = null;
        String itemPriceInfo = null;
        String itemCover = null;
        String itemOrderTime = null;
        String itemCommodityName = null;
        String itemQuantity = null;
        float itemPrice = 0.0F;
        String itemOrderId = null;
        String itemStatusName = null;
        String itemUserName = null;
        List<String> itemRemarkImageList = null;
        String itemPayType = null;
        String itemRemark = null;
        String itemReminderTip = null;
        String itemPriceText = null;
        boolean itemRemarkImageListIsNull = false;
        boolean itemRemarkIsEmpty = false;
        int orderTimeVisibility = 0;
        int orderIdVisibility = 0;
        int payTypeVisibility = 0;
        int reminderTipVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {

            if (presenter != null) {
                presenterStatusColor = presenter.statusColor;
            }
            // Slot 0 is re-registered whenever the fragment or invalidate bit is present, so a
            // replaced fragment's old statusColor is no longer observed. With no fragment, the
            // colour stays 0.
            updateRegistration(0, presenterStatusColor);

            if (presenterStatusColor != null) {
                viewModelCount = presenterStatusColor.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null order every string stays null and the price stays 0.0F. The text views
            // are then blanked and the empty checks below hide the optional rows.
            if (item != null) {
                itemUserAddress = item.getUserAddress();
                itemPriceInfo = item.getPriceInfo();
                itemOrderTime = item.getOrderTime();
                itemCommodityName = item.getCommodityName();
                itemQuantity = item.getQuantity();
                itemPrice = item.getPrice();
                itemOrderId = item.getOrderId();
                itemStatusName = item.getStatusName();
                itemUserName = item.getUserName();
                itemRemarkImageList = item.getRemarkImageList();
                itemPayType = item.getPayType();
                itemRemark = item.getRemark();
                itemReminderTip = item.getReminderTip();
                itemCover = item.getCover();
            }

            boolean itemOrderTimeIsEmpty = TextUtils.isEmpty(itemOrderTime);
            // Formats the price into the rmb string resource as a Float argument. A price of 12.5F
            // passes 12.5, and a null order passes 0.0.
            itemPriceText = this.detailText6.getResources().getString(R.string.rmb, Float.valueOf(itemPrice));
            boolean itemOrderIdIsEmpty = TextUtils.isEmpty(itemOrderId);
            itemRemarkImageListIsNull = (itemRemarkImageList) == (null);
            boolean itemPayTypeIsEmpty = TextUtils.isEmpty(itemPayType);
            itemRemarkIsEmpty = TextUtils.isEmpty(itemRemark);
            boolean itemReminderTipIsEmpty = TextUtils.isEmpty(itemReminderTip);
            // Each pair of bits records in the local copy which branch a check took. Bit 1024 is
            // consulted further down for the remark images.
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemOrderTimeIsEmpty) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemOrderIdIsEmpty) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemRemarkImageListIsNull) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemPayTypeIsEmpty) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemRemarkIsEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemReminderTipIsEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // empty values hide their views (View.GONE)
            orderIdVisibility = itemOrderIdIsEmpty ? 8 : 0;
            payTypeVisibility = itemPayTypeIsEmpty ? 8 : 0;
            orderTimeVisibility = itemOrderTimeIsEmpty ? 8 : 0;
            reminderTipVisibility = itemReminderTipIsEmpty ? 8 : 0;
        }
        // bit 1024 is only set when the remark image list is not null
        boolean hideRemarkImages = (dirtyFlags & 1024L) != 0
                && (itemRemarkImageList != null ? itemRemarkImageList.size() : 0) <= 0;
        // A null or empty remark is replaced by the fixed placeholder literal. Outside mask 0xc
        // the value stays null, and no view is written then.
        String itemRemarkText = (dirtyFlags & 0xcL) != 0 ? (itemRemarkIsEmpty ? "无" : itemRemark) : null;
        int remarkImagesVisibility = 0;
        // Traces: a null list is forced hidden with visibility 8. An empty list sets bit 1024 with
        // size 0, so it is also hidden. A list of three URLs has size 3 and is shown with 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if (itemRemarkImageListIsNull) {
                hideRemarkImages = true;
            }
            if (hideRemarkImages) {
                dirtyFlags |= 131072L;
            } else {
                dirtyFlags |= 65536L;
            }
            remarkImagesVisibility = hideRemarkImages ? 8 : 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The optional rows take their visibility from the empty checks above. Every text view
            // is still written, even with a null value.
            this.picView.setVisibility(remarkImagesVisibility);
            this.picView.setUrls(itemRemarkImageList);
            this.infoItemFirst.setTip(itemUserAddress);
            this.infoItemSecond.setTip(itemPriceInfo);
            // The same default drawable is passed for both drawable parameters alongside the cover
            // URL.
            BindingAdapters.loadImageWithDrawables(this.icon, itemCover, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_goodsdefault), AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_goodsdefault));
            this.payTypeItem.setVisibility(payTypeVisibility);
            this.payTypeItem.setTip(itemPayType);
            this.orderTimeItem.setVisibility(orderTimeVisibility);
            this.orderTimeItem.setTip(itemOrderTime);
            this.orderIdLayout.setVisibility(orderIdVisibility);
            TextViewBindingAdapter.setText(this.detailText3, itemQuantity);
            TextViewBindingAdapter.setText(this.detailText4, itemCommodityName);
            TextViewBindingAdapter.setText(this.detailText5, itemOrderId);
            TextViewBindingAdapter.setText(this.detailText6, itemPriceText);
            TextViewBindingAdapter.setText(this.detailText7, itemRemarkText);
            TextViewBindingAdapter.setText(this.detailText9, itemReminderTip);
            this.detailText9.setVisibility(reminderTipVisibility);
            TextViewBindingAdapter.setText(this.detailText10, itemStatusName);
            TextViewBindingAdapter.setText(this.detailText11, itemUserName);
        }
        if ((dirtyFlags & 8) != 0) {

            // Runs only when bit 8 is set by invalidateAll. The listeners are final fields fixed
            // in the constructor, so they never need rebinding.
            this.picView.setOnItemClickListener(this.remarkItemClickListener);
            this.callUserPhoneView.setOnClickListener(this.callUserPhoneClickListener);
            this.userNameView.setOnClickListener(this.userNameClickListener);
            this.detailText2.setOnClickListener(this.orderIdClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the ObservableInt value directly as a colour int. With no fragment or no
            // statusColor it is 0.
            this.detailText10.setTextColor(viewModelCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both variables are read when tapped, so a tap acts on the latest order and fragment. If
        // either is null the tap is ignored.
        switch (sourceId) {
            case 1: {
                HomemakingOrderDetail item = this.mHomemakingOrderDetail;
                HomemakingOrderDetailFragment presenter = this.mHomemakingHandler;

                boolean javaLangObjectNull = false;
                boolean itemJavaLangObjectNull = false;

                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {

                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {

                        // Id 1, from callUserPhoneView, dials the order's user phone number.
                        presenter.dialPhone(item.getUserPhoneNum());
                    }
                }
                break;
            }
            case 2: {
                HomemakingOrderDetail item = this.mHomemakingOrderDetail;
                HomemakingOrderDetailFragment presenter = this.mHomemakingHandler;

                boolean javaLangObjectNull = false;
                boolean itemJavaLangObjectNull = false;

                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {

                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {

                        // Id 2, from userNameView, passes the order's user name to copyOrderId.
                        presenter.copyOrderId(item.getUserName());
                    }
                }
                break;
            }
            case 4: {
                HomemakingOrderDetail item = this.mHomemakingOrderDetail;
                HomemakingOrderDetailFragment presenter = this.mHomemakingHandler;

                boolean javaLangObjectNull = false;
                boolean itemJavaLangObjectNull = false;

                javaLangObjectNull = (presenter) != (null);
                if (javaLangObjectNull) {

                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {

                        // Id 4, from detailText2, passes the order id to copyOrderId.
                        presenter.copyOrderId(item.getOrderId());
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Passes the tapped position (callbackArg_2) and the whole remark image list to
        // showImages. The source id is not checked because this class creates only one item
        // listener.
        HomemakingOrderDetail item = this.mHomemakingOrderDetail;
        HomemakingOrderDetailFragment presenter = this.mHomemakingHandler;

        boolean javaLangObjectNull = false;

        javaLangObjectNull = (presenter) != (null);
        if (javaLangObjectNull) {

            boolean viewModelNotNull = false;
            viewModelNotNull = (item) != (null);
            if (viewModelNotNull) {
                presenter.showImages(callbackArg_2, item.getRemarkImageList());
            }
        }
    }
}
