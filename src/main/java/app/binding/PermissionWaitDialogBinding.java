/*
 * Binds a layout whose only held view is its FrameLayout root. inflate builds the view and bind
 * wraps it with no child lookups, so there is no missing-ID path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBinding;

public final class PermissionWaitDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public PermissionWaitDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, and addView below handles attachToParent.
        // When that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.permission_dialog_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionWaitDialogBinding bind(@NonNull View rootView) {
        // This explicit check is needed because casting null succeeds in Java. Without it, a null
        // root would produce a binding whose rootView is null despite @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new PermissionWaitDialogBinding((FrameLayout) rootView);
    }
}
