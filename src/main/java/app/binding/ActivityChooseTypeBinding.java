/*
 * Declares the data-binding class for the choose-type screen, holding seven views and one bindable
 * variable of type ChooseTypeActivity. Each inflate and bind overload without a component argument
 * adds the default component and forwards to the overload that takes one. Those in turn pass the
 * activity_choose_type layout id to ViewDataBinding. Subclasses supply setChooseType, which is
 * where a new value is expected to reach the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.send.ChooseTypeActivity;
import com.lambda.widget.SimpleFlowLayout;

public abstract class ActivityChooseTypeBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final SimpleFlowLayout tagFlowLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    /**
     * The field is public, so assigning it directly skips setChooseType. getChooseType only
     * returns whatever value this field currently holds.
     */
    @Bindable
    public ChooseTypeActivity chooseType;

    public ActivityChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText nameEdit
            , EditText phoneEdit
            , SimpleFlowLayout tagFlowLayout
            , android.widget.ScrollView scrollView
            , TextView titleText
            , TextView leftText
            , TextView rightText
    ) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields. The seven view references are then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.tagFlowLayout = tagFlowLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @NonNull
    public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers that need a specific component must
        // call the deprecated four-argument overload instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated unattached and the caller adds the root
        // view itself.
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates activity_choose_type and returns the matching binding. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ActivityChooseTypeBinding>inflateInternal(inflater, R.layout.activity_choose_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChooseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the returned root carries no layout params
        // from a container.
        return ViewDataBinding.<ActivityChooseTypeBinding>inflateInternal(inflater,R.layout.activity_choose_type, null, false, component);
    }

    @Deprecated
    public static ActivityChooseTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding created for activity_choose_type. The
        // view must therefore have been inflated from that layout.
        return (ActivityChooseTypeBinding) ViewDataBinding.bind(component,view,R.layout.activity_choose_type);
    }

    @Nullable
    public ChooseTypeActivity getChooseType() {
        return chooseType;
    }

    public abstract void setChooseType(@Nullable ChooseTypeActivity _chooseType);
}
