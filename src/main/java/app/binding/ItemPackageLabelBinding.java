/*
 * View binding for item_package_label, whose root is a single TextView exposed as labelText; both
 * inflate overloads end in bindView, which wraps that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

public final class ItemPackageLabelBinding implements ViewBinding {

    /** Root view */
    @NonNull
    public final TextView labelText;

    public ItemPackageLabelBinding(@NonNull TextView viewRoot) {
        this.labelText = viewRoot;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return labelText;
    }

    @NonNull
    public static ItemPackageLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPackageLabelBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bool) {
        // Inflates detached and adds the view afterwards, so viewGroup must be non-null whenever
        // bool is true.
        View view = layoutInflater.inflate(R.layout.item_package_label, viewGroup, false);
        if (bool) {
            viewGroup.addView(view);
        }
        return bindView(view);
    }

    @NonNull
    public static ItemPackageLabelBinding bindView(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root itself is cast to TextView, so a layout with another root type throws
        // ClassCastException.
        return new ItemPackageLabelBinding((TextView) view);
    }
}
