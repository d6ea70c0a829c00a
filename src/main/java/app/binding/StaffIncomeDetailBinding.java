/*
 * Binds a withdraw screen whose root FrameLayout includes two nested layouts, before-withdraw and
 * after-withdraw, and passes a StaffIncomeDetail into one of them. This binding manages its
 * included bindings: invalidation, pending-binding checks, lifecycle owner changes and every
 * executeBindings pass are forwarded to both. Dirty bit 0x1 marks the after-withdraw include, 0x2
 * the before-withdraw include, 0x4 a new detail and 0x8 a full invalidation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;

public class StaffIncomeDetailBinding extends ActivityWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root that holds both includes, and indices 1 and 2 receive
        // the before-withdraw and after-withdraw bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_before_income_withdraw", "layout_after_income_withdraw"}
            , new int[] {1, 2}
            , new int[] { com.prilator.bgw.delivery.R.layout.layout_before_income_withdraw,
                R.layout.layout_after_income_withdraw});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout container;

    public StaffIncomeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StaffIncomeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are watched, the two included bindings, under local ids 0 and 1 as handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (AfterIncomeWithdrawBinding) bindings[2]
            , (LayoutBeforeIncomeWithdrawBinding) bindings[1]
            );
        // Registers both child bindings as contained, so changes in them reach this binding's
        // onFieldChange.
        setContainedBinding(this.amountView);
        setContainedBinding(this.submitButton);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind of this screen also refreshes the
        // included layouts.
        submitButton.invalidateAll();
            amountView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in either child counts as pending here, even when this binding's own
            // flags are 0.
            if (submitButton.hasPendingBindings()) {
                return true;
            }
            if (amountView.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26, the id setStaffIncomeDetail reports through notifyPropertyChanged,
        // is accepted; other ids return false.
        if (26 == variableId) {
            setStaffIncomeDetail((StaffIncomeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffIncomeDetail(@Nullable StaffIncomeDetail StaffIncomeDetail) {
        this.mStaffIncomeDetail = StaffIncomeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        submitButton.setLifecycleOwner(lifecycleOwner);
        amountView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAfterWithdrawChanged((AfterIncomeWithdrawBinding) object, fieldId);
            case 1 :
                return onBeforeWithdrawChanged((LayoutBeforeIncomeWithdrawBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAfterWithdrawChanged(AfterIncomeWithdrawBinding AfterWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBeforeWithdrawChanged(LayoutBeforeIncomeWithdrawBinding BeforeWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffIncomeDetail activityStaffIncomeDetail = mStaffIncomeDetail;

        // Mask 0xc is the detail bit 0x4 plus full invalidation 0x8; e.g. flags 0x2 from a
        // before-withdraw change give 0x2 & 0xc = 0, so the detail is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.submitButton.setIncomeDetail(activityStaffIncomeDetail);
        }
        // Runs each child's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(submitButton);
        executeBindingsOn(amountView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
