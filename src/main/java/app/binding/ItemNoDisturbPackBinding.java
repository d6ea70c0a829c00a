/*
 * Resolves the twenty-one child views of a card-shaped item into final fields, so callers can set
 * texts, icons and tags without repeated lookups. inflate builds the item detached from any parent
 * and passes it to bind. bind looks up each required view by id. It either builds the binding from
 * all of them or throws a NullPointerException naming the first id it could not find. The instance
 * holds no state beyond these view references, so each binding belongs to one inflated item.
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

/**
 * 免打扰列表项
 */
public final class ItemNoDisturbPackBinding implements ViewBinding {
  /**
   * This is the inflated CardView itself. getRoot returns it, and it is the view to hand to a
   * parent or adapter.
   */
  @NonNull
  public final CardView rootView;

  /**
   * bind requires the view at fbl_tag to be a SimpleFlowLayout, the widget class imported from
   * outside this package.
   */
  @NonNull
  public final SimpleFlowLayout tagLayout;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final ImageView userStateIcon;

  @NonNull
  public final LinearLayout expressLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView confirmPickedUpText;

  @NonNull
  public final TextView confirmReturnText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView pickupCodeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView sysAddressText;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores the references without checking them. bind is the path that guarantees each one was
   * found, so a direct caller must supply non-null views.
   */
  public ItemNoDisturbPackBinding(@NonNull CardView rootView,
      @NonNull SimpleFlowLayout tagLayout, @NonNull ImageView recommendIcon,
      @NonNull ImageView userStateIcon, @NonNull LinearLayout expressLayout,
      @NonNull LinearLayout userInfoLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView codeText, @NonNull TextView confirmPickedUpText,
      @NonNull TextView confirmReturnText, @NonNull TextView dateText, @NonNull TextView editText,
      @NonNull TextView expressText, @NonNull TextView fromText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView pickupCodeText, @NonNull TextView statusText,
      @NonNull TextView sysAddressText, @NonNull TextView userAddressText, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.recommendIcon = recommendIcon;
    this.userStateIcon = userStateIcon;
    this.expressLayout = expressLayout;
    this.userInfoLayout = userInfoLayout;
    this.topLayout = topLayout;
    this.codeText = codeText;
    this.confirmPickedUpText = confirmPickedUpText;
    this.confirmReturnText = confirmReturnText;
    this.dateText = dateText;
    this.editText = editText;
    this.expressText = expressText;
    this.fromText = fromText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.pickupCodeText = pickupCodeText;
    this.statusText = statusText;
    this.sysAddressText = sysAddressText;
    this.userAddressText = userAddressText;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDisturbPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters on the item's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDisturbPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent rather than the
    // item. The item is added to the parent afterwards instead.
    View root = inflater.inflate(R.layout.item_no_disturb_pack, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDisturbPackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Ids are looked up in alphabetical order, and the first miss stops the search. For example,
    // if both tv_date and tv_phone were absent, the error would name tv_date.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // variable's type, so a view with this id but of another class throws ClassCastException
      // instead of the missing-view error.
      id = R.id.fbl_tag;
      SimpleFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView userStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (userStateIcon == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout expressLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Every container, text and plain view here is required, and none is optional. Removing any
      // of them from the layout makes every bind fail.
      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_picked_up;
      TextView confirmPickedUpText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickedUpText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_return;
      TextView confirmReturnText = ViewBindings.findChildViewById(rootView, id);
      if (confirmReturnText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView expressText = ViewBindings.findChildViewById(rootView, id);
      if (expressText == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView pickupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_sys_address;
      TextView sysAddressText = ViewBindings.findChildViewById(rootView, id);
      if (sysAddressText == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView userAddressText = ViewBindings.findChildViewById(rootView, id);
      if (userAddressText == null) {
        break missingId;
      }

      // v1 and v2 are typed as plain View, so a view of any class with these ids passes the
      // lookup.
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

      // The root is cast to CardView, so the layout's top element must be one. The arguments
      // follow the constructor's parameter order, which matches the field order.
      return new ItemNoDisturbPackBinding((CardView) rootView, tagLayout, recommendIcon,
          userStateIcon, expressLayout, userInfoLayout, topLayout, codeText,
          confirmPickedUpText, confirmReturnText, dateText, editText, expressText, fromText,
          nameText, phoneText, pickupCodeText, statusText, sysAddressText, userAddressText,
          v1, v2);
    }
    // getResourceName turns the failing id back into its resource name for the message. This point
    // is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
