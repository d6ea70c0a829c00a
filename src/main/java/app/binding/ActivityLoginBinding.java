/*
 * Binds the activity_login layout to a fixed set of view references through plain view binding,
 * with no bindable variables. inflate creates the tree from the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all are found. A missing child ends bind with a NullPointerException that names the first absent
 * id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.lambda.widget.StateTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View logoView;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final StateTextView submitText;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Stores the views as given and checks nothing; bind is the path that confirms they exist before
   * calling this.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull View logoView,
      @NonNull TextView forgetPasswordText, @NonNull TextInputEditText passwordEdit,
      @NonNull StateTextView submitText, @NonNull EditText phoneEdit) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.forgetPasswordText = forgetPasswordText;
    this.passwordEdit = passwordEdit;
    this.submitText = submitText;
    this.phoneEdit = phoneEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root pointing at the
    // layout's own root rather than the parent; when attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_logo;
      View logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.login_forgetPsw;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.login_submit;
      StateTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.login_telphone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, logoView, forgetPasswordText,
          passwordEdit, submitText, phoneEdit);
    }
    // getResourceName gives the full package:id/name form, so when the submit view is the first
    // one absent the message ends in id/login_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
