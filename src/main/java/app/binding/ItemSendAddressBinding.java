/*
 * Gives typed access to the views of a send-address card: a divider, a delete icon and the
 * address, history-send, name and phone texts. Both inflate overloads inflate the card detached
 * and pass it to bind. bind resolves all six children by id in order, then either returns the
 * holder with the card as root or throws naming the first child not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.updatesdk.R;

public final class ItemSendAddressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHistorySend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  public ItemSendAddressBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView ivDelete, @NonNull TextView tvAddress, @NonNull TextView tvHistorySend,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.tvAddress = tvAddress;
    this.tvHistorySend = tvHistorySend;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the card itself comes back. attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(com.prilator.bgw.delivery.R.layout.item_send_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider id comes from the imported R class, while the other five use the fully
      // qualified R. It is looked up as a plain View, so any view type is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.iv_del;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_history_send;
      TextView tvHistorySend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySend == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.prilator.bgw.delivery.R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting the root to CardView makes a layout with any other root type fail here with
      // ClassCastException.
      return new ItemSendAddressBinding((CardView) rootView, divider, ivDelete, tvAddress,
          tvHistorySend, tvName, tvPhone);
    }
    // This line is reached only by a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
