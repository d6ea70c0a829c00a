/*
 * Binds the layout_assign_packs_tip_dialog layout to a holder with its LinearLayout root and two
 * text views looked up as tv_cancel and tv_confirm. inflate creates the tree and passes the root
 * to bind. bind can also be called directly on a view that is already inflated, and it fails at
 * once when either required view is absent.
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

public final class LayoutAssignPacksTipDialogBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  public LayoutAssignPacksTipDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancelView, @NonNull TextView confirmView) {
    this.rootLayout = rootLayout;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutAssignPacksTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignPacksTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so a null parent with attachToParent true
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_assign_packs_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignPacksTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked cancel first, then confirm; if both are missing, only tv_cancel is named
      // in the error, because the first failed lookup breaks out.
      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      return new LayoutAssignPacksTipDialogBinding((LinearLayout) rootView, cancelView,
          confirmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
