/*
 * Holds typed references to the state icon and length label of the inner audio media item layout,
 * each found once by id. inflate inflates the layout and passes the root to bind. bind throws at
 * once, naming the missing view's resource, when a required child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class ItemInnerAudioMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvLength;

  public ItemInnerAudioMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerAudioMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerAudioMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters still come from parent, then adds the
    // view explicitly. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inner_audio_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerAudioMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing child while id still holds that child's id, so
    // the message below names exactly the view not found. The root must be a LinearLayout, or the
    // cast throws.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      return new ItemInnerAudioMediaBinding((LinearLayout) rootView, ivState, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
