/*
 * Connects a SearchPackageActivity to the package search layout. The activity receives clicks on
 * three text views and serves as the filter listener for three SpinnerEx views, and its
 * dateRangeLabel observable is kept in sync with tvHint in both directions. Setters and observable
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits under the lock and updates only the views they cover: bit 1 means a dateRangeLabel
 * change, bit 2 a new activity and bit 4 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.SearchPackageActivity;

public class SearchPackageActivityBinding extends SearchPackageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids have no binding expressions and fill slots 7 to 13 of the bindings array,
        // after the seven tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.et_search_number, 9);
        sViewsWithIds.put(R.id.et_search_all, 10);
        sViewsWithIds.put(R.id.anchor, 11);
        sViewsWithIds.put(R.id.msv_packs, 12);
        sViewsWithIds.put(R.id.rv_packs, 13);
    }
    public OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    /**
     * Two-way binding: text typed into tvHint is written back to activity.dateRangeLabel;
     * nothing is written if the activity or that field is null.
     */
    public InverseBindingListener boundView3TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.dateRangeLabel.get()
            //         is activity.dateRangeLabel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(SearchPackageActivityBinding.this.tvHint);
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            SearchPackageActivity activity = mActivity;
            // activity.dateRangeLabel != null
            boolean activityDateRangeLabelJavaLangObjectNull = false;
            // activity.dateRangeLabel
            ObservableField<java.lang.String> activityDateRangeLabel = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityDateRangeLabel = activity.dateRangeLabel;

                activityDateRangeLabelJavaLangObjectNull = (activityDateRangeLabel) != (null);
                if (activityDateRangeLabelJavaLangObjectNull) {

                    activityDateRangeLabel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only bit 4.
     */
    public long mDirtyFlags = -1L;
    public SearchPackageActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SearchPackageActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used as local field 0 for
        // activity.dateRangeLabel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (com.lambda.widget.AutoSelectEditText) bindings[10]
            , (com.lambda.widget.AutoSelectEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.prilator.bgw.delivery.widget.SpinnerEx) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.prilator.bgw.delivery.widget.SpinnerEx) bindings[3]
            , (com.prilator.bgw.delivery.widget.SpinnerEx) bindings[6]
            );
        this.layoutEmpty.setTag(null);
        this.tvTitle.setTag(null);
        this.tvHint.setTag(null);
        this.spinnerStatus.setTag(null);
        this.tvFilter.setTag(null);
        this.spinnerType.setTag(null);
        this.spinnerSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 passes all three masks in executeBindings, so a full rebind also
                // reinstalls the text watcher on tvHint, which no other bit does.
                mDirtyFlags = 4L;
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
        if (1 == variableId) {
            setActivity((SearchPackageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SearchPackageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Bit 2 makes the next pass reapply the listeners and reread the label from the new
        // activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the dateRangeLabel observable registered in executeBindings,
                // and it is the only slot.
                return onSearchFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchFieldChanged(androidx.databinding.ObservableField<java.lang.String> Activity_dateRangeLabel, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; only that change
        // marks bit 1 and counts as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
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
            // Taking and clearing the bits in one locked step keeps a change that arrives mid-pass
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String activityDateRangeLabelGet = null;
        com.prilator.bgw.delivery.ui.management.SearchPackageActivity activity = mActivity;
        OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> activityDateRangeLabel = null;

        if ((dirtyFlags & 7L) != 0) {

                // Example: after setActivity(a), dirtyFlags is 2 and 2 & 6 is non-zero, so the
                // cached OnClickListenerImpl gets a; after a dateRangeLabel change alone,
                // dirtyFlags is 1, 1 & 6 is 0, and the listeners stay as they were.
                if ((dirtyFlags & 6L) != 0 && activity != null) {
                    // read activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }

                if (activity != null) {
                    // read activity.dateRangeLabel
                    activityDateRangeLabel = activity.dateRangeLabel;
                }
                // Moves the slot-0 observer to the current activity's dateRangeLabel, or drops it
                // when that is null, so later set calls on the field mark bit 1.
                updateRegistration(0, activityDateRangeLabel);


                // A null activity or a null field leaves the text null, which clears tvHint below.
                if (activityDateRangeLabel != null) {
                    // read activity.dateRangeLabel.get()
                    activityDateRangeLabelGet = activityDateRangeLabel.get();
                }
        }
        if ((dirtyFlags & 6L) != 0) {

            // A null activity is passed straight through; OnClickListenerImpl.setValue likewise
            // yields null, so the three text views also lose their click handling.
            this.spinnerStatus.setFilterClickListener(activity);
            this.spinnerType.setFilterClickListener(activity);
            this.spinnerSort.setFilterClickListener(activity);
            this.tvFilter.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvHint.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so writing back through the inverse listener does not set the same text again in a
            // loop.
            TextViewBindingAdapter.setText(this.tvHint, activityDateRangeLabelGet);
        }
        if ((dirtyFlags & 4L) != 0) {

            // Installed only on a full rebind, because the listener reads mActivity on each change
            // and needs no refresh when the activity is replaced.
            TextViewBindingAdapter.setTextWatcher(this.tvHint, null, null, null, boundView3TextAttrChanged);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.prilator.bgw.delivery.ui.management.SearchPackageActivity value;
        /**
         * Reused across rebinds; returning null for a null activity keeps a listener that would
         * throw in onClick from being installed.
         */
        public OnClickListenerImpl setValue(com.prilator.bgw.delivery.ui.management.SearchPackageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {this.value.onClick(arg0); }
    }
}
