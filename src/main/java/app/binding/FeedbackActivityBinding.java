/*
 * Binds the feedback screen: a RelativeLayout root holding a save button, a contact EditText and a
 * LimitEditText for the feedback text. inflate creates the view tree and passes it to bind. bind
 * looks up the three children in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.LimitEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final LimitEditText feedbackEdit;

    @NonNull
    public final TextView saveButton;

    /**
     * The parameter order (save button, contact, feedback) differs from the field declaration
     * order, so callers must follow this signature.
     */
    public FeedbackActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView saveButton,
                                   @NonNull EditText contactEdit, @NonNull LimitEditText feedbackEdit) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.contactEdit = contactEdit;
        this.feedbackEdit = feedbackEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that failed.
        // Lookups stop at the first missing view, and later ones are never tried.
        missingId: {
            id = R.id.btn_save;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.et_contact;
            EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            LimitEditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEdit == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new FeedbackActivityBinding((RelativeLayout) rootView, saveButton, contactEdit,
                    feedbackEdit);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable resource name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
