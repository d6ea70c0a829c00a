/*
 * View binding for the activity_reset_new_pwd layout, holding the root LinearLayout, two
 * TextInputEditText fields and a StateTextView. inflate loads the layout using the parent's layout
 * params, adds it to the parent only when asked, and delegates to bind. bind looks the three
 * children up in a fixed order: new password, confirmation, then submit. It stops at the first
 * missing one and reports its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.google.android.material.textfield.TextInputEditText;
import com.lambda.widget.StateTextView;

public final class ActivityResetNewPwdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextInputEditText newPasswordInput;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final StateTextView submitButton;

    public ActivityResetNewPwdBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText newPasswordInput, @NonNull TextInputEditText confirmPasswordInput, @NonNull StateTextView submitButton) {
        this.rootView = rootView;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityResetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view afterwards keeps the returned root as
        // the layout's own root. Calling with attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reset_new_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetNewPwdBinding bind(@NonNull View rootView) {
        // Example: if modify_new_psw is found but modify_new_psw_confirm is not, id was last set
        // to the confirm id, so the message names that id and the submit lookup never runs.
        int id = R.id.modify_new_psw;
        TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.modify_new_psw);
        if (newPasswordInput != null) {
            id = R.id.modify_new_psw_confirm;
            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.modify_new_psw_confirm);
            if (confirmPasswordInput != null) {
                id = R.id.modify_submit;
                StateTextView submitButton = (StateTextView) ViewBindings.findChildViewById(rootView, R.id.modify_submit);
                if (submitButton != null) {
                    // Casting rootView requires the layout root to be a LinearLayout, or a
                    // ClassCastException follows.
                    return new ActivityResetNewPwdBinding((LinearLayout) rootView, newPasswordInput, confirmPasswordInput, submitButton);
                }
            }
        }
        // id holds the first required child that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
