package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

public final class AddPackFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public AddPackFooterBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static AddPackFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPackFooterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach set to false, so the result is always the layout's own root. When
        // attachToParent is true, parent must be non-null because addView is then called on it.
        final View root = inflater.inflate(R.layout.layout_add_pack_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPackFooterBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw  new NullPointerException("rootView");
        }

        // The cast throws if the root is not a LinearLayout.
        return new AddPackFooterBinding((LinearLayout) rootView);
    }
}
