/*
 * Binds the card layout for one item in a no-operation pack list. inflate creates a CardView root,
 * optionally adds it to a parent, and then hands it to bind. bind looks up seventeen child views
 * by id in a fixed order, one after another. The first one that is missing ends the search with a
 * NullPointerException naming its resource. Only when every lookup succeeds is a binding built,
 * with the root cast to CardView.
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

public final class ItemNoOperationPackBinding implements ViewBinding {
  /**
   * Holds the same object as the root passed to bind, and getRoot returns it typed as CardView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final SimpleFlowLayout fblTag;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPickupCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSysAddress;

  @NonNull
  public final TextView tvUserAddress;

  /**
   * Typed only as View, so any kind of view with id v1 satisfies the lookup.
   */
  @NonNull
  public final View v1;

  public ItemNoOperationPackBinding(@NonNull CardView root,
      @NonNull SimpleFlowLayout fblTag, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivUserState, @NonNull LinearLayout llExpress,
      @NonNull LinearLayout llUserInfo, @NonNull RelativeLayout rlTop, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvEdit, @NonNull TextView tvExpress,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPickupCode, @NonNull TextView tvStatus, @NonNull TextView tvSysAddress,
      @NonNull TextView tvUserAddress, @NonNull View v1) {
    this.root = root;
    this.fblTag = fblTag;
    this.ivRecommend = ivRecommend;
    this.ivUserState = ivUserState;
    this.llExpress = llExpress;
    this.llUserInfo = llUserInfo;
    this.rlTop = rlTop;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvEdit = tvEdit;
    this.tvExpress = tvExpress;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPickupCode = tvPickupCode;
    this.tvStatus = tvStatus;
    this.tvSysAddress = tvSysAddress;
    this.tvUserAddress = tvUserAddress;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemNoOperationPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no layout params from a container, and the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoOperationPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that match the container.
    // Attaching is left as a separate step. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_no_operation_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoOperationPackBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so it still names the failing view when the block
    // exits early.
    int id;
    missingId: {
      // Lookups run in declaration order from fbl_tag to v1. If both fbl_tag and tv_code were
      // absent, the error would name fbl_tag only.
      id = R.id.fbl_tag;
      SimpleFlowLayout fblTag = ViewBindings.findChildViewById(rootView, id);
      if (fblTag == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView tvPickupCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sys_address;
      TextView tvSysAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSysAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      // The last required view. Reaching the constructor below means all seventeen lookups
      // returned a non-null view.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than a CardView.
      return new ItemNoOperationPackBinding((CardView) rootView, fblTag, ivRecommend, ivUserState,
          llExpress, llUserInfo, rlTop, tvCode, tvDate, tvEdit, tvExpress, tvFrom, tvName, tvPhone,
          tvPickupCode, tvStatus, tvSysAddress, tvUserAddress, v1);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
