/*
 * Shows the two daily figures of a SendHistory inside a swipe-refresh layout. setSendHistory
 * stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies
 * todayCnt and todaySalary into titleText and timeText whenever either bit is set. Only rv_history
 * is looked up by id; the refresh layout and both text views fill slots 0 to 2 of the bindings
 * array. mDirtyFlags is read and cleared under the object's lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class SendHistoryBinding2 extends SendHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.rv_history, 3);
    }

    public SendHistoryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two text views, and the RecyclerView at index 3 from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public SendHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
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
        // Only variable id 43 is handled; any other id returns false.
        if (43 == variableId) {
            setSendHistory((com.prilator.bgw.delivery.model.send.SendHistory) variable);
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
    public void setSendHistory(@Nullable com.prilator.bgw.delivery.model.send.SendHistory SendHistory) {
        this.mSendHistory = SendHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the property change to registered listeners, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs after this point marks
            // the binding dirty again, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMSendHistoryTodaySalary = null;
        com.prilator.bgw.delivery.model.send.SendHistory sendHistory = mSendHistory;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMSendHistoryTodayCnt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null. setText then writes null, which leaves
                // the two text views showing no text.
                if (sendHistory != null) {
                    // read sendHistory.todayCnt
                    androidxDatabindingViewDataBindingSafeUnboxMSendHistoryTodayCnt = sendHistory.getTodayCnt();
                    // read sendHistory.todaySalary
                    androidxDatabindingViewDataBindingSafeUnboxMSendHistoryTodaySalary = sendHistory.getTodaySalary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxMSendHistoryTodayCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, androidxDatabindingViewDataBindingSafeUnboxMSendHistoryTodaySalary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
