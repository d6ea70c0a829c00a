/*
 * Holds direct references to the views of one searched-address list item, which are found by id
 * under a CardView root. The inflate overloads build the item view and hand it to bind. bind looks
 * up each required child in turn and throws a NullPointerException naming the first id it cannot
 * find, so a binding is returned only when every view is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.huawei.updatesdk.R;

public final class ItemSearchedAddressResultBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final ImageView userStateIcon;

  @NonNull
  public final TextView detailAddressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView stdAddressText;

  public ItemSearchedAddressResultBinding(@NonNull CardView root, @NonNull View divider,
      @NonNull ImageView delIcon, @NonNull ImageView recommendIcon,
      @NonNull ImageView userStateIcon, @NonNull TextView detailAddressText,
      @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull TextView stdAddressText) {
    this.root = root;
    this.divider = divider;
    this.delIcon = delIcon;
    this.recommendIcon = recommendIcon;
    this.userStateIcon = userStateIcon;
    this.detailAddressText = detailAddressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.stdAddressText = stdAddressText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchedAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added here only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(com.prilator.bgw.delivery.R.layout.item_searched_address_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedAddressResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the code below knows which view
    // was missing. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.iv_del;
      ImageView delIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.iv_recommend;
      ImageView recommendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recommendIcon == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.iv_user_state;
      ImageView userStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userStateIcon == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_detail_address;
      TextView detailAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailAddressText == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_phone;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_std_address;
      TextView stdAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stdAddressText == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with a different root type fails here with a
      // ClassCastException.
      return new ItemSearchedAddressResultBinding((CardView) rootView, divider, delIcon,
          recommendIcon, userStateIcon, detailAddressText, nameText, phoneText, stdAddressText);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
