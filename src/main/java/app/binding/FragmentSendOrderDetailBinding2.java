package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.detail.SendOrderDetailFragment;

import com.lambda.widget.InfoItem;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;

import callback.ClickListener;
import callback.DetailItemClickListener;

/**
 * Binds a SendOrderDetail and its SendOrderDetailFragment to fragment_send_order_detail. Local
 * fields: 0 the detail, 1 presenter.isEditable, 2 presenter.canSubmitExpress, 3
 * presenter.statusColor. Dirty bits: 0x1 to 0x8 those fields, 0x10 presenter, 0x20 full rebind.
 */
public class FragmentSendOrderDetailBinding2 extends FragmentSendOrderDetailBinding implements ClickListener.ClickCallback, DetailItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remark_input, 1);
        sViewsWithIds.put(R.id.address_input, 2);
        sViewsWithIds.put(R.id.tags_layout, 3);
        sViewsWithIds.put(R.id.fee_layout, 4);
        sViewsWithIds.put(R.id.photo_grid, 5);
        sViewsWithIds.put(R.id.sign_grid, 6);
        sViewsWithIds.put(R.id.shop_item, 7);
        sViewsWithIds.put(R.id.time_item, 8);
        sViewsWithIds.put(R.id.price_item, 9);
        sViewsWithIds.put(R.id.phone_item, 10);
        sViewsWithIds.put(R.id.status_icon, 11);
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.call_icon, 13);
        sViewsWithIds.put(R.id.arrow_icon, 14);
        sViewsWithIds.put(R.id.top_layout, 15);
        sViewsWithIds.put(R.id.middle_layout, 16);
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.action_layout, 18);
        sViewsWithIds.put(R.id.info_layout, 19);
        sViewsWithIds.put(R.id.group_radio, 20);
        sViewsWithIds.put(R.id.header_layout, 21);
        sViewsWithIds.put(R.id.footer_layout, 22);
        sViewsWithIds.put(R.id.refresh_layout, 23);
        sViewsWithIds.put(R.id.first_radio, 24);
        sViewsWithIds.put(R.id.second_radio, 25);
        sViewsWithIds.put(R.id.title_text, 26);
        sViewsWithIds.put(R.id.subtitle_text, 27);
        sViewsWithIds.put(R.id.name_text, 28);
        sViewsWithIds.put(R.id.phone_text, 29);
        sViewsWithIds.put(R.id.address_text, 30);
        sViewsWithIds.put(R.id.time_text, 31);
        sViewsWithIds.put(R.id.note_text, 32);
        sViewsWithIds.put(R.id.total_text, 33);
        sViewsWithIds.put(R.id.fee_text, 34);
        sViewsWithIds.put(R.id.tip_text, 35);
        sViewsWithIds.put(R.id.state_text, 36);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener callClickListener;
    @Nullable
    public final View.OnClickListener firstPackClickListener;
    @Nullable
    public final View.OnClickListener secondPackClickListener;
    @Nullable
    public final View.OnClickListener expressClickListener;
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final AdapterView.OnItemClickListener goodsImageClickListener;
    @Nullable
    public final AdapterView.OnItemClickListener expressImageClickListener;
    public long mDirtyFlags = -1L;

    /**
     * Two-way binding for expressNum: copies remarkInput's text back into the detail.
     */
    public InverseBindingListener expressNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(remarkInput);
            SendOrderDetail detail = FragmentSendOrderDetailBinding2.this.detail;
            if (detail != null) {
                detail.setExpressNum(text);
            }
        }
    };
    /**
     * Two-way binding for weight: copies addressInput's text back into the detail.
     */
    public InverseBindingListener weightWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressInput);
            SendOrderDetail detail = FragmentSendOrderDetailBinding2.this.detail;
            if (detail != null) {
                detail.setWeight(text);
            }
        }
    };
    /**
     * Two-way binding for thingType: copies phoneItem's tip back into the detail.
     */
    public InverseBindingListener thingTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tip = InfoItem.getTip(phoneItem);
            SendOrderDetail detail = FragmentSendOrderDetailBinding2.this.detail;
            if (detail != null) {
                detail.setThingType(tip);
            }
        }
    };
    /**
     * Two-way binding for postage: copies timeItem's tip back into the detail.
     */
    public InverseBindingListener postageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tip = InfoItem.getTip(timeItem);
            SendOrderDetail detail = FragmentSendOrderDetailBinding2.this.detail;
            if (detail != null) {
                detail.setPostage(tip);
            }
        }
    };
    /**
     * Two-way binding for protectPrice: copies priceItem's tip back into the detail.
     */
    public InverseBindingListener protectPriceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tip = InfoItem.getTip(priceItem);
            SendOrderDetail detail = FragmentSendOrderDetailBinding2.this.detail;
            if (detail != null) {
                detail.setProtectPrice(tip);
            }
        }
    };

    public FragmentSendOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public FragmentSendOrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.lambda.widget.EditTextEx) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.lambda.widget.GridPicView2) bindings[5]
            , (com.lambda.widget.GridPicView2) bindings[6]
            , (com.lambda.widget.InfoItem) bindings[7]
            , (com.lambda.widget.InfoItem) bindings[8]
            , (com.lambda.widget.InfoItem) bindings[9]
            , (com.lambda.widget.InfoItem) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.lambda.widget.StateTextView) bindings[36]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callClickListener = new ClickListener(this, 1);
        this.firstPackClickListener = new ClickListener(this, 2);
        this.secondPackClickListener = new ClickListener(this, 3);
        this.expressClickListener = new ClickListener(this, 4);
        this.submitClickListener = new ClickListener(this, 5);
        this.goodsImageClickListener = new DetailItemClickListener(this, 6);
        this.expressImageClickListener = new DetailItemClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 is the binding id of the fragment variable, 26 that of the detail
        if (38 == variableId) {
            setPresenter((SendOrderDetailFragment) variable);
        } else if (26 == variableId) {
            setDetail((SendOrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SendOrderDetailFragment presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable SendOrderDetail detail) {
        updateRegistration(0, detail);
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a watched field marks that field dirty and rebinds what reads it.
        if (localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendOrderDetail detail = this.detail;
        SendOrderDetailFragment presenter = this.presenter;
        ObservableBoolean isEditable = null;
        ObservableBoolean canSubmitExpress = null;
        ObservableInt statusColor = null;
        boolean editable = false;
        boolean submitVisible = false;
        int color = 0;

        if ((dirtyFlags & 0x3eL) != 0) {
            if (presenter != null) {
                isEditable = presenter.isEditable;
                canSubmitExpress = presenter.canSubmitExpress;
                statusColor = presenter.statusColor;
            }
            updateRegistration(1, isEditable);
            updateRegistration(2, canSubmitExpress);
            updateRegistration(3, statusColor);
            editable = isEditable != null && isEditable.get();
            submitVisible = canSubmitExpress != null && canSubmitExpress.get();
            color = statusColor != null ? statusColor.get() : 0;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            String statusName = null, userName = null, userPhoneNum = null, userAvatar = null;
            String senderAddress = null, orderTime = null, remark = null, payablePrice = null;
            String salary = null, tips = null, reminderTip = null, expressName = null;
            String expressNum = null, weight = null, thingType = null, postage = null;
            String protectPrice = null;
            if (detail != null) {
                statusName = detail.getStatusName();
                userName = detail.getUserName();
                userPhoneNum = detail.getUserPhoneNum();
                userAvatar = detail.getUserAvatar();
                senderAddress = detail.getSenderAddress();
                orderTime = detail.getOrderTime();
                remark = detail.getRemark();
                payablePrice = detail.getPayablePrice();
                salary = detail.getSalary();
                tips = detail.getTips();
                reminderTip = detail.getReminderTip();
                expressName = detail.getExpressName();
                expressNum = detail.getExpressNum();
                weight = detail.getWeight();
                thingType = detail.getThingType();
                postage = detail.getPostage();
                protectPrice = detail.getProtectPrice();
            }
            TextViewBindingAdapter.setText(this.titleText, statusName);
            TextViewBindingAdapter.setText(this.subtitleText, reminderTip);
            TextViewBindingAdapter.setText(this.nameText, userName);
            TextViewBindingAdapter.setText(this.phoneText, userPhoneNum);
            app.image.BindingAdapters.loadImage(this.avatar, userAvatar, null, null);
            TextViewBindingAdapter.setText(this.addressText, senderAddress);
            TextViewBindingAdapter.setText(this.timeText, orderTime);
            TextViewBindingAdapter.setText(this.noteText, remark);
            TextViewBindingAdapter.setText(this.totalText, payablePrice);
            TextViewBindingAdapter.setText(this.feeText, salary);
            TextViewBindingAdapter.setText(this.tipText, tips);
            InfoItem.setTip(this.shopItem, expressName);
            TextViewBindingAdapter.setText(this.remarkInput, expressNum);
            TextViewBindingAdapter.setText(this.addressInput, weight);
            InfoItem.setTip(this.phoneItem, thingType);
            InfoItem.setTip(this.timeItem, postage);
            InfoItem.setTip(this.priceItem, protectPrice);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.addressInput.setEnabled(editable);
            this.groupRadio.setEnabled(editable);
            this.firstRadio.setEnabled(editable);
            this.secondRadio.setEnabled(editable);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.stateText.setVisibility(submitVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleText.setTextColor(color);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, expressNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, weightWatcher);
            InfoItem.setTextWatcher(this.phoneItem, null, null, null, thingTypeWatcher);
            InfoItem.setTextWatcher(this.timeItem, null, null, null, postageWatcher);
            InfoItem.setTextWatcher(this.priceItem, null, null, null, protectPriceWatcher);
            this.callIcon.setOnClickListener(callClickListener);
            this.firstRadio.setOnClickListener(firstPackClickListener);
            this.secondRadio.setOnClickListener(secondPackClickListener);
            this.arrowIcon.setOnClickListener(expressClickListener);
            this.stateText.setOnClickListener(submitClickListener);
            this.photoGrid.setOnItemClickListener(goodsImageClickListener);
            this.signGrid.setOnItemClickListener(expressImageClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SendOrderDetailFragment presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.callUser();
                break;
            case 2:
            case 3:
                presenter.requestExpressList(callbackArg_0);
                break;
            case 4:
                presenter.showExpressPicker();
                break;
            case 5: {
                SendOrderDetail detail = this.detail;
                if (detail != null) {
                    presenter.submitOrder(detail.getStatus());
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        SendOrderDetailFragment presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        if (sourceId == 6) {
            presenter.onGoodsImageClick(callbackArg_2);
        } else if (sourceId == 7) {
            presenter.onExpressImageClick(callbackArg_2);
        }
    }
}
