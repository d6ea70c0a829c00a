package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

/**
 * A view binding class for the layout "item_grid_video".
 */
public final class ItemGridVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView top;

  public ItemGridVideoBinding(@NonNull FrameLayout root, @NonNull ImageView thumbnail,
      @NonNull ImageView top) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new instance of this generated view binding class.
   *
   * @param inflater the LayoutInflater used to inflate the view
   * @param parent the parent view to attach to (may be null)
   * @param attachToParent whether to immediately inflate into the views parent
   */
  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached but with the parent's layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new instance of this generated view binding class.
   *
   * @param inflater the LayoutInflater used to inflate the view
   */
  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided view to a new instance of this generated view binding class.
   *
   * @param rootView the view to build a binding for
   */
  @NonNull
  public static ItemGridVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view. The exception below
    // then names that view.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the root view is a FrameLayout. Any other root throws ClassCastException.
      return new ItemGridVideoBinding((FrameLayout) rootView, thumbnail, top);
    }
    // Reached only when a required child is missing. id holds the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
