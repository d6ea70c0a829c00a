/*
 * Holds the income and order-count text views of one staff income row built from
 * item_staff_income. inflate creates the row, optionally adds it to a parent and passes the root
 * to bind. bind finds both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

public final class StaffIncomeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView incomeView;

  @NonNull
  public final TextView orderNumView;

  public StaffIncomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView incomeView,
      @NonNull TextView orderNumView) {
    this.rootView = rootView;
    this.incomeView = incomeView;
    this.orderNumView = orderNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the parent only supplies layout
    // params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_staff_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffIncomeItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child so the error can name it.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.tv_income;
      TextView incomeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView orderNumView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderNumView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new StaffIncomeItemBinding((LinearLayout) rootView, incomeView, orderNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
