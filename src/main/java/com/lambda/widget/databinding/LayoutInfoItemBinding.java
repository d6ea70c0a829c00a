/*
 * Gives typed, non-null access to the eight child views of the info item layout, so callers skip
 * repeated id lookups. inflate puts the layout's views into a caller-supplied parent and then
 * binds against that same parent, so the parent becomes the root this binding reports. bind looks
 * up each required id under the root in a fixed order. It builds the object only when every lookup
 * succeeds, and otherwise throws naming the first id it could not find.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lambda.widget.R;

import java.util.Objects;

public final class LayoutInfoItemBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the caller's parent rather than a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private LayoutInfoItemBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull EditText etTip, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTip, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.divider = divider;
    this.etTip = etTip;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llTip = llTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument, since the inflated views must land inside
    // parent for bind to find them there.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent; its
    // return value is not needed because binding uses parent directly.
    inflater.inflate(R.layout.layout_info_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInfoItemBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_tip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new LayoutInfoItemBinding(rootView, divider, etTip, ivArrow, ivIcon, llTip, tvTip,
          tvTitle, tvUnit);
    }
    // Example: if et_tip is absent, id still equals R.id.et_tip and getResourceName yields a name
    // of the form package:id/et_tip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
