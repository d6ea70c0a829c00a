/*
 * Abstract data-binding base for the gray-list entry layout, holding two EditTexts, four TextViews
 * and two divider Views as final fields that the constructor sets once. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_add_gray_list. The shorter forms pass DataBindingUtil's default component, and
 * each result is cast to this type, so the concrete instance is whatever binding the library
 * resolves for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class LayoutAddGrayListBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
     * a subclass may register.
     */
    public LayoutAddGrayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText firstEdit, EditText secondEdit, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, View firstDivider, View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @NonNull
    public static LayoutAddGrayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddGrayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAddGrayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAddGrayListBinding>inflateInternal(inflater, R.layout.layout_add_gray_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutAddGrayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This form passes no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<LayoutAddGrayListBinding>inflateInternal(inflater, R.layout.layout_add_gray_list, null, false, component);
    }

    public static LayoutAddGrayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddGrayListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a layout_add_gray_list inflation, since
        // ViewDataBinding.bind resolves the binding from that layout id.
        return (LayoutAddGrayListBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_gray_list);
    }

}
