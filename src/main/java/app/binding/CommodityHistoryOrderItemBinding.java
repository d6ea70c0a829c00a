/*
 * Finds the views of the item_commodity_history_order row layout by id and keeps them in final
 * fields. inflate creates the row and hands it to bind, which checks each required child in turn
 * and throws at the first one that is absent; getRoot returns the root layout.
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
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All ten fields are final and set once, by the constructor.
 */
public final class CommodityHistoryOrderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout commodityLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView specText;

  public CommodityHistoryOrderItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundedImageView coverImage, @NonNull ImageView markImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout commodityLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView countText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView specText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.markImage = markImage;
    this.closeImage = closeImage;
    this.commodityLayout = commodityLayout;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.specText = specText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommodityHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommodityHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, then adds the view
    // itself; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommodityHistoryOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; e.g. a row without tv_price breaks with id = R.id.tv_price and the message names that
    // resource.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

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

      id = R.id.ll_com;
      LinearLayout commodityLayout = ViewBindings.findChildViewById(rootView, id);
      if (commodityLayout == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child, so it and rootLayout refer to the same
      // object; a root that is not a RelativeLayout makes the cast throw.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      return new CommodityHistoryOrderItemBinding((RelativeLayout) rootView, coverImage, markImage,
          closeImage, commodityLayout, contentLayout, countText, nameText, priceText, specText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
