/*
 * Binds the confirm dialog layout, which has no data variables. The static table gives six view
 * ids the slots 1 to 6 of the array that mapBindings fills. Slot 0 holds the root
 * ConstraintLayout, and the second constructor passes these slots to the superclass. invalidateAll
 * marks the binding dirty and requests a rebind, but executeBindings only clears that mark, so a
 * rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public class ConfirmDialogBinding extends LayoutConfirmBackDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_title, 1);
            sViewsWithIds.put(R.id.tv_content, 2);
            sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 3);
            sViewsWithIds.put(R.id.tv_cancel, 4);
            sViewsWithIds.put(R.id.v_line, 5);
            sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at slot 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The views follow the superclass constructor's
        // order rather than slot order, so slot 3 comes first and slot 1 fifth.
        super(bindingComponent, root, 0

                , (View) bindings[3],
                (TextView) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[5]
        );
        // views
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout, then setRootTag links the
        // root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);

        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
}
