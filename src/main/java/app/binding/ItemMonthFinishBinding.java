/*
 * Gives typed access to the four TextViews of the item_month_finish layout under its LinearLayout
 * root. inflate builds the tree and hands the root to bind, which finds each TextView by id in
 * turn. The constructor is reached only when all four are found; a missing one ends in a
 * NullPointerException naming its resource.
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

public final class ItemMonthFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView orderTypeText;

  public ItemMonthFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView deliveryTimeText, @NonNull TextView labelText,
      @NonNull TextView orderTypeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.deliveryTimeText = deliveryTimeText;
    this.labelText = labelText;
    this.orderTypeText = orderTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attach is forced false so the inflated root comes
    // back, and it is added to parent only on request, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_month_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView orderTypeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even after all
      // lookups pass.
      return new ItemMonthFinishBinding((LinearLayout) rootView, dateText, deliveryTimeText,
          labelText, orderTypeText);
    }
    // If tv_date and tv_delivery_time are present but tv_label is absent, id is R.id.tv_label here
    // and the message ends in id/tv_label; tv_order_type is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
