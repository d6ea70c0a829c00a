/*
 * Holds direct references to the 25 child views of the item_temp_pack layout, together with its
 * CardView root. inflate builds the layout and passes it to bind. bind looks up each child by id
 * in a fixed order, stopping at the first absent one and throwing a NullPointerException that
 * names it. The holder is constructed only when every lookup succeeds. Apart from getRoot it has
 * no behaviour, so callers read and change the views through its public fields.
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

public final class TempPackBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView confirmPickedUpText;

  @NonNull
  public final TextView contactUserText;

  @NonNull
  public final TextView countTimeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final LinearLayout expressLayout;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final SimpleFlowLayout tagLayout;

  @NonNull
  public final ImageView dialIcon;

  @NonNull
  public final RelativeLayout dialLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView pickedUpText;

  @NonNull
  public final TextView pickupCodeText;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final TextView sysAddressText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final ImageView userStateIcon;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Parameters are grouped by view type and differ from the field order. Each is assigned by name,
   * so the single call in bind must match this order exactly. Twelve parameters are TextViews, and
   * swapping two of them still compiles.
   */
  public TempPackBinding(@NonNull CardView rootView, @NonNull SimpleFlowLayout tagLayout,
      @NonNull ImageView dialIcon, @NonNull ImageView recommendIcon,
      @NonNull ImageView userStateIcon, @NonNull LinearLayout expressLayout,
      @NonNull LinearLayout userInfoLayout, @NonNull RelativeLayout dialLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView codeText,
      @NonNull TextView confirmPickedUpText, @NonNull TextView contactUserText,
      @NonNull TextView countTimeText, @NonNull TextView dateText, @NonNull TextView editText,
      @NonNull TextView expressText, @NonNull TextView fromText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView pickedUpText,
      @NonNull TextView pickupCodeText, @NonNull TextView returnText,
      @NonNull TextView sysAddressText, @NonNull TextView userAddressText,
      @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.confirmPickedUpText = confirmPickedUpText;
    this.contactUserText = contactUserText;
    this.countTimeText = countTimeText;
    this.dateText = dateText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editText = editText;
    this.expressText = expressText;
    this.expressLayout = expressLayout;
    this.fromText = fromText;
    this.tagLayout = tagLayout;
    this.dialIcon = dialIcon;
    this.dialLayout = dialLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.pickedUpText = pickedUpText;
    this.pickupCodeText = pickupCodeText;
    this.recommendIcon = recommendIcon;
    this.returnText = returnText;
    this.sysAddressText = sysAddressText;
    this.topLayout = topLayout;
    this.userAddressText = userAddressText;
    this.userStateIcon = userStateIcon;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TempPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not derived from a container. The caller must
    // attach the returned CardView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout params
    // here, and the addView below does the attaching. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_temp_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempPackBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still holds the id that produced
    // null. That value feeds the error message below.
    int id;
    missingId: {
      id = R.id.fbl_tag;
      // findChildViewById searches the views beneath rootView. A child moved outside this
      // hierarchy or renamed in the layout ends the lookup here or later with the exception.
      SimpleFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView dialIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialIcon == null) {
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

      id = R.id.rl_dial;
      RelativeLayout dialLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_contact_user;
      TextView contactUserText = ViewBindings.findChildViewById(rootView, id);
      if (contactUserText == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView countTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countTimeText == null) {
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

      id = R.id.tv_picked_up;
      TextView pickedUpText = ViewBindings.findChildViewById(rootView, id);
      if (pickedUpText == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView pickupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeText == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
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

      id = R.id.v1;
      // v1 and v2 are looked up as plain Views, so any view type at those ids satisfies the check.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The root cast happens here, after the
      // children are known to exist.
      return new TempPackBinding((CardView) rootView, tagLayout, dialIcon, recommendIcon,
          userStateIcon, expressLayout, userInfoLayout, dialLayout, topLayout, codeText,
          confirmPickedUpText, contactUserText, countTimeText, dateText, editText, expressText,
          fromText, nameText, phoneText, pickedUpText, pickupCodeText, returnText,
          sysAddressText, userAddressText, divider1, divider2);
    }
    // getResourceName converts the failing id to its resource name so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
