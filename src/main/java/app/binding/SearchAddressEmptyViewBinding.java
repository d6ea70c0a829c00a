/*
 * Binds a layout whose root LinearLayout holds a retry TextView. bind looks up only that child and
 * reuses the root for the container field.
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

public final class SearchAddressEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView retryView;

  @NonNull
  public final LinearLayout emptyContainer;

  public SearchAddressEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView retryView,
      @NonNull LinearLayout emptyContainer) {
    this.rootView = rootView;
    this.retryView = retryView;
    this.emptyContainer = emptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false for attachToRoot keeps the return value as the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_address_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressEmptyViewBinding bind(@NonNull View rootView) {
    // This is the only child the layout must contain; without it bind throws with the resource
    // name of empty_retry_view.
    TextView retryView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_retry_view);
    if (retryView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.empty_retry_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout emptyContainer = (LinearLayout) rootView;
    // rootView and emptyContainer end up as the same LinearLayout object, so changes made through
    // either field affect one view.
    return new SearchAddressEmptyViewBinding(emptyContainer, retryView, emptyContainer);
  }
}
