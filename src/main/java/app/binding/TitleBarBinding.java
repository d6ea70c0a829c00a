/*
 * Shows the activity's order count on a badge and keeps it current. setActivity stores the
 * activity and marks bit 1. executeBindings reads activity.orderCount, registers it as observed
 * local field 0 through updateRegistration, and passes its current value to setBadgeCount. When
 * that ObservableInt changes, onFieldChange marks bit 0, so the next pass reads the count again.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity;

import app.image.BindingAdapters;

public class TitleBarBinding extends NlAddPackTitleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.rl_right, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
    }

    public TitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used for orderCount.
        super(bindingComponent, root, 1
            , (com.lambda.widget.BadgeView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.badge.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 because bits 0 and 1 already stand for the count and the activity.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; a value of another type throws ClassCastException.
        if (1 == variableId) {
            setActivity((NLPdaAddPackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NLPdaAddPackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityOrderCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityOrderCount(androidx.databinding.ObservableInt OrderCount, int fieldId) {
        // Only field id 0, the whole observable, counts as a change; other ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.databinding.ObservableInt activityOrderCount = null;
        com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity activity = mActivity;
        int activityOrderCountGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.orderCount
                    activityOrderCount = activity.orderCount;
                }
                // Runs even when the count is null, so a previous registration is replaced when
                // the activity or its orderCount goes away.
                updateRegistration(0, activityOrderCount);
                if (activityOrderCount != null) {
                    // read activity.orderCount.get()
                    activityOrderCountGet = activityOrderCount.get();
                }
        }
        // With no activity or no count the badge receives 0.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setBadgeCount(this.badge, activityOrderCountGet);
        }
    }
    // Bit 0: activity.orderCount changed; bit 1: activity changed; bit 2: rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
