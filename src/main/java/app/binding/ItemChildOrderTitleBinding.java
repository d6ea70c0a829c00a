/*
 * Wraps the item_child_order_title layout, whose root view is itself the TextView, so rootView and
 * messageView hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

import java.util.Objects;

public final class ItemChildOrderTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView messageView;

  public ItemChildOrderTitleBinding(@NonNull TextView rootView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; it is added to the parent by hand below, so the
    // inflated view is what gets returned.
    View root = inflater.inflate(R.layout.item_child_order_title, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildOrderTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with a message that names the argument.
    Objects.requireNonNull(rootView, "rootView");
    // The root is the message view itself, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvMsg = (TextView) rootView;
          return new ItemChildOrderTitleBinding((TextView) rootView, tvMsg);
  }
}
