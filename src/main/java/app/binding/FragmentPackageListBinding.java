/*
 * Wraps an inflated package-list layout so callers get typed references to its views without
 * repeated lookups. Both inflate overloads funnel into bind, which finds the recycler view and the
 * state layout under the root and fails with the resource name of the first child it cannot find.
 * The root is itself the swipe-refresh layout, so rootView and refreshLayout end up as the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for layout resource {@code R.layout.fragment_package_list}.
 */
public final class FragmentPackageListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayoutEx rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Always the same object as rootView, since bind casts the root view for both fields.
   */
  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  public FragmentPackageListBinding(@NonNull SwipeRefreshLayoutEx rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout,
      @NonNull SwipeRefreshLayoutEx refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayoutEx getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; when
    // attachToParent is true the root is added afterwards by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the searched ID, so the
    // code after the block can name the missing view.
    missingId: {
      id = R.id.content_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.msv_packs;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      SwipeRefreshLayoutEx refreshLayout = (SwipeRefreshLayoutEx) rootView;

      return new FragmentPackageListBinding((SwipeRefreshLayoutEx) rootView, recyclerView,
          stateLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
