/*
 * Wraps the activity_register_submit layout with view binding: a LinearLayout root holding a name
 * field, two TextInputEditText password fields, a submit button and two text views. bind looks up
 * each child by id and fails fast with the resource name of the first one missing. inflate creates
 * the tree and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RegisterSubmitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final EditText modifyName;

  @NonNull
  public final TextInputEditText modifyNewPsw;

  @NonNull
  public final TextInputEditText modifyNewPswConfirm;

  @NonNull
  public final Button modifySubmit;

  @NonNull
  public final TextView textView16;

  public RegisterSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView loginRegister,
      @NonNull EditText modifyName, @NonNull TextInputEditText modifyNewPsw,
      @NonNull TextInputEditText modifyNewPswConfirm, @NonNull Button modifySubmit,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.loginRegister = loginRegister;
    this.modifyName = modifyName;
    this.modifyNewPsw = modifyNewPsw;
    this.modifyNewPswConfirm = modifyNewPswConfirm;
    this.modifySubmit = modifySubmit;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is not attached during inflation. addView follows, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSubmitBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next. Any break skips the return and lands on
    // the throw below, with id still naming the view that failed.
    missingId: {
      id = R.id.login_register;
      TextView loginRegister = ViewBindings.findChildViewById(rootView, R.id.login_register);
      if (loginRegister == null) {
        break missingId;
      }

      // id is set before each lookup. If both modify_name and modify_new_psw were missing, id
      // would be R.id.modify_name when the break runs, so only that name is reported.
      id = R.id.modify_name;
      EditText modifyName = ViewBindings.findChildViewById(rootView, R.id.modify_name);
      if (modifyName == null) {
        break missingId;
      }

      id = R.id.modify_new_psw;
      TextInputEditText modifyNewPsw = ViewBindings.findChildViewById(rootView, R.id.modify_new_psw);
      if (modifyNewPsw == null) {
        break missingId;
      }

      id = R.id.modify_new_psw_confirm;
      TextInputEditText modifyNewPswConfirm = ViewBindings.findChildViewById(rootView, R.id.modify_new_psw_confirm);
      if (modifyNewPswConfirm == null) {
        break missingId;
      }

      id = R.id.modify_submit;
      Button modifySubmit = ViewBindings.findChildViewById(rootView, R.id.modify_submit);
      if (modifySubmit == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new RegisterSubmitBinding((LinearLayout) rootView, loginRegister, modifyName,
          modifyNewPsw, modifyNewPswConfirm, modifySubmit, textView16);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // id exactly. It throws if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
