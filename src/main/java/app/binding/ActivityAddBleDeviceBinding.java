/*
 * Abstract data-binding class for the activity_add_ble_device layout; it exposes the layout's root
 * FrameLayout as rootLayout. The static inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the
 * result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class ActivityAddBleDeviceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The class is abstract, so only a subclass calls this. It forwards the component, root and
     * local field count to ViewDataBinding and stores the FrameLayout it was handed.
     */
    public ActivityAddBleDeviceBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityAddBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout id is of this type. attachToParent
        // goes straight to inflateInternal rather than being applied here by addView.
        return (ActivityAddBleDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_ble_device, parent, attachToParent, bindingComponent);
    }

    public static ActivityAddBleDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBleDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddBleDeviceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_ble_device);
    }

    @NonNull
    @Deprecated
    public static ActivityAddBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToParent false, so the root is neither attached nor given layout
        // params from a container.
        return (ActivityAddBleDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_ble_device, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAddBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
