/*
 * Binds the empty-state layout, rooted in a LinearLayout, to a holder that exposes its retry
 * TextView. inflate builds the tree, and bind looks for the retry view and throws with its
 * resource name if it is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderNoSendEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyRetryView;

  @NonNull
  public final LinearLayout emptyLayout;

  public OrderNoSendEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyRetryView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNoSendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNoSendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_no_send_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNoSendEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_retry_view;
      TextView emptyRetryView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_retry_view);
      if (emptyRetryView == null) {
        break missingId;
      }

      // The empty layout is the root itself, so emptyLayout and rootView hold the same
      // LinearLayout; no lookup is needed, so bind cannot fail on this field.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      return new OrderNoSendEmptyBinding((LinearLayout) rootView, emptyRetryView, emptyLayout);
    }
    // Reached only when the retry view is missing; the message carries the name that
    // getResourceName returns for its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
