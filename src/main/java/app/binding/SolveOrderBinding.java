/*
 * Wires a SolveOrderActivity into its layout: clicks on submitText and cancelText go to the
 * activity's onClick, and selectAllCheck changes go to its onCheckedChanged. Setting the activity
 * marks bit 0x1, and the next executeBindings re-points two lazily created listener stubs at it
 * and attaches them. With no activity, null listeners are attached.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SolveOrderBinding extends ActivitySolveOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.rv_order, 4);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_bottom, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    // listeners
    public ClickListener mClickListener;
    public CheckedChangeListener mCheckedListener;

    public SolveOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root at 0, bound views at 1 to 3 and mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SolveOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is observed and onFieldChange has no cases. The casts
        // fix slot order for the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.selectAllCheck.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.submitText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so a refresh re-attaches all listeners.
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
        // Only variable id 1 is handled, cast to SolveOrderActivity. Other ids return false.
        if (1 == variableId) {
            setActivity((com.prilator.bgw.delivery.ui.order.SolveOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilator.bgw.delivery.ui.order.SolveOrderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilator.bgw.delivery.ui.order.SolveOrderActivity activity = mActivity;
        ClickListener activityClickListenerAndroidViewViewOnClickListener = null;
        CheckedChangeListener activityCheckedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // Runs when the activity bit 0x1 or the refresh bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {





                // Both stubs are created once and then re-pointed. setActivity returns null for a
                // null activity, leaving the views without listeners.
                if (activity != null) {
                    // read (<return value>).(<method call>)
                    activityClickListenerAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setActivity(activity);
                }

                if (activity != null) {
                    // read (<return value>).(<method call>)
                    activityCheckedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mCheckedListener == null) ? (mCheckedListener = new CheckedChangeListener()) : mCheckedListener).setActivity(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets only the checked-change listener. The null inverse listener means the checked
            // state is not written back into any binding value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectAllCheck, activityCheckedListenerAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // Both texts share one listener; the clicked view is passed on so that the activity's
            // onClick can tell them apart.
            this.submitText.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(activityClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        public com.prilator.bgw.delivery.ui.order.SolveOrderActivity value;
        public ClickListener setActivity(com.prilator.bgw.delivery.ui.order.SolveOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        public com.prilator.bgw.delivery.ui.order.SolveOrderActivity value;
        public CheckedChangeListener setActivity(com.prilator.bgw.delivery.ui.order.SolveOrderActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state unchanged.
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
