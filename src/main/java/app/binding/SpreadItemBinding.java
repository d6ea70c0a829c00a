/*
 * View binding for a spread list item. inflate builds item_spread and hands the root to bind,
 * which finds the icon, progress bar and three text views by id and wraps them together with the
 * root. The lookups run in a fixed order and stop at the first missing view, whose resource name
 * goes into the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

public final class SpreadItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView addOneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView spreadCountText;

  public SpreadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull ProgressBar progressBar, @NonNull TextView addOneText, @NonNull TextView nameText,
      @NonNull TextView spreadCountText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.addOneText = addOneText;
    this.nameText = nameText;
    this.spreadCountText = spreadCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply. When attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpreadItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view. For example, if iv_mark
    // is present but progress_bar is not, id is R.id.progress_bar and the message names that
    // resource.
    missingId: {
      id = R.id.iv_mark;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_add_one;
      TextView addOneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addOneText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_spread_count;
      TextView spreadCountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spreadCountText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException, even after
      // all five lookups have succeeded.
      return new SpreadItemBinding((LinearLayout) rootView, iconView, progressBar, addOneText,
          nameText, spreadCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
