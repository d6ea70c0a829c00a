/*
 * Binds the fragment_add_ble_printer1 layout to a title TextView, a status TextView and a bindable
 * ActionHandler. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. The shorter overloads fill in DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel, while getViewModel just reads the
 * viewModel field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

import app.printer.ble.ActionHandler;

public abstract class FragmentAddBlePrinterBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;

    @Bindable
    public ActionHandler viewModel;

    public FragmentAddBlePrinterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            TextView statusText
    ) {
        // The superclass takes the binding component, the root view and the number of observable
        // local fields the layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusText = statusText;
    }

    public static FragmentAddBlePrinterBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddBlePrinterBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_add_ble_printer1, since
        // the layout id decides which binding ViewDataBinding returns.
        return (FragmentAddBlePrinterBinding) bind(component, view, R.layout.fragment_add_ble_printer1);
    }

    @NonNull
    public static FragmentAddBlePrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddBlePrinterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBlePrinterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_add_ble_printer1, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentAddBlePrinterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and the
        // caller must place it.
        return inflateInternal(inflater, R.layout.fragment_add_ble_printer1, null, false, component);
    }

    /**
     * Implemented by the concrete subclass, which decides how a new handler reaches the bound
     * views.
     */
    public abstract void setViewModel(@Nullable ActionHandler viewModel);

    @Nullable
    public ActionHandler getViewModel() {
        return viewModel;
    }
}
