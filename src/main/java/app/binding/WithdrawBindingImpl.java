/*
 * Fills the pre-income withdrawal layout from one StaffIncomeDetail: the withdrawable amount, a
 * service-charge line, the description, a wx binding status line and the bind or unbind label. It
 * also sets the enabled state and visibility of the amount field. setIncomeDetail stores the
 * detail, sets dirty bit 0x1 and requests a rebind. executeBindings reads the detail once and
 * writes every view in one pass. mDirtyFlags is guarded by the object's lock, and bit 0x2 marks a
 * full refresh, which is what the constructor's invalidateAll leaves set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;

public class WithdrawBindingImpl extends LayoutBeforeIncomeWithdrawBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 9 to 21 of the bindings array to views without expressions. Slots 0 to 8
        // hold the nine views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 9);
        sViewsWithIds.put(R.id.tv_integral_title, 10);
        sViewsWithIds.put(R.id.cv_withdraw, 11);
        sViewsWithIds.put(R.id.tv_withdraw_integral, 12);
        sViewsWithIds.put(R.id.iv_money_sign, 13);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 14);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 15);
        sViewsWithIds.put(R.id.tv_withdraw_way, 16);
        sViewsWithIds.put(R.id.rg_pay_way, 17);
        sViewsWithIds.put(R.id.ll_wechat, 18);
        sViewsWithIds.put(R.id.iv_wechat, 19);
        sViewsWithIds.put(R.id.tv_withdraw_explain, 20);
        sViewsWithIds.put(R.id.tv_confirm_withdraw, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView8;
    // dirty flag
    public long mDirtyFlags = -1L;

    public WithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 22 slots. Their indices must line up with the table above and with
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public WithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.lambda.widget.StateTextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on every view this binding writes, and on the content layout, before
        // setRootTag records the binding on root.
        this.amountInput.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTip.setTag(null);
        this.tvFee.setTag(null);
        this.tvAvailable.setTag(null);
        setRootTag(root);
        // The first pass runs with a null detail: canCash 0 disables and hides the amount field,
        // shows mboundView4, sets the amount text to "0.0" and sets the tip to the
        // bind_wechat_first text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit only.
                mDirtyFlags = 0x2L;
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
        // Only variable id 26 is handled. The same id is passed to notifyPropertyChanged in
        // setIncomeDetail.
        if (26 == variableId) {
            setIncomeDetail((StaffIncomeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeDetail(@Nullable StaffIncomeDetail IncomeDetail) {
        this.mIncomeDetail = IncomeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Reading and resetting the flags under the lock means a setIncomeDetail during this
            // pass sets 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffIncomeDetail mIncomeDetail = this.mIncomeDetail;
        String mIncomeDetailCashDesc = null;
        double mIncomeDetailWxCashRate = 0;
        double mIncomeDetailCanCash = 0;
        boolean mIncomeDetailBindWx = false;
        boolean wxCashRatePositive = false;
        boolean canCashPositive = false;
        String bindButtonText = null;
        String amountHint = null;
        String canCashText = null;
        String serviceChargesText = null;
        String wechatTip = null;
        int canCashVisibility = 0;
        int noCashVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null detail leaves the rate and amount at 0, bindWx false and the description
                // null, and every view still receives a value.
                if (mIncomeDetail != null) {
                    // read incomeDetail.wxCashRate
                    mIncomeDetailWxCashRate = mIncomeDetail.getWxCashRate();
                    // read incomeDetail.isBindWx
                    mIncomeDetailBindWx = mIncomeDetail.isBindWx();
                    // read incomeDetail.canCash
                    mIncomeDetailCanCash = mIncomeDetail.getCanCash();
                    // read incomeDetail.cashDesc
                    mIncomeDetailCashDesc = mIncomeDetail.getCashDesc();
                }
                // 0x8 marks the bound case. It is the only one of these branch bits tested later,
                // where it decides whether the nickname text is built.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mIncomeDetailBindWx) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (incomeDetail.wxCashRate * 100)
                double serviceChargeRate = 100.0 * mIncomeDetailWxCashRate;
                // read incomeDetail.wxCashRate > 0
                wxCashRatePositive = mIncomeDetailWxCashRate > 0.0;
                bindButtonText = mIncomeDetailBindWx ? this.tvFee.getResources().getString(R.string.unbind) : this.tvFee.getResources().getString(R.string.bind_wechat);
                // The hint embeds canCash through a format resource; for example, canCash 12.5 is
                // passed as the argument to withdrawable_balance_this_time.
                amountHint = this.amountInput.getResources().getString(R.string.withdrawable_balance_this_time, Double.valueOf(mIncomeDetailCanCash));
                // read incomeDetail.canCash > 0
                canCashPositive = mIncomeDetailCanCash > 0.0;
                // String.valueOf on a double always keeps a decimal part, so 12 prints as 12.0 and
                // a null detail prints as 0.0.
                canCashText = String.valueOf(mIncomeDetailCanCash);
                // canCash above 0 shows the amount field and tvAvailable and hides mboundView4. A
                // value of 0 or below does the reverse.
                if((dirtyFlags & 0x3L) != 0) {
                    if(canCashPositive) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: wxCashRate 0.25 gives serviceChargeRate 25.0, which is passed as a
                // Double to the service_charges_brace format string.
                serviceChargesText = this.mboundView2.getResources().getString(R.string.service_charges_brace, Double.valueOf(serviceChargeRate));
                // read incomeDetail.canCash > 0 ? View.VISIBLE : View.GONE
                canCashVisibility = canCashPositive ? View.VISIBLE : View.GONE;
                // read incomeDetail.canCash > 0 ? View.GONE : View.VISIBLE
                noCashVisibility = canCashPositive ? View.GONE : View.VISIBLE;
        }

        // Guarded by 0x8, so the nickname is read and formatted into the wechat_ string only when
        // isBindWx is true.
        if ((dirtyFlags & 0x8L) != 0) {
                // read incomeDetail.wxAppNickName
                String mIncomeDetailWxAppNickName = mIncomeDetail != null ? mIncomeDetail.getWxAppNickName() : null;
                wechatTip = this.tvTip.getResources().getString(R.string.wechat_, mIncomeDetailWxAppNickName);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The unbound case overrides the tip with the bind_wechat_first text; the bound case
            // keeps the nickname line built above.
            if (!mIncomeDetailBindWx) {
                wechatTip = this.tvTip.getResources().getString(R.string.bind_wechat_first);
            }
        } else {
            wechatTip = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The field is disabled whenever canCash is 0 or less, matching its GONE visibility.
            this.amountInput.setEnabled(canCashPositive);
            this.amountInput.setHint(amountHint);
            this.amountInput.setVisibility(canCashVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, canCashText);
            // A rate of 0 still formats the service-charge text below, even though the adapter
            // receives false for this view.
            app.image.BindingAdapters.setVisibleOrGone(this.mboundView2, wxCashRatePositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceChargesText);
            this.mboundView4.setVisibility(noCashVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mIncomeDetailCashDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, wechatTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, bindButtonText);
            this.tvAvailable.setVisibility(canCashVisibility);
        }
    }
}
