/*
 * Uses data binding only to locate the views of the out-stock record layout. Nine views are
 * mapped, eight by id through sViewsWithIds and the root swipe-refresh view at slot 0, and all
 * nine are handed to the parent constructor. No view takes a value from a variable, so
 * executeBindings just clears the dirty bits, and the activity variable is stored without
 * scheduling work. invalidateAll and hasPendingBindings still track bit 0x2, so one rebind cycle
 * runs after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public class OutStockRecordBinding extends ActivityOutStockRecordBinding {

    public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 8, one short of the 9 passed to mapBindings, because slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rg_date, 4);
        sViewsWithIds.put(R.id.rb_today, 5);
        sViewsWithIds.put(R.id.rb_yesterday, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.rv_data, 8);
    }

    public OutStockRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OutStockRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters. Slot 0 is the root and is
        // cast to the swipe-refresh type, so the layout root must be that class or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so exactly one pass is pending after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity, and every other id returns false to signal an unsupported
        // variable.
        if (1 == variableId) {
            setActivity((com.prilator.bgw.delivery.ui.management.OutStockRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilator.bgw.delivery.ui.management.OutStockRecordActivity Activity) {
        // Stores the reference only: no dirty bit and no rebind, since no view depends on it.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, clearing the bits is the whole pass, and it makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
