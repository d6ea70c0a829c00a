/*
 * Binds the fragment_input_real_fee layout to two EditText fields for a fee and a remark, five
 * TextViews and a bindable InputRealFeeDialog. The bind and inflate overloads pass the layout id
 * down to ViewDataBinding. Where the caller gives no component, they use DataBindingUtil's default
 * one. The setViewModel and getViewModel pair works on the realFeeViewModel field, so the accessor
 * names and the field name differ.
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

import app.dialog.InputRealFeeDialog;

public abstract class FragmentInputRealFeeBinding extends ViewDataBinding {
    @NonNull
    public final EditText feeEditText;
    @NonNull
    public final EditText remarkEditText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView noteText;

    @Bindable
    public InputRealFeeDialog realFeeViewModel;

    public FragmentInputRealFeeBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final EditText feeEditText,
            final EditText remarkEditText,
            final TextView titleText,
            final TextView totalText,
            final TextView amountText,
            final TextView unitText,
            final TextView noteText
    ) {
        // Java requires the super call first, and the seven final view fields are then each
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.feeEditText = feeEditText;
        this.remarkEditText = remarkEditText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.amountText = amountText;
        this.unitText = unitText;
        this.noteText = noteText;
    }

    public static FragmentInputRealFeeBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInputRealFeeBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast relies on the view coming from fragment_input_real_fee, because the layout id
        // picks which binding ViewDataBinding creates.
        return (FragmentInputRealFeeBinding) bind(component, view, R.layout.fragment_input_real_fee);
    }

    @NonNull
    public static FragmentInputRealFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInputRealFeeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInputRealFeeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments pass straight through, so true adds the inflated
        // view to root.
        return inflateInternal(inflater, R.layout.fragment_input_real_fee, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static FragmentInputRealFeeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Null parent and no attach, so the caller must add the returned root to a hierarchy
        // itself.
        return inflateInternal(inflater, R.layout.fragment_input_real_fee, null, false, component);
    }

    /**
     * The parameter is named model, and a concrete subclass decides how it reaches
     * realFeeViewModel.
     */
    public abstract void setViewModel(@Nullable final InputRealFeeDialog model);

    @Nullable
    public InputRealFeeDialog getViewModel() {
        return realFeeViewModel;
    }
}
