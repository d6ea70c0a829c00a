/*
 * Finds the views of item_pack_history_order_with_cover under a RelativeLayout root and keeps them
 * as final fields of a ViewBinding. inflate creates the layout and hands its root to bind, which
 * looks up each child by id in a fixed order. bind builds the holder only when all seven children
 * are found. A missing child ends binding with an exception naming its resource id, so a layout
 * edit that drops or renames one of these ids fails at bind time rather than when the field is
 * used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class ItemPackHistoryOrderWithCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView transCloseImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final TextView pickupCodeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Space anchorSpace;

  public ItemPackHistoryOrderWithCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView transCloseImage,
      @NonNull TextView countText, @NonNull TextView expressText,
      @NonNull TextView pickupCodeText, @NonNull TextView priceText, @NonNull Space anchorSpace) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.transCloseImage = transCloseImage;
    this.countText = countText;
    this.expressText = expressText;
    this.pickupCodeText = pickupCodeText;
    this.priceText = priceText;
    this.anchorSpace = anchorSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackHistoryOrderWithCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackHistoryOrderWithCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; with attachToParent true the view is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pack_history_order_with_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackHistoryOrderWithCoverBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Each step sets id before searching, and the first null result breaks out of the labeled
    // block. For example, if tv_count is absent, iv_cover and iv_trans_close are found, id becomes
    // R.id.tv_count, and the exception below names that resource.
    missingId: {
      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_trans_close;
      ImageView transCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (transCloseImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView expressText = ViewBindings.findChildViewById(rootView, id);
      if (expressText == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView pickupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      Space anchorSpace = ViewBindings.findChildViewById(rootView, id);
      if (anchorSpace == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast to RelativeLayout, so any
      // other root type throws ClassCastException.
      return new ItemPackHistoryOrderWithCoverBinding((RelativeLayout) rootView, coverImage,
          transCloseImage, countText, expressText, pickupCodeText, priceText, anchorSpace);
    }
    // Turns the failing numeric id into its resource name so the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
