/*
 * Binds the item_return_pack layout, whose root is a CardView, to 24 named child views through
 * plain view binding. inflate builds the tree and hands its root to bind. bind searches the tree
 * for each child id in a fixed order, stops at the first one that is absent and reports it, and
 * otherwise passes every view to the constructor in that same order. getRoot returns the card
 * itself.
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

public final class ItemReturnPackBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CardView; getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SimpleFlowLayout fblTag;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlDial;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmPickedUp;

  @NonNull
  public final TextView tvConfirmReturn;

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
   * Typed only as View, as is v2, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Assigns the root and the 24 children as given and checks nothing; bind is the entry that
   * confirms each one exists.
   */
  public ItemReturnPackBinding(@NonNull CardView rootView, @NonNull SimpleFlowLayout fblTag,
      @NonNull ImageView ivDial, @NonNull ImageView ivRecommend, @NonNull ImageView ivUserState,
      @NonNull LinearLayout llExpress, @NonNull LinearLayout llUserInfo,
      @NonNull RelativeLayout rlDial, @NonNull RelativeLayout rlTop, @NonNull TextView tvCode,
      @NonNull TextView tvConfirmPickedUp, @NonNull TextView tvConfirmReturn,
      @NonNull TextView tvContactUser, @NonNull TextView tvDate, @NonNull TextView tvEdit,
      @NonNull TextView tvExpress, @NonNull TextView tvFrom, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPickupCode, @NonNull TextView tvStatus,
      @NonNull TextView tvSysAddress, @NonNull TextView tvUserAddress, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.fblTag = fblTag;
    this.ivDial = ivDial;
    this.ivRecommend = ivRecommend;
    this.ivUserState = ivUserState;
    this.llExpress = llExpress;
    this.llUserInfo = llUserInfo;
    this.rlDial = rlDial;
    this.rlTop = rlTop;
    this.tvCode = tvCode;
    this.tvConfirmPickedUp = tvConfirmPickedUp;
    this.tvConfirmReturn = tvConfirmReturn;
    this.tvContactUser = tvContactUser;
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
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the card gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root pointing at the card
    // rather than at parent; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_return_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required id fails here
    // with the same exception.
    return bind(root);
  }

  @NonNull
  public static ItemReturnPackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below
    // instead of repeating the throw 24 times.
    missingId: {
      id = R.id.fbl_tag;
      // findChildViewById searches the descendants of rootView and its generic result is assigned
      // to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      SimpleFlowLayout fblTag = ViewBindings.findChildViewById(rootView, id);
      if (fblTag == null) {
        break missingId;
      }

      // The image views ivDial, ivRecommend and ivUserState follow; each null result breaks out
      // before any later id is tried.
      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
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

      // The container views llExpress, llUserInfo, rlDial and rlTop are required as well, so
      // removing one from the layout makes bind fail.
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

      id = R.id.rl_dial;
      RelativeLayout rlDial = ViewBindings.findChildViewById(rootView, id);
      if (rlDial == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The text views are checked in the same sequence the constructor takes them, from tv_code
      // down to tv_user_address.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_picked_up;
      TextView tvConfirmPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPickedUp == null) {
        break missingId;
      }

      id = R.id.tv_confirm_return;
      TextView tvConfirmReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReturn == null) {
        break missingId;
      }

      id = R.id.tv_contact_user;
      TextView tvContactUser = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUser == null) {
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

      // v1 and v2 come last, so they are reported only when every earlier id is present; if
      // tv_name and v2 are both absent, the message names tv_name.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast to CardView is not checked earlier, so a root of another class throws
      // ClassCastException only after all 24 lookups succeed.
      return new ItemReturnPackBinding((CardView) rootView, fblTag, ivDial, ivRecommend,
          ivUserState, llExpress, llUserInfo, rlDial, rlTop, tvCode, tvConfirmPickedUp,
          tvConfirmReturn, tvContactUser, tvDate, tvEdit, tvExpress, tvFrom, tvName, tvPhone,
          tvPickupCode, tvStatus, tvSysAddress, tvUserAddress, v1, v2);
    }
    // id still holds the value assigned just before the break, which is the absent one;
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate too, since inflate returns through this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
