/*
 * View binding for an order-extra row: a LinearLayout root holding a name text and a price text.
 * inflateItem inflates the row and hands it to bindView. bindView finds both text views or throws,
 * and builds the binding only when both exist, so an instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class ItemDefaultOrderExtraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  public ItemDefaultOrderExtraBinding(@NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.root = root;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDefaultOrderExtraBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultOrderExtraBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself rather than the parent, which
    // bindView needs as its root. parent.addView attaches it afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_default_order_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemDefaultOrderExtraBinding bindView(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id keeps the last id looked up, so a break leaves it naming the child that was not found.
    missingId: {
      id = R.id.tv_name;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new ItemDefaultOrderExtraBinding((LinearLayout) rootView, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
