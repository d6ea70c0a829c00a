/*
 * Shows or hides two views, a container and a count label, from the presenter's observable
 * hasSavedDevice flag. The constructor maps the inflated tree into a nine-slot array, passes the
 * mapped views to the base class and marks everything dirty. setPresenter and changes to the
 * observed ObservableBoolean set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits under the object's lock, re-registers the listener and applies visibility. The bit meanings
 * are listed at the end of the class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.image.BindingAdapters;
import app.printer.ble.BleLabelPrinterFragment;
import com.prilator.bgw.delivery.R;

public class ActivityBleSearchBinding extends BlePrinterFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_last_ble_name, 3);
        sViewsWithIds.put(R.id.tv_last_ble_mac, 4);
        sViewsWithIds.put(R.id.tv_search_count, 5);
        sViewsWithIds.put(R.id.iv_research, 6);
        sViewsWithIds.put(R.id.tv_search_again, 7);
        sViewsWithIds.put(R.id.rv_result, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView countText;

    /**
     * Starts with every bit set, but the constructor replaces it with the invalidate-all bit
     * straight away through invalidateAll.
     */
    public  long mDirtyFlags = -1L;

    public ActivityBleSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityBleSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slot 0 is the one executeBindings and
        // onFieldChange use for presenter.hasSavedDevice.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings only needed these tags to find the views, so they are cleared once the
        // references are held.
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so both views get the presenter's flag, or false if no
        // presenter is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 37 is handled, the same id setPresenter reports through
            // notifyPropertyChanged. Any other id returns false, so the caller can tell the
            // variable is not part of this layout.
            if (37 == variableId) {
                setPresenter((BleLabelPrinterFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BleLabelPrinterFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScanningChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to changes reported with field id 0. Returning true lets the base class request
     * a rebind, and the flag is re-read because bit 0x1 lies inside the 0x7 mask.
     */
    public final boolean onScanningChanged(ObservableBoolean Scanning, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean scanningPresenterHasSavedDevice = null;
        BleLabelPrinterFragment presenter = mPresenter;
        boolean presenterScanningPresenterHasSavedDeviceGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (presenter != null) {
                        // read presenter.hasSavedDevice
                        scanningPresenterHasSavedDevice = presenter.hasSavedDevice;
                    }
                    // Registering again on every pass moves the listener to the current
                    // presenter's flag. When there is no presenter, null is passed, which drops
                    // the old registration.
                    updateRegistration(0, scanningPresenterHasSavedDevice);


                    if (scanningPresenterHasSavedDevice != null) {
                        // read presenter.hasSavedDevice.get()
                        presenterScanningPresenterHasSavedDeviceGet = scanningPresenterHasSavedDevice.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no presenter or no flag object the value stays false, and both views get false.
            // If hasSavedDevice holds true, container and countText both receive true together.
            BindingAdapters.setVisibleOrGone(this.container, presenterScanningPresenterHasSavedDeviceGet);
            BindingAdapters.setVisibleOrGone(this.countText, presenterScanningPresenterHasSavedDeviceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.hasSavedDevice
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
