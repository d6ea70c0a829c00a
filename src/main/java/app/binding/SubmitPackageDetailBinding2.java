/*
 * Shows a submitted package's details from a SubmitPackageData and wires two call buttons to a
 * SubmitPackageDetailActivity. No views are found by id and no observables are registered, so all
 * fifteen slots come from binding tags and onFieldChange never reports a change. Bit 1 marks new
 * package data, bit 2 a new activity and bit 4 a full invalidate. Mask 5 rewrites every text and
 * optional row, and bit 4 on its own attaches the two click listeners. The activity is read only
 * when a button is tapped, so setting it alone changes no view.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.image.BindingAdapters;

import com.prilator.bgw.delivery.model.SubmitPackageData;
import com.prilator.bgw.delivery.ui.management.SubmitPackageDetailActivity;
import com.lambda.widget.InfoItem;

public class SubmitPackageDetailBinding2 extends SubmitPackageDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null means mapBindings resolves every view through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Both listeners are created once in the constructor with fixed source ids and attached during
     * a full-invalidate pass.
     */
    @Nullable
    public final View.OnClickListener userPhoneClickListener;
    @Nullable
    public final View.OnClickListener deliveryPhoneClickListener;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final InfoItem lastTimeItem;
    @NonNull
    public final InfoItem endTimeItem;
    @NonNull
    public final InfoItem expressNumItem;
    @NonNull
    public final InfoItem siteAddressItem;
    @NonNull
    public final InfoItem userAddressItem;
    @NonNull
    public final TextView courierNameView;
    @NonNull
    public final TextView deliveryCallView;
    @NonNull
    public final ImageView userCallView;
    @NonNull
    public final InfoItem userPhoneItem;
    @NonNull
    public final InfoItem expressItem;
    @NonNull
    public final InfoItem createTimeItem;
    /**
     * Starts with every bit set, and the constructor's invalidateAll resets it to bit 4.
     */
    public long mDirtyFlags = -1L;

    public SubmitPackageDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, all filled from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SubmitPackageDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots. Slots 2, 1 and 5 go to the superclass's three text
        // views.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.lastTimeItem = (InfoItem) bindings[10];
        this.lastTimeItem.setTag((Object) null);
        this.endTimeItem = (InfoItem) bindings[11];
        this.endTimeItem.setTag((Object) null);
        this.expressNumItem = (InfoItem) bindings[12];
        this.expressNumItem.setTag((Object) null);
        this.siteAddressItem = (InfoItem) bindings[13];
        this.siteAddressItem.setTag((Object) null);
        this.userAddressItem = (InfoItem) bindings[14];
        this.userAddressItem.setTag((Object) null);
        this.courierNameView = (TextView) bindings[3];
        this.courierNameView.setTag((Object) null);
        this.deliveryCallView = (TextView) bindings[4];
        this.deliveryCallView.setTag((Object) null);
        this.userCallView = (ImageView) bindings[6];
        this.userCallView.setTag((Object) null);
        this.userPhoneItem = (InfoItem) bindings[7];
        this.userPhoneItem.setTag((Object) null);
        this.expressItem = (InfoItem) bindings[8];
        this.expressItem.setTag((Object) null);
        this.createTimeItem = (InfoItem) bindings[9];
        this.createTimeItem.setTag((Object) null);
        this.textFirst.setTag((Object) null);
        this.textSecond.setTag((Object) null);
        this.textThird.setTag((Object) null);
        this.setRootTag(root);
        // Source ids 2 and 1 select the cases in _internalCallbackOnClick: 2 dials the user phone
        // and 1 the delivery phone.
        this.userPhoneClickListener = new ClickListener(this, 2);
        this.deliveryPhoneClickListener = new ClickListener(this, 1);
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
            // Bit 4 is in mask 5 and is also tested on its own, so a full invalidate rewrites the
            // data views and reattaches both listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is ever registered for observation, so no field change
        // needs handling.
        return false;
    }

    @Override
    public void setSubmitPackageDetailActivity(@Nullable SubmitPackageDetailActivity submitPackageDetailActivity) {
        this.mSubmitPackageDetailActivity = submitPackageDetailActivity;
        synchronized (this) {
            // Bit 2 is in neither test in executeBindings. The click callbacks read the activity
            // field when tapped.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSubmitPackageData(@Nullable SubmitPackageData submitPackageData) {
        this.mSubmitPackageData = submitPackageData;
        synchronized (this) {
            // Bit 1 falls in mask 5, so new data refreshes all the detail views on the next pass.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 46 and 1 match what each setter sends to notifyPropertyChanged, and unknown ids
        // return false.
        if (46 == variableId) {
            setSubmitPackageData((SubmitPackageData) variable);
        } else if (1 == variableId) {
            setSubmitPackageDetailActivity((SubmitPackageDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter called during the pass marks
            // work for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubmitPackageData submitPackageDataInfo = this.mSubmitPackageData;
        String userName = null;
        java.lang.String expressNum = null;
        java.lang.String pickUpCode = null;
        java.lang.String express = null;
        boolean showLastTime = false;
        java.lang.String courierName = null;
        java.lang.String lastTime = null;
        java.lang.String endTime = null;
        java.lang.String createTime = null;
        java.lang.String label = null;
        java.lang.String userPhone = null;
        boolean showEndTime = false;
        java.lang.String siteAddress = null;
        java.lang.String userAddress = null;
        boolean showExpressNum = false;
        boolean showCreateTime = false;

        if ((dirtyFlags & 5) != 0) {

            // A null package leaves every string null, so each tip is cleared and the four
            // optional rows get false from their empty checks.
            if (submitPackageDataInfo != null) {
                endTime = submitPackageDataInfo.getEndTime();
                userName = submitPackageDataInfo.getUserName();
                userAddress = submitPackageDataInfo.getUserAddress();
                userPhone = submitPackageDataInfo.getUserPhone();
                label = submitPackageDataInfo.getLabel();
                createTime = submitPackageDataInfo.getCreateTime();
                pickUpCode = submitPackageDataInfo.getPickUpCode();
                expressNum = submitPackageDataInfo.getExpressNum();
                express = submitPackageDataInfo.getExpress();
                siteAddress = submitPackageDataInfo.getSiteAddress();
                courierName = submitPackageDataInfo.getCourierName();
                lastTime = submitPackageDataInfo.getLastTime();
            }

            // Only endTime, createTime, expressNum and lastTime decide visibility, and the other
            // rows are always written. For example, a null lastTime gives showLastTime false,
            // while a non-empty endTime gives showEndTime true.
            boolean endTimeIsEmpty = TextUtils.isEmpty(endTime);
            boolean createTimeIsEmpty = TextUtils.isEmpty(createTime);
            boolean expressNumIsEmpty = TextUtils.isEmpty(expressNum);
            boolean lastTimeIsEmpty = TextUtils.isEmpty(lastTime);

            showEndTime = !endTimeIsEmpty;
            showExpressNum = !expressNumIsEmpty;
            showLastTime = !lastTimeIsEmpty;
            showCreateTime = !createTimeIsEmpty;
        }
        if ((dirtyFlags & 5) != 0) {

            // Each optional row gets its tip and its visibility flag in the same pass, so a hidden
            // row reappears once its value becomes non-empty.
            this.lastTimeItem.setTip(lastTime);
            BindingAdapters.setVisibleOrGone(this.lastTimeItem, showLastTime);
            BindingAdapters.setVisibleOrGone(this.endTimeItem, showEndTime);
            this.endTimeItem.setTip(endTime);

            this.expressNumItem.setTip(expressNum);
            BindingAdapters.setVisibleOrGone(this.expressNumItem, showExpressNum);
            this.siteAddressItem.setTip(siteAddress);
            this.userAddressItem.setTip(userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courierNameView, courierName);
            this.userPhoneItem.setTip(userPhone);
            this.expressItem.setTip(express);
            this.createTimeItem.setTip(createTime);
            BindingAdapters.setVisibleOrGone(this.createTimeItem, showCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, pickUpCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, userName);
        }
        if ((dirtyFlags & 4) != 0) {

            // Runs when bit 4 is set by invalidateAll. The listeners are final and read the
            // current data when tapped.
            this.deliveryCallView.setOnClickListener(this.deliveryPhoneClickListener);
            this.userCallView.setOnClickListener(this.userPhoneClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases read the data and activity when tapped and skip the call if either is null.
        switch (sourceId) {
            case 2: {
                SubmitPackageData submitPackageDataInfo = this.mSubmitPackageData;
                SubmitPackageDetailActivity submitPackageDetailHandler = this.mSubmitPackageDetailActivity;

                boolean javaLangObjectNull = false;
                boolean submitPackageDataInfoJavaLangObjectNull = false;

                javaLangObjectNull = (submitPackageDetailHandler) != (null);
                if (javaLangObjectNull) {

                    submitPackageDataInfoJavaLangObjectNull = (submitPackageDataInfo) != (null);
                    if (submitPackageDataInfoJavaLangObjectNull) {

                        // Source id 2, from userCallView, dials the user's phone.
                        submitPackageDetailHandler.dialPhone(submitPackageDataInfo.getUserPhone());
                    }
                }
                break;
            }
            case 1: {
                SubmitPackageData submitPackageDataInfo = this.mSubmitPackageData;
                SubmitPackageDetailActivity submitPackageDetailHandler = this.mSubmitPackageDetailActivity;

                boolean javaLangObjectNull = false;
                boolean submitPackageDataInfoJavaLangObjectNull = false;

                javaLangObjectNull = (submitPackageDetailHandler) != (null);
                if (javaLangObjectNull) {

                    submitPackageDataInfoJavaLangObjectNull = (submitPackageDataInfo) != (null);
                    if (submitPackageDataInfoJavaLangObjectNull) {

                        // Source id 1, from deliveryCallView, dials the delivery phone taken from
                        // the same package data.
                        submitPackageDetailHandler.dialPhone(submitPackageDataInfo.getDeliveryPhone());
                    }
                }
                break;
            }
        }
    }
}
