/*
 * Wraps the package label indicator layout, whose root is itself a TextView, in a holder with no
 * child lookups; inflate creates the view, and bind only checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import androidx.viewbinding.ViewBinding;

public final class PackageLabelIndicatorBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public PackageLabelIndicatorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageLabelIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageLabelIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent without attaching, then add the view explicitly; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_package_label_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageLabelIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null view that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PackageLabelIndicatorBinding((TextView) rootView);
  }
}
