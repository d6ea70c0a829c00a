/*
 * View binding for the item_grid_pic layout: a RelativeLayout root holding a FrameLayout, fl_del,
 * and a SquareImageView, iv_thumbnail. Callers inflate or bind once and then reach both children
 * through final fields, without repeated lookups.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lambda.widget.R;
import com.lambda.widget.SquareImageView;

public final class ItemGridPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final SquareImageView ivThumbnail;

  private ItemGridPicBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flDel,
      @NonNull SquareImageView ivThumbnail) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. It is then added to the
    // parent only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPicBinding bind(@NonNull View rootView) {
    int id;
    // Looks up fl_del first and iv_thumbnail second. On the first miss, control breaks out with id
    // still set to that view, and its resource name is reported in the exception. A root of a type
    // other than RelativeLayout fails at the cast.
    missingId: {
      id = R.id.fl_del;
      FrameLayout flDel = ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      SquareImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      return new ItemGridPicBinding((RelativeLayout) rootView, flDel, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
