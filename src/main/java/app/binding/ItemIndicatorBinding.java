/*
 * Wraps the item_indicator layout, whose root view is itself a RadioButton, so the binding holds
 * only that one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

public final class ItemIndicatorBinding implements ViewBinding {
    @NonNull
    public final RadioButton root;

    public ItemIndicatorBinding(@NonNull RadioButton root) {
        this.root = root;
    }

    @NonNull
    public static ItemIndicatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // There are no child views to look up, so the root is cast directly and must be a
        // RadioButton.
        return new ItemIndicatorBinding((RadioButton) rootView);
    }

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand afterwards, so passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return root;
    }
}
