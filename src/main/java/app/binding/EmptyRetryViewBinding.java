/*
 * Wraps the inflated empty/retry layout, holding its root LinearLayout and the retry TextView
 * found by ID. inflate builds the view tree and hands it to bind. bind looks up the child and
 * either builds the binding or throws an exception that names the missing ID. The root is stored
 * twice, as rootView and as containerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyRetryViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerView;

    @NonNull
    public final TextView retryView;

    public EmptyRetryViewBinding(@NonNull LinearLayout rootView, @NonNull TextView retryView,
                                 @NonNull LinearLayout containerView) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.retryView = retryView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyRetryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyRetryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and addView below does it instead. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_order_ready_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRetryViewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID that was
        // not found, so the message below can name that view.
        missingId: {
            id = R.id.empty_retry_view;
            TextView retryView = ViewBindings.findChildViewById(rootView, id);
            if (retryView == null) {
                break missingId;
            }

            // The root itself serves as the container. The cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            LinearLayout containerView = (LinearLayout) rootView;
            return new EmptyRetryViewBinding(containerView, retryView, containerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
