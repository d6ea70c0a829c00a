/*
 * Binds a search-orders screen: a LinearLayout root, a toolbar that holds an included title
 * layout, a refresh container and a recycler view. This binding has no expressions of its own; its
 * only work is keeping the included title binding in step with it. Invalidation, pending checks,
 * execution and the lifecycle owner are all passed on to that included binding, and its changes
 * come back through onFieldChange as bit 0x1.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.prilator.bgw.delivery.R;

public class SearchOrdersBinding2 extends SearchOrdersBinding {

    /**
     * Declares five views in total, with the title layout included inside slot 1, the toolbar, and
     * its binding placed in slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_search_order_title"},
            new int[] {2},
            new int[] {com.prilator.bgw.delivery.R.layout.layout_search_order_title});
        // The refresh container and the recycler view are found by id and put into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msv_packs, 3);
        sViewsWithIds.put(R.id.rv_orders, 4);
    }

    /**
     * Bit 0x1 marks a change in the included title binding and 0x4 a full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SearchOrdersBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchOrdersBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, the one that onFieldChange maps to the included title
        // binding.
        super(bindingComponent, root, 1
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (LayoutSearchOrderTitleBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so its changes are passed to onFieldChange
        // and its own pending work runs with this binding.
        setContainedBinding(this.includeLayout);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, then invalidates the included binding too, so both get a full
                // pass.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((com.prilator.bgw.delivery.ui.order.SearchOrdersActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilator.bgw.delivery.ui.order.SearchOrdersActivity Activity) {
        // Only stores the activity; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the activity.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only handled slot; anything else returns false and causes no
                // rebind.
                return onTitleModelChanged((LayoutSearchOrderTitleBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleModelChanged(LayoutSearchOrderTitleBinding titleModel, int fieldId) {
        // 0: any property of the included title binding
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
        synchronized(this) {
            // All flags are cleared without being read, because every refresh here only runs the
            // included binding.
            mDirtyFlags = 0x0L;
        }
        // Runs the included binding's pending bindings in this same pass.
        executeBindingsOn(includeLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its observers follow the same
        // lifecycle as this binding's.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }
}
