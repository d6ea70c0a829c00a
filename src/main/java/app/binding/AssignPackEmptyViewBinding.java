/*
 * Connects the views of the pack-assignment empty-state layout to typed fields so callers reach
 * them without repeated lookups. Both inflate overloads load the layout and hand its root to bind,
 * which checks that the retry text view exists before wrapping the root. If that view is absent,
 * bind throws a NullPointerException naming its resource. The root LinearLayout is stored twice,
 * once as root and once as container.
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

public final class AssignPackEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView retryView;

    public AssignPackEmptyViewBinding(@NonNull LinearLayout root, @NonNull TextView retryView,
            @NonNull LinearLayout container) {
        this.root = root;
        this.retryView = retryView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AssignPackEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssignPackEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when the caller asks to attach, because inflating into the
        // parent would return the parent and not this layout's root, and bind needs that root. The
        // root is then added by hand, so a non-null parent is required whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_assign_pack_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssignPackEmptyViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.empty_retry_view;
            TextView emptyRetryView = ViewBindings.findChildViewById(rootView, id);
            if (emptyRetryView == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            return new AssignPackEmptyViewBinding((LinearLayout) rootView, emptyRetryView,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
