/*
 * View binding for layout_divider_8dp, whose layout consists of a single root view with no
 * children to look up. The binding only holds that root and returns it from getRoot.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.lambda.widget.R;

public final class LayoutDivider8dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDivider8dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDivider8dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDivider8dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned binding always wraps the inflated view.
    // It is then added to the parent only on request, which assumes the parent is non-null.
    View root = inflater.inflate(R.layout.layout_divider_8dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDivider8dpBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View, so apart from null there is no type to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDivider8dpBinding(rootView);
  }
}
