/*
 * Holds the views of the layout_addpack_timer_dialog layout: a donut progress view, an icon, a
 * title, a subtitle and a Chronometer. inflate creates the layout detached and passes it to bind.
 * bind resolves the five views by id in alphabetical order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class LayoutAddpackTimerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the references as given. Only bind checks that each view was found.
   */
  public LayoutAddpackTimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress progress, @NonNull ImageView timerIcon,
      @NonNull TextView subTitleText, @NonNull Chronometer timer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.progress = progress;
    this.timerIcon = timerIcon;
    this.subTitleText = subTitleText;
    this.timer = timer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddpackTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddpackTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back. It is added to
    // parent below only when asked, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_addpack_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddpackTimerDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      // The view at donut_progress must be a DonutProgress or a subclass of it, or the cast on
      // assignment fails.
      id = R.id.donut_progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The id tv_timer must name a Chronometer. The assignment casts the lookup result, so a
      // plain TextView with this id throws ClassCastException.
      id = R.id.tv_timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutAddpackTimerDialogBinding((ConstraintLayout) rootView, progress, timerIcon,
          subTitleText, timer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
