/*
 * Holds the four views of the fragment_alloc_courier layout and a bindable AllocCourierDialog
 * reference. Its static factories either inflate that layout or attach to a view that is already
 * inflated. Every factory hands the layout id to ViewDataBinding.inflateInternal or the inherited
 * bind and casts the result, so what comes back is the concrete binding the library maps to that
 * layout. Storing the dialog is left to that subclass through setAllocation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import app.dialog.AllocCourierDialog;

public abstract class AllocCourierBinding extends androidx.databinding.ViewDataBinding {
    /**
     * getAllocation returns this field as it is; nothing in this class assigns it, so its value
     * depends on the concrete setAllocation.
     */
    @androidx.databinding.Bindable
    public AllocCourierDialog mAllocation;

    public AllocCourierBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull RecyclerView courierList
        ,@NonNull LinearLayout container
        ,@NonNull TextView titleText
        ,@NonNull TextView footerText
    ) {
        // Java requires the superclass call first, so the final view fields are set after it; each
        // is stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.courierList = courierList;
        this.container = container;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    public abstract void setAllocation(@Nullable AllocCourierDialog AllocCourier);

    @Nullable
    public AllocCourierDialog getAllocation() {
        return mAllocation;
    }

    @NonNull
    public final RecyclerView courierList;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;

    public static AllocCourierBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllocCourierBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a fragment_alloc_courier layout.
        return (AllocCourierBinding)bind(bindingComponent, view, R.layout.fragment_alloc_courier);
    }

    @NonNull
    public static AllocCourierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllocCourierBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AllocCourierBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (AllocCourierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alloc_courier, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AllocCourierBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root is returned detached and gets
        // no layout params from a container.
        return (AllocCourierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alloc_courier, null, false, bindingComponent);
    }

}
