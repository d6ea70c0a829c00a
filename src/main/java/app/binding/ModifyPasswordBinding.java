/*
 * Holds the views of the password-change screen: a LinearLayout root, three edit texts for the old
 * password and the new one entered twice, a forgot-password text view and a save button. inflate
 * creates the layout and hands it to bind, which looks up each child by id. bind returns a binding
 * only when all five children are present. When one is missing, lookup stops at once with a
 * NullPointerException naming that view's resource, so the first absent id in lookup order is the
 * one reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.StateTextView;

public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView forgetOriginPsw;

  @NonNull
  public final EditText newPsw;

  @NonNull
  public final EditText newPswConfirm;

  @NonNull
  public final StateTextView saveButton;

  @NonNull
  public final EditText originPsw;

  public ModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetOriginPsw, @NonNull EditText newPsw,
      @NonNull EditText newPswConfirm, @NonNull StateTextView saveButton,
      @NonNull EditText originPsw) {
    this.rootView = rootView;
    this.forgetOriginPsw = forgetOriginPsw;
    this.newPsw = newPsw;
    this.newPswConfirm = newPswConfirm;
    this.saveButton = saveButton;
    this.originPsw = originPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params; attaching
    // happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_modify_psw, parent, false);
    if (attachToParent) {
      // With attachToParent true a parent is required, and addView appends the root as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so after a break that variable names
    // exactly the view that was not found.
    missingId: {
      id = R.id.modify_forget_orgin_psw;
      TextView forgetOriginPsw = ViewBindings.findChildViewById(rootView, id);
      if (forgetOriginPsw == null) {
        break missingId;
      }

      id = R.id.modify_new_psw;
      EditText newPsw = ViewBindings.findChildViewById(rootView, id);
      if (newPsw == null) {
        break missingId;
      }

      id = R.id.modify_new_psw_confirm;
      EditText newPswConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPswConfirm == null) {
        break missingId;
      }

      id = R.id.modify_save;
      StateTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.modiyf_orgin_psw;
      EditText originPsw = ViewBindings.findChildViewById(rootView, id);
      if (originPsw == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ModifyPasswordBinding((LinearLayout) rootView, forgetOriginPsw, newPsw,
          newPswConfirm, saveButton, originPsw);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
