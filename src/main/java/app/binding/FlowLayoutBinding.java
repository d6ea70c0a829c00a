/*
 * Data-binding class for a layout whose root FrameLayout holds one view with ID flow, which is
 * passed to LayoutExpressPopBinding as an ExpressFlowLayout. It declares no variables, so the
 * dirty-flag cycle only tracks pending state. invalidateAll sets a flag and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public class FlowLayoutBinding extends LayoutExpressPopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts the flow view in slot 1 of the bindings array, and slot 0 holds the root
        // FrameLayout. The array size of 2 passed to mapBindings in the constructor must cover
        // both slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow, 1);
    }

    /**
     * Starts as -1 (all bits set), so hasPendingBindings returns true until the first
     * executeBindings. After that, invalidateAll uses 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout frameRoot;

    public FlowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FlowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prilator.bgw.delivery.widget.ExpressFlowLayout) bindings[1]
        );
        // Slot 0 is the root FrameLayout that mapBindings placed in the array.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
