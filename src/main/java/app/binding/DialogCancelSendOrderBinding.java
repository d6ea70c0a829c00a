/*
 * Looks up the views of a cancel dialog layout (a LimitEditText for the reason, a content
 * LinearLayout and cancel and confirm TextViews) by id, and fails fast when any of them is absent.
 * Both inflate overloads inflate dialog_cancel_send_order, optionally attach the result to a
 * parent, and then hand the root to bind. bind resolves the ids in a fixed order, and it
 * constructs the binding only once all four lookups have succeeded. getRoot returns the
 * FrameLayout that bind received.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.LimitEditText;

public final class DialogCancelSendOrderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LimitEditText etReason;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogCancelSendOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LimitEditText etReason, @NonNull LinearLayout llContent, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params come from it; attaching is
    // done separately below, which lets the method return the new root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_cancel_send_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSendOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.et_reason;
      LimitEditText etReason = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogCancelSendOrderBinding((FrameLayout) rootView, etReason, llContent,
          tvCancel, tvConfirm);
    }
    // The resource name of the failing id is put in the message, so a missing tv_cancel, for
    // example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
