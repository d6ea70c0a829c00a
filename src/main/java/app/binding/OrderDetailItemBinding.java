/*
 * Connects the views of the order detail item layout, a RelativeLayout root with two images and
 * four text views, to typed fields. Inflating loads the layout detached and passes its root to
 * bind. Bind looks up the six children in a fixed order and throws a NullPointerException naming
 * the first id it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class OrderDetailItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivTransClose;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNameSpec;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShopName;

    /**
     * Arguments are stored as given. bind passes views it has already checked for null, but a
     * direct caller must check for itself, since the annotations alone do not stop a null.
     */
    public OrderDetailItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCover,
            @NonNull ImageView ivTransClose, @NonNull TextView tvCount,
            @NonNull TextView tvNameSpec, @NonNull TextView tvPrice, @NonNull TextView tvShopName) {
        this.root = root;
        this.ivCover = ivCover;
        this.ivTransClose = ivTransClose;
        this.tvCount = tvCount;
        this.tvNameSpec = tvNameSpec;
        this.tvPrice = tvPrice;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the item root rather than the parent. When
        // attachToParent is true the root is then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The first lookup to fail decides the message. With iv_cover present and tv_count
            // missing, id holds R.id.tv_count when the block is left, and tv_name_spec is never
            // searched.
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_trans_close;
            ImageView ivTransClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTransClose == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name_spec;
            TextView tvNameSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSpec == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root is cast without a lookup, so a
            // root that is not a RelativeLayout throws ClassCastException.
            return new OrderDetailItemBinding((RelativeLayout) rootView, ivCover, ivTransClose,
                    tvCount, tvNameSpec, tvPrice, tvShopName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
