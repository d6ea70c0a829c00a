/*
 * Binds a layout with no variables. The six tagged views are mapped into slots 1 to 6, with the
 * root ConstraintLayout in slot 0, and handed to the superclass. The only state kept is a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.InfoItem;

public class PowerSaveBinding extends WhiteListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.tv_power_save_1, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.item_battery_opt, 4);
        sViewsWithIds.put(R.id.item_back_run, 5);
        sViewsWithIds.put(R.id.tv_back_run_tip, 6);
    }
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout layoutRoot;

    public PowerSaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PowerSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The slots go in the superclass's
        // parameter order: item_back_run, item_battery_opt, tv_back_run_tip, tv_power_save_1,
        // tv_tip, then v_top.
        super(bindingComponent, root, 0
            , (InfoItem) bindings[5]
            , (InfoItem) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no variables to bind, only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
