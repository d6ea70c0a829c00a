/*
 * Holds typed references to the title, message and confirm text views of the dialog_spread layout,
 * as an abstract data-binding class whose concrete instance the data-binding library creates. Each
 * static factory either binds an existing view or inflates the layout, passing the dialog_spread
 * layout id to ViewDataBinding and casting the result. The shorter overloads fill in the default
 * binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

/**
 * dialog_spread 布局绑定类
 */
public abstract class DialogSpreadBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    /**
     * Subclasses pass the three views found in the layout; the root view and local field count go
     * straight to ViewDataBinding.
     */
    public DialogSpreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView messageText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    /**
     * Binds a view that already shows dialog_spread, using the default binding component.
     */
    public static DialogSpreadBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSpreadBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogSpreadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_spread);
    }

    @NonNull
    public static DialogSpreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates under an optional parent; the new root is added to that parent only when
        // attachToParent is true.
        return (DialogSpreadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spread, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is never attached and gets no layout params from a
        // parent.
        return (DialogSpreadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spread, null, false, bindingComponent);
    }
}
