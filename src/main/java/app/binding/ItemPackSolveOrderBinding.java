/*
 * Wraps the item_pack_solve_order layout, holding its RelativeLayout root and the child views
 * found by id. inflate never lets the inflater attach the view; it adds the root itself when
 * attachToParent is true and then hands the view to bind. bind looks up each child in turn and
 * builds the binding only when every one is found; otherwise it throws naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPackSolveOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView expressText;

  @NonNull
  public final TextView pickupCodeText;

  public ItemPackSolveOrderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox selectBox,
      @NonNull View divider, @NonNull ImageView markIcon, @NonNull ImageView closeIcon,
      @NonNull TextView expressText, @NonNull TextView pickupCodeText) {
    this.rootView = rootView;
    this.selectBox = selectBox;
    this.divider = divider;
    this.markIcon = markIcon;
    this.closeIcon = closeIcon;
    this.expressText = expressText;
    this.pickupCodeText = pickupCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackSolveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackSolveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. When attachToParent is true,
    // parent must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pack_solve_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackSolveOrderBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds the one not found.
    int id;
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches the descendants of rootView. The cast throws ClassCastException
      // if the view with this id has another type.
      CheckBox selectBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, so lookup succeeds only if the
      // layout's divider carries that exact id.
      id = com.huawei.updatesdk.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView markIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.iv_trans_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView expressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expressText == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code;
      TextView pickupCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupCodeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView must itself be a RelativeLayout, or the
      // cast throws.
      return new ItemPackSolveOrderBinding((RelativeLayout) rootView, selectBox, divider, markIcon,
          closeIcon, expressText, pickupCodeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
