/*
 * Binds the photo indicator item layout, rooted in a ConstraintLayout, to a holder with its
 * thumbnail ImageView and description TextView. inflate creates the tree and hands it to bind,
 * which looks up both children in order and builds the holder only when both are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilator.bgw.delivery.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlushingPhotoIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView descView;

  public FlushingPhotoIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnailView, @NonNull TextView descView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
    this.descView = descView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlushingPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlushingPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; the explicit
    // addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flushing_photo_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlushingPhotoIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing thumbnail produces an error naming iv_thumbnail
    // and the description is never searched; if only the description is missing, the error names
    // tv_desc.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_thumbnail);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (descView == null) {
        break missingId;
      }

      return new FlushingPhotoIndicatorBinding((ConstraintLayout) rootView, thumbnailView,
          descView);
    }
    // Reached only by a break; getResourceName turns the int id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
