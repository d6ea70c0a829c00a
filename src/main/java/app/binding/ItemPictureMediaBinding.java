/*
 * Binds a layout whose root is a single GridPicView2, so the root and the picture field are one
 * and the same object. bind casts the given view. The inflate overloads inflate item_picture_media
 * detached, add it to the parent only on request and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

import java.util.Objects;

public final class ItemPictureMediaBinding implements ViewBinding {

    @NonNull
    public final com.lambda.widget.GridPicView2 rootView;

    @NonNull
    public final com.lambda.widget.GridPicView2 pictureView;

    public ItemPictureMediaBinding(@NonNull com.lambda.widget.GridPicView2 rootView,
            @NonNull com.lambda.widget.GridPicView2 pictureView) {
        this.rootView = rootView;
        this.pictureView = pictureView;
    }

    @NonNull
    public static ItemPictureMediaBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException carrying the message "rootView"; a
        // non-null view of another type fails at the cast below.
        Objects.requireNonNull(view, "rootView");

        com.lambda.widget.GridPicView2 gridPicView2 = (com.lambda.widget.GridPicView2) view;

        return new ItemPictureMediaBinding(gridPicView2, gridPicView2);
    }

    @NonNull
    public static ItemPictureMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the row itself, not the parent, reaches bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_picture_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public com.lambda.widget.GridPicView2 getRoot() {
        return rootView;
    }

}
