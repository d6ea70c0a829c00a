/*
 * Binds fragment_time_picker_dialog to a title, a CalendarView, a close icon, a LinearLayout, a
 * RelativeLayout, a Space and a bindable DateRangePickerDialog. The static bind and inflate
 * overloads route through ViewDataBinding.bind and inflateInternal with that layout id. When the
 * caller gives no component, they use DataBindingUtil's default one. View fields are final and set
 * once in the constructor, while the dialog field is left to a concrete subclass's setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.prilator.bgw.delivery.R;
import com.valsanor.calendar.view.CalendarView;

import app.dialog.DateRangePickerDialog;

public abstract class FragmentTimePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout pickerLayout;
    /**
     * Typed as androidx.legacy.widget.Space, so the view handed to the constructor must be that
     * class.
     */
    @NonNull
    public final Space spacer;

    @Bindable
    public DateRangePickerDialog viewModel;

    public FragmentTimePickerDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            CalendarView calendarView,
            ImageView closeIcon,
            LinearLayout contentLayout,
            RelativeLayout pickerLayout,
            Space spacer
    ) {
        // Hands the component, the root and the observable local field count to ViewDataBinding
        // before the final view fields are filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.calendarView = calendarView;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.pickerLayout = pickerLayout;
        this.spacer = spacer;
    }

    public static FragmentTimePickerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimePickerDialogBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes the
        // view came from fragment_time_picker_dialog.
        return (FragmentTimePickerDialogBinding) bind(component, view, R.layout.fragment_time_picker_dialog);
    }

    @NonNull
    public static FragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_time_picker_dialog, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates detached, with no parent, so the caller places the root view.
        return inflateInternal(inflater, R.layout.fragment_time_picker_dialog, null, false, component);
    }

    /**
     * Left to the concrete subclass, which decides how the dialog reaches the bound views.
     */
    public abstract void setViewModel(@Nullable DateRangePickerDialog viewModel);

    @Nullable
    public DateRangePickerDialog getViewModel() {
        return viewModel;
    }
}
