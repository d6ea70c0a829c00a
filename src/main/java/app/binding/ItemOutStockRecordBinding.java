/*
 * Binds an out-of-stock record row: a ConstraintLayout root holding text views for a code, date,
 * name, phone and time. inflateItem inflates the row without attaching it, optionally adds it to
 * the parent, and passes it to bindView. bindView checks the five children in a fixed order and
 * builds the binding only when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class ItemOutStockRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  public ItemOutStockRecordBinding(@NonNull ConstraintLayout root, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.root = root;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOutStockRecordBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, null, false);
  }

  @NonNull
  public static ItemOutStockRecordBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row rather than the parent. With attachToParent
    // true the row is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_out_stock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemOutStockRecordBinding bindView(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order code, date, name, phone, time. If both tv_date and tv_phone are
    // absent, the block breaks at tv_date and tv_date is the id reported.
    missingId: {
      id = R.id.tv_code;
      // Only descendants of rootView are searched, so an id set on the root itself is not found.
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new ItemOutStockRecordBinding((ConstraintLayout) rootView, tvCode, tvDate, tvName,
          tvPhone, tvTime);
    }
    // getResourceName yields the full package:type/entry name. The exception ends binding, so a
    // layout missing any of the five ids fails on its first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
