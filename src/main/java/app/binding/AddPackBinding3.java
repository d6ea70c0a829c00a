/*
 * Drives a badge on a title bar from an AddPackActivity's orderCount. Setting the activity, or a
 * change to that ObservableInt, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags, re-reads the counter, re-registers it as local field 0 and
 * passes the count to the badge. Views are found once, at construction, from the mapped bindings
 * array and handed to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.AddPackActivity;
import com.lambda.widget.BadgeView;

import app.image.BindingAdapters;

public class AddPackBinding3 extends LayoutAddPackTitleBinding    {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
            // Slot numbers in the bindings array. Slots 0 (rlRight) and 1 (badgeView) are found by
            // their binding tags instead, which is why those tags are cleared in the constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_title, 2);
            sViewsWithIds.put(R.id.iv_search, 3);
            sViewsWithIds.put(R.id.rl_right, 4);
            sViewsWithIds.put(R.id.iv_right, 5);
        }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs;
     * every method here reads or writes it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public AddPackBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddPackBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, used for activity.orderCount;
        // each array slot is cast to the view type the superclass takes in that position.
        super(bindingComponent, root, 1
            , (BadgeView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.badgeView.setTag(null);
        rlRight.setTag(null);

        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings treats any bit
                // within 0x7 as a full rebind.
                mDirtyFlags = 4;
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
        // Only variable id 1 is accepted, and the cast throws ClassCastException for a
        // non-activity value; any other id returns false.
        if (1 == variableId) {
            setActivity((AddPackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onObservableChanged((ObservableInt) object, fieldId);
            }
            return false;
        }

        public final boolean onObservableChanged(ObservableInt Observable, int fieldId) {
            // ObservableInt.set reports through notifyChange with field id 0; returning true makes
            // the library schedule a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void setActivity(@Nullable AddPackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so changes arriving mid-pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityOrderCountGet = 0;
        ObservableInt activityOrderCount = null;
        AddPackActivity activity = mActivity;

        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.orderCount
                    activityOrderCount = activity.orderCount;
                }
                // Registering even a null counter drops the listener on the previous activity's
                // counter, so it can no longer mark this binding dirty.
                updateRegistration(0, activityOrderCount);

                if (activityOrderCount != null) {
                    // read activity.orderCount.get()
                    activityOrderCountGet = activityOrderCount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no activity the count stays 0 and the badge receives 0. Example:
            // orderCount.set(5) sets bit 0x1, dirtyFlags is 1, 1 & 0x7 is non-zero, so
            // setBadgeCount gets 5.
            BindingAdapters.setBadgeCount(this.badgeView, activityOrderCountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.orderCount
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
