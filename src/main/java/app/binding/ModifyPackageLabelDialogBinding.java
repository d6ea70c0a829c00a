/*
 * Binds the dialog layout used to change a package's labels. It has a FrameLayout root and
 * requires an ExpressLabelFlowLayout, a close ImageView, and name, phone and title TextViews.
 * inflate creates the root, optionally attaches it, and calls bind. bind resolves the five
 * children in a fixed order and fails on the first missing one with a NullPointerException naming
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout;

public final class ModifyPackageLabelDialogBinding implements ViewBinding {
  /**
   * Holds the same object as the root passed to bind, and getRoot returns it typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ExpressLabelFlowLayout fblTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  public ModifyPackageLabelDialogBinding(@NonNull FrameLayout root,
      @NonNull ExpressLabelFlowLayout fblTag, @NonNull ImageView ivClose, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.root = root;
    this.fblTag = fblTag;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModifyPackageLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the caller, such as dialog code, to attach or show the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPackageLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is attached in a separate step so bind
    // always receives the new root.
    View root = inflater.inflate(R.layout.layout_modify_package_label_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPackageLabelDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break reports the view that was missing.
    int id;
    missingId: {
      // Lookups run in order: fbl_tag, iv_close, tv_name, tv_phone, tv_title. Only the first
      // missing one is reported.
      id = R.id.fbl_tag;
      ExpressLabelFlowLayout fblTag = ViewBindings.findChildViewById(rootView, id);
      if (fblTag == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ModifyPackageLabelDialogBinding((FrameLayout) rootView, fblTag, ivClose, tvName,
          tvPhone, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
