/*
 * Binds a start/end time picker dialog layout that has no variables and no binding expressions.
 * The constructor places the root and sixteen id-mapped views, including six WheelView columns,
 * into the superclass fields. executeBindings only clears the dirty flags, so the object holds
 * view references and no data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TimePickerBinding extends FragmentStartEndTimeDialogPickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is found by id here, at slots 1 to 16, because none of them carries a
     * binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_title, 1);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.iv_close, 2);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.iv_confirm, 3);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.space, 4);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_start_time, 5);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v_start, 6);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_end_time, 7);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v_end, 8);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_to, 9);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.timepicker, 10);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.year, 11);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.month, 12);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.day, 13);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.hour, 14);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.min, 15);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.second, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public TimePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 17 slots: the root at 0 plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The casts fix which slot feeds each superclass field, so their
        // order must match the superclass constructor.
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[13]
            , (com.contrarywind.view.WheelView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[15]
            , (com.contrarywind.view.WheelView) bindings[12]
            , (com.contrarywind.view.WheelView) bindings[16]
            , (android.widget.Space) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[11]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only defined bit. hasPendingBindings reports true until executeBindings
                // clears it.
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
        // No variable is defined here; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
