/*
 * Binds a layout with a FrameLayout root to a ScanToSendDialog held in mScanInfo. The constructor
 * maps four id-based views into ScanToSendBinding's fields and keeps the root as mboundView0.
 * setScanInfo only stores the dialog. executeBindings clears mDirtyFlags without touching any
 * view, so no view content comes from the dialog here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.ScanToSendDialog;

public class QrCodeBinding extends ScanToSendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_content, 1);
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.iv_close, 2);
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.iv_qr, 3);
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_manually, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public QrCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: slot 0 is the root, and slots 1 to 4 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public QrCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is accepted, and it is routed to setScanInfo. Any other id returns
        // false and changes nothing.
        if (38 == variableId) {
            setScanInfo((ScanToSendDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setScanInfo(@Nullable ScanToSendDialog ScanInfo) {
        // No dirty bit is set and no rebind is requested, so storing a dialog has no visible
        // effect by itself.
        this.mScanInfo = ScanInfo;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the pending flags.
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
