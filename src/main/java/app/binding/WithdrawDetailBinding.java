/*
 * Concrete data binding for a withdrawal detail screen that maps eleven views and fills them from
 * the WithdrawDetail held in a TransDetailModel's LiveData. setTransDetail stores the model and
 * sets a dirty bit. The LiveData is observed as local field 0, and its changes set a bit through
 * onFieldChange. executeBindings takes and clears the bits; when any is set, it rereads every
 * field of the current WithdrawDetail, derives the pay-time visibility, status colour, bank logo
 * and service fee text, and writes all of them to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.image.BindingAdapters;
import app.keepalive.FormatUtils;
import viewmodel.TransDetailModel;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.wallet.WithdrawDetail;
import com.lambda.widget.InfoItem;

public class WithdrawDetailBinding extends TransDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, mapBindings finds all eleven views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final InfoItem createTimeItem;
    @NonNull
    public final InfoItem payTimeItem;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final InfoItem bankNumItem;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final InfoItem realNameItem;
    @NonNull
    public final TextView serviceFeeText;
    @NonNull
    public final InfoItem showTextItem;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView statusIcon;

    public WithdrawDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count of the bindings array, which the second constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public WithdrawDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, the transDetail.data LiveData in slot 0.
        super(bindingComponent, root, 1
        );
        this.createTimeItem = (InfoItem) bindings[9];
        // Each view's binding tag is cleared as soon as the view has been captured from its slot.
        this.createTimeItem.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.payTimeItem = (InfoItem) bindings[10];
        this.payTimeItem.setTag(null);
        this.bankNameText = (TextView) bindings[2];
        this.bankNameText.setTag(null);
        this.bankNumItem = (InfoItem) bindings[6];
        this.bankNumItem.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.realNameItem = (InfoItem) bindings[7];
        this.realNameItem.setTag(null);
        this.serviceFeeText = (TextView) bindings[4];
        this.serviceFeeText.setTag(null);
        this.showTextItem = (InfoItem) bindings[8];
        this.showTextItem.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the next pass recomputes every value.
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
        // Only id 53 is accepted; any other id leaves this binding unchanged and returns false.
        boolean variableSet = true;
        if (53 == variableId) {
            setTransDetail((TransDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransDetail(@Nullable TransDetailModel TransDetail) {
        this.mTransDetail = TransDetail;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so the next pass also moves the LiveData observer to the
            // new model's data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, so each new value it emits
                // arrives here.
                return onChangeTransDetailData((androidx.lifecycle.LiveData<WithdrawDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTransDetailData(androidx.lifecycle.LiveData<WithdrawDetail> TransDetailData, int fieldId) {
        // Only fieldId 0 sets the data bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusTextColor = 0;
        java.lang.String serviceFeeString = null;
        java.lang.String dataPaySuccessTime = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataCmmsAmt = null;
        boolean dataPaySuccessTimeIsEmpty = false;
        java.lang.String dataShowText = null;
        java.lang.String dataBankNum = null;
        java.lang.String dataBankName = null;
        java.lang.String dataAmount = null;
        java.lang.String dataStatusText = null;
        java.lang.String dataRealName = null;
        TransDetailModel transDetail = mTransDetail;
        LiveData<WithdrawDetail> transDetailData = null;
        WithdrawDetail data = null;
        java.lang.String dataStatus = null;
        int bankLogoRes = 0;
        java.lang.String dataBankCode = null;
        boolean payTimeVisible = false;
        boolean dataStatusEqualsSUCCESS = false;

        // 0x7 covers all three tracked bits, so any of a new model, a new LiveData value or a full
        // refresh recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (transDetail != null) {
                    // read transDetail.data
                    transDetailData = transDetail.getData();
                }
                // Registers the current LiveData in slot 0 and replaces the previous registration;
                // a null model leaves nothing registered. The LiveData is only observed once a
                // lifecycle owner has been set.
                updateLiveDataRegistration(0, transDetailData);


                // With no model, no LiveData or no value yet, data stays null.
                if (transDetailData != null) {
                    // read transDetail.data.getValue()
                    data = transDetailData.getValue();
                }


                // All fields are read at once. When data is null, every string, status and bank
                // code included, stays null, so the status compares unequal to "SUCCESS" and
                // TextUtils.isEmpty reports the pay time as empty.
                if (data != null) {
                    // read transDetail.data.getValue().realName
                    dataRealName = data.getRealName();
                    // read transDetail.data.getValue().paySuccessTime
                    dataPaySuccessTime = data.getPaySuccessTime();
                    // read transDetail.data.getValue().bankName
                    dataBankName = data.getBankName();
                    // read transDetail.data.getValue().showText
                    dataShowText = data.getShowText();
                    // read transDetail.data.getValue().amount
                    dataAmount = data.getAmount();
                    // read transDetail.data.getValue().createTime
                    dataCreateTime = data.getCreateTime();
                    // read transDetail.data.getValue().status
                    dataStatus = data.getStatus();
                    // read transDetail.data.getValue().bankCode
                    dataBankCode = data.getBankCode();
                    // read transDetail.data.getValue().statusText
                    dataStatusText = data.getStatusText();
                    // read transDetail.data.getValue().bankNum
                    dataBankNum = data.getBankNum();
                    // read transDetail.data.getValue().cmmsAmt
                    dataCmmsAmt = data.getCmmsAmt();
                }


                // read TextUtils.isEmpty(transDetail.data.getValue().paySuccessTime)
                dataPaySuccessTimeIsEmpty = android.text.TextUtils.isEmpty(dataPaySuccessTime);
                // read TextUtils.equals(transDetail.data.getValue().status, "SUCCESS")
                dataStatusEqualsSUCCESS = android.text.TextUtils.equals(dataStatus, "SUCCESS");
            // read the bank logo resource for transDetail.data.getValue().bankCode
            bankLogoRes = FormatUtils.getBankLogoResId(dataBankCode);
            // read @string/service_fee_ with transDetail.data.getValue().cmmsAmt
            serviceFeeString = serviceFeeText.getResources().getString(R.string.service_fee_, dataCmmsAmt);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataStatusEqualsSUCCESS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !TextUtils.isEmpty(transDetail.data.getValue().paySuccessTime)
            payTimeVisible = !dataPaySuccessTimeIsEmpty;
            // read TextUtils.equals(transDetail.data.getValue().status, "SUCCESS")  
            //    ? @color/color_6ba_green : @color/secondTextColor
            statusTextColor = dataStatusEqualsSUCCESS ? getColorFromResource(statusText, R.color.color_6ba_green) : getColorFromResource(statusText, com.lambda.appupdate.R.color.secondTextColor);
        }
        // Uses the same mask as the computation above, so the views are written exactly when the
        // values were recomputed. For example, status "SUCCESS" with a non-empty paySuccessTime
        // shows the pay-time item and colours statusText with color_6ba_green. Any other status,
        // null included, gives secondTextColor, and a null or empty paySuccessTime hides the
        // pay-time item.
        if ((dirtyFlags & 0x7L) != 0) {

            // statusIcon receives the logo resource that FormatUtils.getBankLogoResId derived from
            // the bank code.
            BindingAdapters.loadImage(this.statusIcon, bankLogoRes, null);
            this.payTimeItem.setTip(dataPaySuccessTime);
            BindingAdapters.setVisibleOrGone(this.payTimeItem, payTimeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, dataBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dataAmount);
            // The service fee line is the service_fee_ string resource formatted with cmmsAmt as
            // its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeText, serviceFeeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataStatusText);
            this.statusText.setTextColor(statusTextColor);
            // Each InfoItem gets its value through setTip, and a null value is passed on as-is
            // when no data is loaded.
            this.bankNumItem.setTip(dataBankNum);
            this.realNameItem.setTip(dataRealName);
            this.showTextItem.setTip(dataShowText);
            this.createTimeItem.setTip(dataCreateTime);
        }
    }

    /* flag mapping
        flag 0 (0x1L): transDetail.data
        flag 1 (0x2L): transDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): status is not SUCCESS
        flag 4 (0x10L): status is SUCCESS
    flag mapping end*/
}
