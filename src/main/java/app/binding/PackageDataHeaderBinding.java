package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.PackageDataActivity;

public abstract class PackageDataHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RadioButton rbTab1;

    @NonNull
    public final RadioButton rbTab2;

    @NonNull
    public final RadioButton rbTab3;

    @NonNull
    public final RadioButton rbTab4;

    @NonNull
    public final RadioGroup rgTabs;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvHint;

    /**
     * Holds the variable set through setPackageData. getPackageData only reads it back, and it
     * stays null until something sets it.
     */
    @Bindable
    public PackageDataActivity mPackageData;

    public PackageDataHeaderBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout root, final RadioButton rbTab1,
            final RadioButton rbTab2, final RadioButton rbTab3, final RadioButton rbTab4,
            final RadioGroup rgTabs, final TextView tvTitle, final TextView tvCount,
            final TextView tvHint) {
        // The views arrive already resolved, so this constructor only stores them after the parent
        // has recorded the root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.rbTab3 = rbTab3;
        this.rbTab4 = rbTab4;
        this.rgTabs = rgTabs;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.tvHint = tvHint;
    }

    public abstract void setPackageData(@Nullable PackageDataActivity packageData);

    @Nullable
    public PackageDataActivity getPackageData() {
        return mPackageData;
    }

    @NonNull
    public static PackageDataHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageDataHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PackageDataHeaderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // Inflates layout_package_data_header through the parent's internal helper and returns the
        // result typed as this class.
        return ViewDataBinding.<PackageDataHeaderBinding>inflateInternal(inflater, R.layout.layout_package_data_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PackageDataHeaderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Behaves like the four-argument form with no parent and no attachment.
        return ViewDataBinding.<PackageDataHeaderBinding>inflateInternal(inflater, R.layout.layout_package_data_header, null, false, component);
    }

    public static PackageDataHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PackageDataHeaderBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // Casts the result to this class, so the view must come from the header layout for the
        // cast to hold.
        return (PackageDataHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_package_data_header);
    }
}
