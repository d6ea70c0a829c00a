/*
 * Wraps a dialog footer layout whose root is a LinearLayout holding close and confirm TextViews.
 * The inflate methods create that layout and pass it to bind, which finds both children by id and
 * stores them in final fields. A missing child stops construction with an exception that names the
 * first id not found.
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

public final class DialogFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Keeps the views exactly as given; bind is the path that checks they exist before calling this.
   */
  public DialogFooterBinding(@NonNull LinearLayout root, @NonNull TextView closeButton,
      @NonNull TextView confirmButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout can use its parameters; attachToParent false here
    // stops a second attach, and the addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first view that was not found.
    missingId: {
      id = R.id.footer_close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.footer_confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new DialogFooterBinding((LinearLayout) rootView, closeButton, confirmButton);
    }
    // Turns the numeric id into its resource name so the message names the view, for example the
    // close button when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
