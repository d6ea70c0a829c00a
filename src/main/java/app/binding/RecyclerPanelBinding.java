/*
 * Wires an AllocCourierDialog as the click handler of the title and footer text views.
 * setAllocation stores the dialog and marks bit 0. executeBindings wraps it in a reusable
 * OnClickListenerImpl and sets that listener on both views, or sets null when no dialog is stored.
 * The constructor casts the slots of a five-slot bindings array into the parent's fields, with the
 * root frame at slot 0 and the list and content layout mapped by id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import app.dialog.AllocCourierDialog;

public class RecyclerPanelBinding extends AllocCourierBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.content_view, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * Created on the first pass that has a non-null dialog and reused afterwards; each pass only
     * swaps the dialog it forwards to.
     */
    public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public RecyclerPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecyclerPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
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
        // Only variable id 38 is accepted; a value of another type throws ClassCastException.
        if (38 == variableId) {
            setAllocation((AllocCourierDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllocation(@Nullable AllocCourierDialog Listener) {
        this.mAllocation = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object androidViewViewOnClickListener = null;
        app.dialog.AllocCourierDialog listener = mAllocation;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null dialog the listener stays null, so both views lose their click handlers
            // on the write below.
            if (listener != null) {
                // read (listener)::onClick
                androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(((android.view.View.OnClickListener)androidViewViewOnClickListener));
            this.footerText.setOnClickListener(((android.view.View.OnClickListener)androidViewViewOnClickListener));
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public app.dialog.AllocCourierDialog value;
        public OnClickListenerImpl setValue(app.dialog.AllocCourierDialog value) {
            this.value = value;
            // Returns null instead of this for a null value, so the caller installs no listener
            // rather than one whose onClick would throw a NullPointerException.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks from both text views reach the same dialog method, with the clicked view
            // passed through unchanged.
            this.value.onClick(arg0); 
        }
    }
    // Bit 0: listener changed; bit 1: rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
