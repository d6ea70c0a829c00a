/*
 * Holds typed references to the views of one history-order row: a mark and a close icon, a
 * pickup-code container and four text views for date, express, label price and pickup code. The
 * inflate overloads end in bind, which looks the seven children up one after another under a
 * RelativeLayout root. When all of them are found it returns a binding whose fields are final; the
 * first absent child stops the search and its resource name goes into the thrown exception.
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

import com.prilator.bgw.delivery.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout resource {@code R.layout.item_pack_history_order}.
 */
public final class ItemPackHistoryOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout pickupCodeLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final TextView labelPriceText;

  @NonNull
  public final TextView pickupCodeText;

  public ItemPackHistoryOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView markImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout pickupCodeLayout, @NonNull TextView dateText,
      @NonNull TextView expressText, @NonNull TextView labelPriceText,
      @NonNull TextView pickupCodeText) {
    this.rootView = rootView;
    this.markImage = markImage;
    this.closeImage = closeImage;
    this.pickupCodeLayout = pickupCodeLayout;
    this.dateText = dateText;
    this.expressText = expressText;
    this.labelPriceText = labelPriceText;
    this.pickupCodeText = pickupCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_pack_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackHistoryOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order the fields are declared, so with several views missing the
    // exception names the earliest one, for example iv_mark before tv_date.
    missingId: {
      id = R.id.iv_mark;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.iv_trans_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_pickup_code;
      LinearLayout pickupCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView expressText = ViewBindings.findChildViewById(rootView, id);
      if (expressText == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView labelPriceText = ViewBindings.findChildViewById(rootView, id);
      if (labelPriceText == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView pickupCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeText == null) {
        break missingId;
      }

      // Only reached after all seven checks passed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemPackHistoryOrderBinding((RelativeLayout) rootView, markImage, closeImage,
          pickupCodeLayout, dateText, expressText, labelPriceText, pickupCodeText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws NotFoundException itself if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
