/*
 * Wraps the loading layout, whose root LinearLayout is itself the loading view. bind therefore
 * does no child lookup: it casts the root and stores that same view in both fields. inflate
 * creates the layout and adds it to a parent only when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

import java.util.Objects;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  public LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_160dp, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" on null, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The same view object as the root, not a child.
    LinearLayout loadingView = (LinearLayout) rootView;

    return new LayoutLoadingBinding((LinearLayout) rootView, loadingView);
  }
}
