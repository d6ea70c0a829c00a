/*
 * View binding for the layout_order_refund_empty_view layout: a root LinearLayout with a required
 * retry TextView under R.id.empty_retry_view. inflate loads the layout, attaches it to the parent
 * only on request and passes the root to bind. bind fills both the root and container fields from
 * the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class LayoutOrderRefundEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView emptyRetryText;
    @NonNull
    public final LinearLayout container;

    public LayoutOrderRefundEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyRetryText, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.emptyRetryText = emptyRetryText;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOrderRefundEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderRefundEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so bind receives the layout's own root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_order_refund_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderRefundEmptyViewBinding bind(@NonNull View rootView) {
        // This is the only lookup, so a missing retry view always ends in the exception below
        // naming R.id.empty_retry_view.
        TextView emptyRetryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_retry_view);
        if (emptyRetryText != null) {
            // the root layout doubles as the container
            LinearLayout container = (LinearLayout) rootView;
            // Both fields refer to the same object, so anything changed through container is
            // changed on the root as well. The cast requires the root to be a LinearLayout.
            return new LayoutOrderRefundEmptyViewBinding(container, emptyRetryText, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.empty_retry_view)));
    }
}
