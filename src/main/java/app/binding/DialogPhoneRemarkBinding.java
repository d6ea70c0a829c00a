/*
 * Fills the view slots of LayoutAddGrayListBinding from a layout tagged with the ids listed below,
 * and adds no bindable variables. The constructor has mapBindings walk the tree into an array of
 * nine slots, hands eight of them to the superclass, keeps slot 0 as the root FrameLayout and then
 * marks everything dirty. executeBindings only clears that mark, as there are no expressions to
 * evaluate.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPhoneRemarkBinding extends LayoutAddGrayListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_title, 1);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.et_phone, 2);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.et_remark, 3);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_tip, 4);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v1, 5);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_cancel, 6);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.v2, 7);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_confirm, 8);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogPhoneRemarkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogPhoneRemarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot numbers: et_phone from
        // slot 2, et_remark 3, tv_cancel 6, tv_confirm 8, tv_tip 4, tv_title 1, then v1 5 and v2
        // 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirtyFlags field initializer runs after the superclass constructor returns,
                // so this call at the end of the constructor leaves the flags at 1, and
                // hasPendingBindings reports true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
