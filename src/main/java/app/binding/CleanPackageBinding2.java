/*
 * Data-binding class for the clean-package screen that maps the layout's views, holds the activity
 * variable and tracks dirty state under a lock. The constructor collects two views, tags the root,
 * then calls invalidateAll, which sets a pending flag and asks for a rebind. executeBindings only
 * clears the flags and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prilator.bgw.delivery.R;

public class CleanPackageBinding2 extends CleanPackageBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Puts the view with id rv_packs in slot 1 of the two-slot array that mapBindings fills;
        // the constructor below takes slot 0 as the swipe refresh view.
        viewsWithIds.put(R.id.rv_packs, 1);
    }

    public CleanPackageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public CleanPackageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setActivity((com.prilator.bgw.delivery.ui.management.CleanPackageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilator.bgw.delivery.ui.management.CleanPackageActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
