/*
 * Wraps layout_input_other_express, whose root is a single EditText, so the binding exposes just
 * that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

public final class LayoutInputOtherExpressBinding implements ViewBinding {
    @NonNull
    public final EditText root;

    public LayoutInputOtherExpressBinding(@NonNull EditText root) {
        this.root = root;
    }

    @NonNull
    public static LayoutInputOtherExpressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Nothing is looked up by id, so the root is cast directly and must be an EditText.
        return new LayoutInputOtherExpressBinding((EditText) rootView);
    }

    @NonNull
    public static LayoutInputOtherExpressBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand only when asked, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_input_other_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputOtherExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller places the returned view.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public EditText getRoot() {
        return root;
    }
}
