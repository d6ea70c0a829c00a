/*
 * Holds typed references to a search field and a list inside an inflated layout, with no data
 * variables. inflate builds the view tree and bind looks up each required child by id. If a child
 * is missing, binding fails at once with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.EditTextEx;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditTextEx searchField;

    @NonNull
    public final RecyclerView recyclerView;

    public SearchListBinding(@NonNull LinearLayout rootLayout, @NonNull EditTextEx searchField, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.searchField = searchField;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the last lookup, so a failed lookup breaks out with the exact
        // view that is missing.
        missingId: {
            id = R.id.et_search;
            EditTextEx searchField = (EditTextEx) ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's root must be one.
            return new SearchListBinding((LinearLayout) rootView, searchField, recyclerView);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
