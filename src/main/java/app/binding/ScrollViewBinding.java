/*
 * Binds the root ScrollView of a layout that has no expressions: executeBindings only clears the
 * dirty flags, and the AddScaleStepThreeFragment view model is just stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.AddScaleStepThreeFragment;

public class ScrollViewBinding extends AddBleEleScaleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ScrollView scrollView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScrollViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There is one slot for the root and no id map, because no inner view is referenced.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ScrollViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // Set after super returns; invalidateAll then replaces it with 2, so a rebind stays
        // pending until executeBindings clears it.
        this.mDirtyFlags = -1;
        this.scrollView = (ScrollView) objArr[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 37 is accepted; other ids return false.
        if (37 != i) {
            return false;
        }
        setViewModel((AddScaleStepThreeFragment) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AddScaleStepThreeFragment addScaleStepThreeFragment) {
        // executeBindings reads nothing from this field, so no dirty bit is set and no rebind is
        // requested.
        this.viewModel = addScaleStepThreeFragment;
    }
}
