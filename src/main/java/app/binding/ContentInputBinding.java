/*
 * Routes taps on labelText and tvConfirm to an ExtraPriceDialog's onClick. setExtraFee and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and then installs or removes one shared
 * ContentClickListener on both views. mDirtyFlags is always read and written under the object's
 * lock, so a bit set while a rebind runs is not lost between the read and the clear.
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

import app.dialog.ExtraPriceDialog;

public class ContentInputBinding extends ExtraFeeDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.et_input, 4);
    }
    public ContentClickListener mExtraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new dialog and bit 2 a full rebind; starting at -1 sets every bit until the
     * constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    public ContentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ContentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes the 3 mask in executeBindings, so plain assignment is enough
                // to have every listener reapplied.
                mDirtyFlags = 2L;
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
        if (38 == variableId) {
            setExtraFee((ExtraPriceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtraFee(@Nullable ExtraPriceDialog ExtraFee) {
        this.mExtraFee = ExtraFee;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExtraPriceDialog extraFee = mExtraFee;
        ContentInputBinding.ContentClickListener extraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener = null;

        // Example: after setExtraFee(dialog), dirtyFlags is 1 and 1 & 3 is non-zero, so the cached
        // listener gets dialog as its handler; after setExtraFee(null) the local stays null and
        // both views below lose their click listener.
        if ((dirtyFlags & 3L) != 0 && extraFee != null) {

                // read extraFee::onClick
                extraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener = (((mExtraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener == null) ? (mExtraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener = new ContentInputBinding.ContentClickListener()) : mExtraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener).withHandler(extraFee));
        }
        if ((dirtyFlags & 3L) != 0) {

            this.labelText.setOnClickListener(extraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(extraFeeExtraPriceDialogOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class ContentClickListener implements android.view.View.OnClickListener{
        public ExtraPriceDialog handler;

        public ContentClickListener withHandler(ExtraPriceDialog handler){
            this.handler=handler;
            // Returning null for a null handler lets executeBindings clear the views' listeners
            // instead of installing one that would throw in onClick.
            return (handler==null)?null:this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }
}
