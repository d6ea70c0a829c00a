/*
 * View binding for the item_tba_pack card. bind looks up each required child view by id under a
 * CardView root and builds an instance holding all of them, or throws an error naming the first id
 * it cannot find. The inflate overloads inflate item_tba_pack without attaching, add the view to
 * the parent themselves when asked, and pass the root to bind, so every inflated instance goes
 * through that lookup. getRoot returns the CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemTbaPackBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView ivDial;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final ImageView ivUserState;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RelativeLayout dialLayout;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvContactUser;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvExpress;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvHomeDelivery;

    @NonNull
    public final TextView tvMissed;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPickedUp;

    @NonNull
    public final TextView tvPickupCode;

    @NonNull
    public final TextView tvSysAddress;

    @NonNull
    public final TextView tvUserAddress;

    /**
     * v1 is kept as a plain View, so its concrete type is never checked.
     */
    @NonNull
    public final View v1;

    /**
     * Stores the references without checks; the non-null guarantee comes from bind, not from this
     * constructor.
     */
    public ItemTbaPackBinding(@NonNull CardView rootView, @NonNull ImageView ivDial, @NonNull ImageView ivRecommend,
                              @NonNull ImageView ivUserState, @NonNull LinearLayout llUserInfo,
                              @NonNull RelativeLayout dialLayout, @NonNull RelativeLayout rlTop,
                              @NonNull TextView tvCode, @NonNull TextView tvContactUser, @NonNull TextView tvDate, @NonNull TextView tvEdit,
                              @NonNull TextView tvExpress, @NonNull TextView tvFrom, @NonNull TextView tvHomeDelivery,
                              @NonNull TextView tvMissed, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPickedUp,
                              @NonNull TextView tvPickupCode, @NonNull TextView tvSysAddress, @NonNull TextView tvUserAddress,
                              @NonNull View v1) {
        this.rootView = rootView;
        this.ivDial = ivDial;
        this.ivRecommend = ivRecommend;
        this.ivUserState = ivUserState;
        this.llUserInfo = llUserInfo;
        this.dialLayout = dialLayout;
        this.rlTop = rlTop;
        this.tvCode = tvCode;
        this.tvContactUser = tvContactUser;
        this.tvDate = tvDate;
        this.tvEdit = tvEdit;
        this.tvExpress = tvExpress;
        this.tvFrom = tvFrom;
        this.tvHomeDelivery = tvHomeDelivery;
        this.tvMissed = tvMissed;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPickedUp = tvPickedUp;
        this.tvPickupCode = tvPickupCode;
        this.tvSysAddress = tvSysAddress;
        this.tvUserAddress = tvUserAddress;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTbaPackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the view is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTbaPackBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets parent supply the layout
        // params while this method decides when to attach.
        final View root = inflater.inflate(R.layout.item_tba_pack, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTbaPackBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was
        // missing.
        int id;
        // Labeled block: any failed lookup breaks out, skips the constructor and reaches the throw
        // below. The return runs only when every lookup succeeds.
        missingId:
        {
            id = R.id.iv_dial;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when none has the id. The cast relies on the layout declaring an
            // ImageView.
            ImageView ivDial = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDial == null) {
                break missingId;
            }

            id = R.id.iv_recommend;
            ImageView ivRecommend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.iv_user_state;
            ImageView ivUserState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserState == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            // Field dialLayout is found by the id rl_dial; its neighbours' field names follow
            // their ids.
            id = R.id.rl_dial;
            RelativeLayout dialLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialLayout == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_contact_user;
            TextView tvContactUser = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContactUser == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_express;
            TextView tvExpress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpress == null) {
                break missingId;
            }

            id = R.id.tv_from;
            TextView tvFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tv_home_delivery;
            TextView tvHomeDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeDelivery == null) {
                break missingId;
            }

            id = R.id.tv_missed;
            TextView tvMissed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMissed == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_picked_up;
            TextView tvPickedUp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPickedUp == null) {
                break missingId;
            }

            id = R.id.tv_pickup_code;
            TextView tvPickupCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPickupCode == null) {
                break missingId;
            }

            id = R.id.tv_sys_address;
            TextView tvSysAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSysAddress == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddress == null) {
                break missingId;
            }

            // No cast is needed because the field is declared as a plain View.
            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // The root must be a CardView, or the cast throws ClassCastException. The arguments
            // follow the constructor's parameter order.
            return new ItemTbaPackBinding((CardView) rootView, ivDial, ivRecommend, ivUserState, llUserInfo,
                    dialLayout, rlTop, tvCode, tvContactUser,
                    tvDate, tvEdit, tvExpress, tvFrom, tvHomeDelivery, tvMissed, tvName, tvPhone,
                    tvPickedUp, tvPickupCode, tvSysAddress, tvUserAddress, v1);
        }
        // getResourceName gives the full "package:type/entry" name. For example, if every lookup
        // through tv_name succeeds and tv_phone is missing, id still holds R.id.tv_phone and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in this exception rather than in a returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
