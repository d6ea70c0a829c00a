/*
 * Binds a search layout to a BleDeviceSearchFragment, whose hasSavedDevice ObservableBoolean
 * decides how container and searchStatusView are shown. setScale stores the fragment and marks it
 * dirty, and changes to the observable arrive through onFieldChange. executeBindings later reads
 * and clears the dirty bits under the instance lock before it touches any view. Bit 1 is the
 * observable, bit 2 the fragment variable and bit 4 a full invalidate, and mask 7 covers all
 * three.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BleDeviceSearchFragment;
import app.image.BindingAdapters;

import com.prilator.bgw.delivery.R;

public class BleSearchBinding extends AddBleEleScale2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to slots 3 to 8. Slots 0 to 2 are the
        // tagged views this class binds or exposes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_ble_name, 3);
        sViewsWithIds.put(R.id.tv_last_ble_mac, 4);
        sViewsWithIds.put(R.id.tv_search_count, 5);
        sViewsWithIds.put(R.id.iv_research, 6);
        sViewsWithIds.put(R.id.tv_search_again, 7);
        sViewsWithIds.put(R.id.rv_result, 8);
    }

    @NonNull
    public final LinearLayout container2;
    @NonNull
    public final TextView searchStatusView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with bit 4
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public BleSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BleSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the ObservableBoolean
        // registered in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[6], (LinearLayout) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5]);
        this.container.setTag((Object) null);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag((Object) null);
        this.searchStatusView = (TextView) bindings[1];
        this.searchStatusView.setTag((Object) null);
        this.setRootTag(root);
        // Queues the first full pass, which runs with a null fragment and so passes false to both
        // views.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public final boolean onChangeViewModelScanning(ObservableBoolean viewModelScanning, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports, and only that sets
        // bit 1. Returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScanning((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setScale(@Nullable BleDeviceSearchFragment viewModel) {
        // The field is assigned before the lock and then bit 2 is set. 37 is the same variable id
        // that setVariable accepts.
        this.mScale = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setScale((BleDeviceSearchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean viewModelScanning = null;
        BleDeviceSearchFragment viewModel = this.mScale;
        boolean viewModelScanningJavaLangBooleanFalse = false;

        if ((dirtyFlags & 7) != 0) {

            if (viewModel != null) {
                viewModelScanning = viewModel.hasSavedDevice;
            }
            // Registering at slot 0 drops the earlier observable, so switching fragments stops
            // listening to the old one. A null fragment registers null and leaves the flag false.
            updateRegistration(0, viewModelScanning);

            if (viewModelScanning != null) {
                viewModelScanningJavaLangBooleanFalse = viewModelScanning.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {

            // Both views receive the same flag, true only when hasSavedDevice is present and true.
            BindingAdapters.setVisibleOrGone(this.container, viewModelScanningJavaLangBooleanFalse);
            BindingAdapters.setVisibleOrGone(this.searchStatusView, viewModelScanningJavaLangBooleanFalse);
        }
    }
}
