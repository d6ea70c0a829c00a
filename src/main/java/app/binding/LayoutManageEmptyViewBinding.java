/*
 * Wraps an empty-state layout whose only required child is a retry text view. bind checks for that
 * view and then exposes the root LinearLayout under two fields.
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

public final class LayoutManageEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView retryView;

  @NonNull
  public final LinearLayout containerLayout;

  public LayoutManageEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView retryView, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.retryView = retryView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's root, not parent, is bound. Passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_manage_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManageEmptyViewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. A miss throws at once with the resource name
    // of empty_retry_view.
    int id = R.id.empty_retry_view;
    TextView retryView = ViewBindings.findChildViewById(rootView, id);
    if (retryView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // the root view itself serves as the container
    LinearLayout containerLayout = (LinearLayout) rootView;

    // rootView and containerLayout are the same object, so changes through either field act on one
    // view. A root that is not a LinearLayout throws ClassCastException before this line.
    return new LayoutManageEmptyViewBinding((LinearLayout) rootView, retryView, containerLayout);
  }
}
