/*
 * View binding for the item_pick_up_pack layout, whose root is a CardView holding twenty-one
 * required children: a SimpleFlowLayout, two ImageViews, three layouts, thirteen TextViews and two
 * plain Views. inflate loads the layout, attaches it to the parent only on request and passes the
 * root to bind. bind looks every child up by resource id in one nested chain, in the same order as
 * the constructor's parameters, and builds the binding only when all are found. The first missing
 * child ends the chain with a NullPointerException naming its id; a finished binding only holds
 * references and does no further lookups.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.SimpleFlowLayout;

public final class ItemPickUpPackBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    /**
     * Bound from R.id.fbl_tag; it is the first child bind checks, so a layout lacking it fails
     * before any other lookup.
     */
    @NonNull
    public final SimpleFlowLayout flowTagLayout;
    /**
     * Bound from R.id.iv_recommend.
     */
    @NonNull
    public final ImageView recommendIcon;
    /**
     * Bound from R.id.iv_user_state.
     */
    @NonNull
    public final ImageView userStateIcon;
    /**
     * Bound from R.id.ll_express.
     */
    @NonNull
    public final LinearLayout expressLayout;
    /**
     * Bound from R.id.ll_user_info.
     */
    @NonNull
    public final LinearLayout userInfoLayout;
    /**
     * Bound from R.id.rl_top; it is typed as a RelativeLayout, so the layout must use that class
     * or the cast in bind fails.
     */
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * Bound from R.id.tv_code, a separate view from pickupCodeText (R.id.tv_pickup_code).
     */
    @NonNull
    public final TextView codeText;
    /**
     * Bound from R.id.tv_confirm_picked_up.
     */
    @NonNull
    public final TextView confirmPickedUpText;
    /**
     * Bound from R.id.tv_count_time.
     */
    @NonNull
    public final TextView countTimeText;
    /**
     * Bound from R.id.tv_date.
     */
    @NonNull
    public final TextView dateText;
    /**
     * Bound from R.id.tv_edit and typed as a plain TextView, not an EditText.
     */
    @NonNull
    public final TextView editText;
    /**
     * Bound from R.id.tv_express, a separate view from expressLayout (R.id.ll_express).
     */
    @NonNull
    public final TextView expressText;
    /**
     * Bound from R.id.tv_from.
     */
    @NonNull
    public final TextView fromText;
    /**
     * Bound from R.id.tv_name.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Bound from R.id.tv_phone.
     */
    @NonNull
    public final TextView phoneText;
    /**
     * Bound from R.id.tv_pickup_code.
     */
    @NonNull
    public final TextView pickupCodeText;
    /**
     * Bound from R.id.tv_return.
     */
    @NonNull
    public final TextView returnText;
    /**
     * Bound from R.id.tv_sys_address.
     */
    @NonNull
    public final TextView sysAddressText;
    /**
     * Bound from R.id.tv_user_address.
     */
    @NonNull
    public final TextView userAddressText;
    /**
     * Bound from R.id.v1 and typed only as View, so callers need a cast for anything beyond View
     * methods.
     */
    @NonNull
    public final View firstView;
    /**
     * Bound from R.id.v2, the last child bind checks; finding it is what allows the binding to be
     * built.
     */
    @NonNull
    public final View secondView;

    /**
     * The constructor stores the views as given without checking them. Code that calls it directly
     * instead of through bind must itself supply non-null views, as the annotations state.
     */
    public ItemPickUpPackBinding(@NonNull CardView rootView, @NonNull SimpleFlowLayout flowTagLayout, @NonNull ImageView recommendIcon, @NonNull ImageView userStateIcon, @NonNull LinearLayout expressLayout, @NonNull LinearLayout userInfoLayout, @NonNull RelativeLayout topLayout, @NonNull TextView codeText, @NonNull TextView confirmPickedUpText, @NonNull TextView countTimeText, @NonNull TextView dateText, @NonNull TextView editText, @NonNull TextView expressText, @NonNull TextView fromText, @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull TextView pickupCodeText, @NonNull TextView returnText, @NonNull TextView sysAddressText, @NonNull TextView userAddressText, @NonNull View firstView, @NonNull View secondView) {
        this.rootView = rootView;
        this.flowTagLayout = flowTagLayout;
        this.recommendIcon = recommendIcon;
        this.userStateIcon = userStateIcon;
        this.expressLayout = expressLayout;
        this.userInfoLayout = userInfoLayout;
        this.topLayout = topLayout;
        this.codeText = codeText;
        this.confirmPickedUpText = confirmPickedUpText;
        this.countTimeText = countTimeText;
        this.dateText = dateText;
        this.editText = editText;
        this.expressText = expressText;
        this.fromText = fromText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.pickupCodeText = pickupCodeText;
        this.returnText = returnText;
        this.sysAddressText = sysAddressText;
        this.userAddressText = userAddressText;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPickUpPackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickUpPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view by hand keeps the card root as
        // the view passed to bind. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.item_pick_up_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickUpPackBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so at the throw it holds the id whose lookup
        // returned null. Example: if tv_date is missing, id was last set to R.id.tv_date and the
        // lookups from tv_edit onward are skipped.
        int id = R.id.fbl_tag;
        SimpleFlowLayout flowTagLayout = (SimpleFlowLayout) ViewBindings.findChildViewById(rootView, R.id.fbl_tag);
        if (flowTagLayout != null) {
            id = R.id.iv_recommend;
            ImageView recommendIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_recommend);
            if (recommendIcon != null) {
                id = R.id.iv_user_state;
                ImageView userStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_user_state);
                if (userStateIcon != null) {
                    id = R.id.ll_express;
                    LinearLayout expressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_express);
                    if (expressLayout != null) {
                        id = R.id.ll_user_info;
                        LinearLayout userInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_user_info);
                        if (userInfoLayout != null) {
                            id = R.id.rl_top;
                            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top);
                            if (topLayout != null) {
                                id = R.id.tv_code;
                                TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_code);
                                if (codeText != null) {
                                    id = R.id.tv_confirm_picked_up;
                                    TextView confirmPickedUpText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm_picked_up);
                                    if (confirmPickedUpText != null) {
                                        id = R.id.tv_count_time;
                                        TextView countTimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_count_time);
                                        if (countTimeText != null) {
                                            id = R.id.tv_date;
                                            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                            if (dateText != null) {
                                                id = R.id.tv_edit;
                                                TextView editText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit);
                                                if (editText != null) {
                                                    id = R.id.tv_express;
                                                    TextView expressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_express);
                                                    if (expressText != null) {
                                                        id = R.id.tv_from;
                                                        TextView fromText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_from);
                                                        if (fromText != null) {
                                                            id = R.id.tv_name;
                                                            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                            if (nameText != null) {
                                                                id = R.id.tv_phone;
                                                                TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone);
                                                                if (phoneText != null) {
                                                                    id = R.id.tv_pickup_code;
                                                                    TextView pickupCodeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pickup_code);
                                                                    if (pickupCodeText != null) {
                                                                        id = R.id.tv_return;
                                                                        TextView returnText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_return);
                                                                        if (returnText != null) {
                                                                            id = R.id.tv_sys_address;
                                                                            TextView sysAddressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sys_address);
                                                                            if (sysAddressText != null) {
                                                                                id = R.id.tv_user_address;
                                                                                TextView userAddressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_address);
                                                                                if (userAddressText != null) {
                                                                                    id = R.id.v1;
                                                                                    // v1 and v2 are fetched without a cast, so any view
                                                                                    // class in the layout is accepted for them.
                                                                                    View firstView = ViewBindings.findChildViewById(rootView, R.id.v1);
                                                                                    if (firstView != null) {
                                                                                        id = R.id.v2;
                                                                                        View secondView = ViewBindings.findChildViewById(rootView, R.id.v2);
                                                                                        if (secondView != null) {
                                                                                            // Casting rootView to CardView requires the root to
                                                                                            // be a CardView. Another root type throws
                                                                                            // ClassCastException, and only after all twenty-one
                                                                                            // lookups have succeeded.
                                                                                            return new ItemPickUpPackBinding((CardView) rootView, flowTagLayout, recommendIcon, userStateIcon, expressLayout, userInfoLayout, topLayout, codeText, confirmPickedUpText, countTimeText, dateText, editText, expressText, fromText, nameText, phoneText, pickupCodeText, returnText, sysAddressText, userAddressText, firstView, secondView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required child that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
