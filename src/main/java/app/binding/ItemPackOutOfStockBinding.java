/*
 * View binding for item_pack_out_of_stock, whose root is a single TextView, so the root is the
 * only reference kept. Every inflate path ends in bind, which casts the view after a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPackOutOfStockBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemPackOutOfStockBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPackOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView still lets parent supply the layout
        // params.
        final View root = inflater.inflate(R.layout.item_pack_out_of_stock, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackOutOfStockBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a TextView.
        return new ItemPackOutOfStockBinding((TextView) rootView);
    }
}
