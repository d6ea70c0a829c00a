/*
 * Binds activity_retrieve_password to a LinearLayout root holding a TimerButton, a StateTextView
 * and two EditTexts for phone and valid code. bind looks up the four children in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names its resource. inflate
 * inflates detached and then binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.StateTextView;
import com.lambda.widget.TimerButton;

public final class RetrievePasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TimerButton getCodeButton;
    @NonNull
    public final StateTextView nextButton;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText validCodeEditText;

    public RetrievePasswordBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TimerButton getCodeButton,
            @NonNull StateTextView nextButton,
            @NonNull EditText phoneEditText,
            @NonNull EditText validCodeEditText
    ) {
        this.rootLayout = rootLayout;
        this.getCodeButton = getCodeButton;
        this.nextButton = nextButton;
        this.phoneEditText = phoneEditText;
        this.validCodeEditText = validCodeEditText;
    }

    @NonNull
    public static RetrievePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out leaves id on the first view not
        // found. For example, if btn_get_code and btn_next are present but et_phone is absent, id
        // is R.id.et_phone, the message names it and et_valid_code is never looked up.
        missingId:
        {
            id = R.id.btn_get_code;
            TimerButton btnGetCode = (TimerButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGetCode == null) {
                break missingId;
            }

            id = R.id.btn_next;
            StateTextView btnNext = (StateTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_valid_code;
            EditText etValidCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etValidCode == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, and the root view is cast to
            // LinearLayout.
            return new RetrievePasswordBinding((LinearLayout) rootView, btnGetCode, btnNext,
                    etPhone, etValidCode
            );
        }
        // getResourceName turns the id into its full resource name for the message. The local
        // variable shares the label's name without conflict, since labels live in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand only when attachToParent is true, and that path requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
