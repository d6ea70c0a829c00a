/*
 * Wraps a loading layout whose root LinearLayout is exposed both as the root and as the layout
 * field. The inflate overloads go through bind, which needs no child lookups.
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

public final class LayoutLoadingBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  public LayoutLoadingBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding2 bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException named rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the layout view, so both fields point at the same LinearLayout. A root of
    // another type fails this cast.
    LinearLayout layout = (LinearLayout) rootView;

    return new LayoutLoadingBinding2((LinearLayout) rootView, layout);
  }
}
