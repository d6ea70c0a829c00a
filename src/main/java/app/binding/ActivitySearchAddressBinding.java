/*
 * Gives typed access to the views of the activity_search_address layout, whose root is a
 * StateLayout that holds a RecyclerView. Both inflate overloads end in bind, which can also be
 * called on a root that is already inflated. bind looks up the content_view child by ID and casts
 * the root, so the same root object is stored in both rootView and stateLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.lambda.state.StateLayout;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final StateLayout stateLayout;

  public ActivitySearchAddressBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView contentView, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false, so the view returned
    // here is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for errors: break leaves it with id still holding the ID
    // that was not found, and the code below reports it.
    missingId: {
      id = R.id.content_view;
      RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root is itself the state layout, so this cast throws ClassCastException if the
      // inflated root is not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      return new ActivitySearchAddressBinding((StateLayout) rootView, contentView, stateLayout);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
