/*
 * Binds the limit edit text layout, a NestedEditText and a count TextView, so callers reach both
 * without id lookups. inflate adds the views into the given parent and binds against that parent,
 * which becomes the root; bind throws if either child is absent.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lambda.widget.NestedEditText;
import com.lambda.widget.R;

import java.util.Objects;

public final class LayoutLimitEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedEditText etContent;

  @NonNull
  public final TextView tvCount;

  private LayoutLimitEdittextBinding(@NonNull View rootView, @NonNull NestedEditText etContent,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused before inflating, because parent serves both as the attach target and as the
    // root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_limit_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLimitEdittextBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failed lookup leaves it naming the missing view, for
    // example R.id.tv_count when only the counter is absent.
    int id;
    missingId: {
      id = R.id.et_content;
      NestedEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new LayoutLimitEdittextBinding(rootView, etContent, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
