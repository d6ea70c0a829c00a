/*
 * Concrete binding for a printer-search layout that has no binding expressions. It maps a root
 * LinearLayout and four views found by ID, stores a fragment variable, and keeps the dirty-flag
 * bookkeeping. The setter does not mark anything dirty, and executeBindings only clears the flags,
 * so nothing here writes to the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.device.bleprinter.AddHPRTBlePrinterFragment2;

public class PrinterSearchBinding extends FragmentAddHprtBlePrinter2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All four child views are listed by ID and placed in slots 1 to 4; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.tv_search_count, 1);
        sViewsWithIds.put(R.id.iv_research, 2);
        sViewsWithIds.put(R.id.tv_search_again, 3);
        sViewsWithIds.put(R.id.rv_result, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * -1 makes hasPendingBindings report true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public PrinterSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root layout plus the four views listed by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PrinterSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag so its tag is free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // 37 identifies the fragment variable; any other ID is reported as not set.
        if (37 == variableId) {
            setFragment((AddHPRTBlePrinterFragment2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable AddHPRTBlePrinterFragment2 Fragment) {
        // Only stores the reference; no flag is set and no rebind is requested, since
        // executeBindings reads nothing.
        this.mFragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
