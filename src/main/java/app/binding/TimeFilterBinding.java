/*
 * Binds a time-filter layout to an ItemData variable and forwards taps on an inner container to
 * that data object. mapBindings fills four view slots, and the superclass receives the
 * RecyclerView and the filter TextView. The constructor attaches a ClickListener and requests a
 * full refresh. Bit 0x2 marks the full refresh and bit 0x1 marks a data change, and
 * executeBindings acts only on 0x2, which attaches the listener to mboundView1. A tap reaches
 * _internalCallbackOnClick, which calls showTimeFilter on whatever data is set at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.mine.ItemData;
import com.prilator.bgw.delivery.R;
import callback.ClickListener;

public class TimeFilterBinding extends OrderFinishBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 and 3 come from this id table, and slots 0 and 1 are the tagged root and inner
        // container; mapBindings is called with 4 slots to cover them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_filter, 2);
        sViewsWithIds.put(R.id.content_view, 3);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public TimeFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TimeFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the content RecyclerView (slot 3) and the filter TextView (slot 2)
        // in that order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending bits and leaves only the full-refresh bit, which
                // is the only bit executeBindings acts on.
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
        // Id 38 matches the id setData passes to notifyPropertyChanged; other ids are rejected
        // with false.
        if (38 == variableId) {
            setData((ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings, since the click handler reads mData when
            // the tap happens, so new data takes effect without a rebind.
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
            // Reading and clearing under the lock means a setData arriving during the pass marks
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full refresh; a data-only pass leaves the existing
        // listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        ItemData data = mData;



        // When the data is null the tap is ignored, which covers clicks before setData or after
        // setting null.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.showTimeFilter();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
