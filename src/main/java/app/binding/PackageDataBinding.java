/*
 * Binds a package-statistics layout to a PackageDataActivity: the text of the activity's
 * observable dateLabel is shown in the title view and updated whenever that field changes. Ten
 * views are mapped: the root and title by tag, and a radio group of four date buttons, a time row
 * and two text views by id. Three dirty bits drive rebinding: 0x1 when dateLabel's value changes,
 * 0x2 when a new activity is set and 0x4 from invalidateAll. executeBindings registers the current
 * dateLabel on every pass, so swapping activities moves the change listener from the old field to
 * the new one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.PackageDataActivity;

public class PackageDataBinding extends PackageDataHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are filled by id; slots 0 and 1 hold the root layout and tvTitle, which are
        // found by tag.
        sViewsWithIds.put(R.id.rg_date, 2);
        sViewsWithIds.put(R.id.rb_today, 3);
        sViewsWithIds.put(R.id.rb_yesterday, 4);
        sViewsWithIds.put(R.id.rb_before_yesterday, 5);
        sViewsWithIds.put(R.id.rb_more_date, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_package_count, 8);
        sViewsWithIds.put(R.id.tv_last_refresh_time, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public PackageDataBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PackageDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the count of tracked observable fields, here dateLabel under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned instead of OR-ed; executeBindings tests all three bits together, so 0x4
                // alone forces a full rebind.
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
        // Variable id 1 is the only one accepted, and the same id is passed to
        // notifyPropertyChanged below.
        if (1 == variableId) {
            setPackageData((PackageDataActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageData(@Nullable PackageDataActivity PackageData) {
        this.mPackageData = PackageData;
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
                // Local field 0 is the dateLabel registered in executeBindings; any other local id
                // is ignored.
                return onChangeObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObservableField(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Only then is bit 0x1 set and true returned so that a rebind is scheduled.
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
        com.prilator.bgw.delivery.ui.management.PackageDataActivity packageData = this.mPackageData;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateLabel = null;
        java.lang.String viewModelDateLabelGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (packageData != null) {
                    // read packageData.dateLabel
                    viewModelDateLabel = packageData.dateLabel;
                }
                // Called even when viewModelDateLabel is null, which removes the listener from the
                // previous activity's field.
                updateRegistration(0, viewModelDateLabel);

                // With no activity or no dateLabel the text stays null, so setPackageData(null)
                // blanks the title.
                if (viewModelDateLabel != null) {
                    // read packageData.dateLabel.get()
                    viewModelDateLabelGet = viewModelDateLabel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDateLabelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
