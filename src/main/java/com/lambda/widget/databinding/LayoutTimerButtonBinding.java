/*
 * Binds the timer button layout, a RelativeLayout root holding a plain View and two Buttons.
 * inflate builds a standalone root, optionally adds it to a parent, and hands it to bind. bind
 * checks the three ids in order and casts the root to RelativeLayout.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lambda.widget.R;

public final class LayoutTimerButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View overView;

  @NonNull
  public final Button textButton;

  @NonNull
  public final Button timerBaseButton;

  private LayoutTimerButtonBinding(@NonNull RelativeLayout rootView, @NonNull View overView,
      @NonNull Button textButton, @NonNull Button timerBaseButton) {
    this.rootView = rootView;
    this.overView = overView;
    this.textButton = textButton;
    this.timerBaseButton = timerBaseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the result is detached and layout parameters from the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new root itself; attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_timer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if several ids are absent, over_view is the one reported.
      id = R.id.over_view;
      View overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.text_button;
      Button textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.timer_base_button;
      Button timerBaseButton = ViewBindings.findChildViewById(rootView, id);
      if (timerBaseButton == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; a root of another type
      // throws ClassCastException.
      return new LayoutTimerButtonBinding((RelativeLayout) rootView, overView, textButton,
          timerBaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
