/*
 * View binding for the layout_gray_list_header layout: a root LinearLayout with one required child
 * View under R.id.v1. inflate loads the layout, attaches it only on request and hands the root to
 * bind. bind builds the binding only when that child exists.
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

public final class LayoutGrayListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View firstView;

    public LayoutGrayListHeaderBinding(@NonNull LinearLayout rootView, @NonNull View firstView) {
        this.rootView = rootView;
        this.firstView = firstView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutGrayListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the header is inflated unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGrayListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_gray_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGrayListHeaderBinding bind(@NonNull View rootView) {
        // Only one child is required, so no id variable is tracked; the exception can only name
        // R.id.v1. The child is accepted as any View subclass, since no cast is applied.
        View firstView = ViewBindings.findChildViewById(rootView, R.id.v1);
        if (firstView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutGrayListHeaderBinding((LinearLayout) rootView, firstView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.v1)));
    }
}
