/*
 * Holds direct references to the child views of one commodity row so callers can reach them
 * without repeated lookups. inflate builds the row from the item_commodity_solve_order layout,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each required
 * child by id in a fixed order. It throws a NullPointerException naming the first child it cannot
 * find, so a binding object exists only when every looked-up view was present.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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

public final class CommoditySolveItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ImageView transCloseImage;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * changing this layout changes the whole row.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView specView;

  public CommoditySolveItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox selectBox,
      @NonNull View divider, @NonNull ImageView markImage, @NonNull ImageView transCloseImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView countView,
      @NonNull TextView nameView, @NonNull TextView priceView, @NonNull TextView specView) {
    this.rootView = rootView;
    this.selectBox = selectBox;
    this.divider = divider;
    this.markImage = markImage;
    this.transCloseImage = transCloseImage;
    this.contentLayout = contentLayout;
    this.countView = countView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.specView = specView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommoditySolveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommoditySolveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and then adds the view itself; the parent
    // still supplies the root's layout params, and attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_commodity_solve_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommoditySolveItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child so the error can name it.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // id naming the missing view for the code after the block.
    missingId: {
      id = R.id.cb_select;
      CheckBox selectBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = com.huawei.updatesdk.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView markImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.iv_trans_close;
      ImageView transCloseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transCloseImage == null) {
        break missingId;
      }

      // No lookup and no missing-id check here; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView specView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specView == null) {
        break missingId;
      }

      return new CommoditySolveItemBinding((RelativeLayout) rootView, selectBox, divider, markImage,
          transCloseImage, contentLayout, countView, nameView, priceView, specView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
