/*
 * View binding for layout_alert_title, whose whole layout is a single TextView. The binding's root
 * is that TextView, so there are no child lookups.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.lambda.widget.R;

public final class LayoutAlertTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutAlertTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to the parent by hand when requested. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_alert_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertTitleBinding bind(@NonNull View rootView) {
    // The only check is for a null root. A root that is not a TextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAlertTitleBinding((TextView) rootView);
  }
}
