/*
 * Wraps an inflated pack-code row whose ConstraintLayout root holds a Space, a delete ImageView
 * and a code TextView, each exposed as a final field. bind looks up the three children by id and
 * throws if any is missing. Both inflate overloads inflate the layout and then pass the new root
 * to bind, so every instance holds all four views. getRoot returns the ConstraintLayout given at
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class  ItemHelpTakePackCodesBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.Space anchorSpace;

    @NonNull
    public final android.widget.ImageView deleteIcon;

    @NonNull
    public final android.widget.TextView codeText;

    public ItemHelpTakePackCodesBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull android.widget.Space anchorSpace,
            @NonNull android.widget.ImageView deleteIcon, @NonNull android.widget.TextView codeText) {
        this.rootLayout = rootLayout;
        this.anchorSpace = anchorSpace;
        this.deleteIcon = deleteIcon;
        this.codeText = codeText;
    }

    @NonNull
    public static ItemHelpTakePackCodesBinding bind(@NonNull View view) {        int id;
        // The labeled block lets each failed lookup jump to the one shared throw below. id is
        // updated before each lookup, so it always names the view that was not found; for example,
        // a layout without iv_del reports that id.
        missingId: {
            id = com.prilator.bgw.delivery.R.id.anchor;
            android.widget.Space anchorSpace = ViewBindings.findChildViewById(view, com.prilator.bgw.delivery.R.id.anchor);
            if (anchorSpace == null) {
                break missingId;
            }

            id = com.prilator.bgw.delivery.R.id.iv_del;
            android.widget.ImageView deleteIcon = ViewBindings.findChildViewById(view, com.prilator.bgw.delivery.R.id.iv_del);
            if (deleteIcon == null) {
                break missingId;
            }

            id = com.prilator.bgw.delivery.R.id.tv_code;
            android.widget.TextView codeText = ViewBindings.findChildViewById(view, com.prilator.bgw.delivery.R.id.tv_code);
            if (codeText == null) {
                break missingId;
            }

            // The root itself is cast, so bind throws ClassCastException when given a view that is
            // not a ConstraintLayout.
            return new ItemHelpTakePackCodesBinding((androidx.constraintlayout.widget.ConstraintLayout) view, anchorSpace,
                    deleteIcon, codeText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemHelpTakePackCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpTakePackCodesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new row rather than the parent, and bind
        // needs the row. Passing the parent still lets inflate build layout params. The add is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(com.prilator.bgw.delivery.R.layout.layout_help_take_pack_codes_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
}
