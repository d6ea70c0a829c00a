/*
 * Binds the spread statistics screen to a SpreadStatisticsFragment. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and attaches
 * one shared SendClickListener to the submit button and the total text; on a full rebind it also
 * enables submit based on the current search input. No observable fields are tracked, so only
 * these two bits drive updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import app.ui.SpreadStatisticsFragment;

public class SpreadSendBinding extends FragmentSpreadStatisticsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 of the bindings array hold views found by layout id rather than by binding
        // expression; the three-argument constructor passes them to the superclass by these
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_add, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_spread, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.ll_send, 7);
        sViewsWithIds.put(R.id.et_content, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // variables
    public SendClickListener clickListener;
    // bit 0: item, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public SpreadSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps bits set by a concurrent setItem
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendClickListener clickListener = null;
        SpreadStatisticsFragment item = this.item;
        // 3 covers bit 0 (new fragment) and bit 1 (full rebind). With a null fragment,
        // clickListener stays null and the last block clears both click listeners.
        long itemDirty = 3L & dirtyFlags;
        if (itemDirty != 0L && item != null) {
            SendClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new SendClickListener();
                this.clickListener = listener;
            }
            clickListener = listener.setValue(item);
        }
        // Only a full rebind checks the input: submit is enabled when searchInput holds at least
        // one character, so empty text gives false; setItem alone does not refresh this state.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setEnabled(searchInput.getText().length() > 0);
        }
        if (itemDirty != 0L) {
            this.submitButton.setOnClickListener(clickListener);
            this.totalText.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, replacing any other bits; because 3 includes bit 1, the next
                // pass also reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable SpreadStatisticsFragment Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0 refreshes only the listeners; notifyPropertyChanged(38) reports the change
            // under the same id that setVariable checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public SpreadSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (Button) bindings[2], (EditText) bindings[8], (LinearLayout) bindings[7], (SwipeRefreshLayoutEx) bindings[4],
                (RelativeLayout) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[6]);
        submitButton.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        totalText.setTag(null);
        setRootTag(root);
        // Ending with a full rebind makes the first pass set both the submit state and the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setItem((SpreadStatisticsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setValue returns null for a null fragment, so the views get no listener; otherwise the same
     * instance is reused and repointed at the new fragment.
     */
    public static class SendClickListener implements View.OnClickListener{
        public SpreadStatisticsFragment value;
        public SendClickListener setValue(SpreadStatisticsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
