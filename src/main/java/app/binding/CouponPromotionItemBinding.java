/*
 * Connects the views of the coupon promotion item layout to fourteen typed fields plus the
 * ConstraintLayout root. Inflating loads the layout and passes its root to bind. Bind looks up
 * each child by id in a fixed order and builds the binding only when all are found. When a lookup
 * fails, bind reads the resource name of that id and throws a NullPointerException carrying it, so
 * a layout edit that drops or renames one of these views fails on the first bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CouponPromotionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group groupPrice;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Guideline rightGuide;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAfterPrice;

    @NonNull
    public final TextView tvMoneySign;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProgressTip;

    @NonNull
    public final TextView tvTypeTip;

    public CouponPromotionItemBinding(@NonNull ConstraintLayout root, @NonNull Group groupPrice,
            @NonNull RoundedImageView ivCover, @NonNull ImageView ivQrCode,
            @NonNull ProgressBar progressBar, @NonNull Guideline rightGuide, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvAfterPrice, @NonNull TextView tvMoneySign,
            @NonNull TextView tvName, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvProgressTip, @NonNull TextView tvTypeTip) {
        this.root = root;
        this.groupPrice = groupPrice;
        this.ivCover = ivCover;
        this.ivQrCode = ivQrCode;
        this.progressBar = progressBar;
        this.rightGuide = rightGuide;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAfterPrice = tvAfterPrice;
        this.tvMoneySign = tvMoneySign;
        this.tvName = tvName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvProgressTip = tvProgressTip;
        this.tvTypeTip = tvTypeTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CouponPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout attributes are not resolved against a parent
        // layout, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that inflate returns the item root and not the parent, which is
        // what bind needs. When attachToParent is true the root is added afterwards, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_coupon_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponPromotionItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters. If iv_cover is missing,
            // id still holds R.id.iv_cover when the block is left, so the message names it even
            // when later views such as tv_price are missing too.
            id = R.id.group_price;
            Group groupPrice = ViewBindings.findChildViewById(rootView, id);
            if (groupPrice == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.right_guide;
            Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
            if (rightGuide == null) {
                break missingId;
            }

            // If a view with this id exists but is not a TextView, the assignment throws
            // ClassCastException in place of the missing-view error.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_after_price;
            TextView tvAfterPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterPrice == null) {
                break missingId;
            }

            id = R.id.tv_money_sign;
            TextView tvMoneySign = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneySign == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_progress_tip;
            TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTip == null) {
                break missingId;
            }

            id = R.id.tv_type_tip;
            TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTip == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout without a lookup. A root of another type
            // therefore fails here with ClassCastException, after every child has been found.
            return new CouponPromotionItemBinding((ConstraintLayout) rootView, groupPrice, ivCover,
                    ivQrCode, progressBar, rightGuide, tv1, tv2, tvAfterPrice, tvMoneySign, tvName,
                    tvOriginPrice, tvPrice, tvProgressTip, tvTypeTip);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, which
        // makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
