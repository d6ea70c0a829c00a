/*
 * Binds an allocate-pack screen to its activity: headerText forwards clicks to the activity's
 * onClick, and footerText shows the activity's alreadyAddedText observable field. Setters and the
 * field observer set bits in mDirtyFlags (0x1 text changed, 0x2 activity changed, 0x4 full
 * invalidation) and request a rebind. executeBindings then takes those bits and updates only the
 * views they cover. The observer registration is renewed on each pass that rereads the activity,
 * so it follows whichever field the activity holds at that time.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.AllocatePackActivity;

public class AllocatePackBinding2 extends AllocatePackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One listener instance, created on the first pass with an activity and repointed on later
     * passes.
     */
    public OnClickListenerImpl mActivityClickListener;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.msv_packs, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.rv_packs, 5);
    }
    public AllocatePackBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 6-slot array. Slots 3 to 5 come from sViewsWithIds, and slots 0 to 2 are the
        // tagged views whose tags the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AllocatePackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (com.lambda.state.StateLayout) bindings[3]
                , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.refreshLayout.setTag(null);
        this.footerText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks used in executeBindings, 0x7 and 0x6, so the first pass
            // sets the footer text and the header click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; every other id returns false.
        if (1 == variableId) {
            setActivity((AllocatePackActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AllocatePackActivity Activity) {

        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeText((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value notification an ObservableField sends when it is set, marks
     * 0x1. Other ids return false and cause no rebind.
     */
    public final boolean onChangeText(ObservableField<java.lang.CharSequence> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilator.bgw.delivery.ui.management.AllocatePackActivity Activity = mActivity;
        androidx.databinding.ObservableField<java.lang.CharSequence> TextLiveData = null;
        android.view.View.OnClickListener activityOnClickKotlinJvmFunctionsFunction1 = null;
        java.lang.CharSequence textLiveDataText = null;

        // Mask 0x7 covers all three bits, so a text change, a new activity or a full invalidation
        // rereads the field from the activity and moves the slot 0 registration onto it. Example:
        // with a null activity, both the field and its text stay null, and the footer is given
        // null text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Activity != null) {
                    // read activity.alreadyAddedText
                    TextLiveData = Activity.alreadyAddedText;
            }
                updateRegistration(0, TextLiveData);

                if (TextLiveData != null) {
                    // read activity.alreadyAddedText.get()
                    textLiveDataText = TextLiveData.get();
                }
        }
        // 0x6 leaves out 0x1, so a text change alone never rebuilds the click listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Activity != null) {
                    // read com.prilator.bgw.delivery.ui.management.AllocatePackActivity::onClick
                    activityOnClickKotlinJvmFunctionsFunction1 = (((mActivityClickListener == null) ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener).setValue(Activity));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, textLiveDataText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerText.setOnClickListener(activityOnClickKotlinJvmFunctionsFunction1);
        }
    }
    /**
     * Forwards clicks to the activity. setValue returns null for a null activity so the header
     * loses its listener; executeBindings never passes null, so onClick always has a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.prilator.bgw.delivery.ui.management.AllocatePackActivity value;
        public OnClickListenerImpl setValue(com.prilator.bgw.delivery.ui.management.AllocatePackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
