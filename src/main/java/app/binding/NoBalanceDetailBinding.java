/*
 * Wraps a layout whose only view is the TextView at its root, so bind makes no child lookups and
 * just casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

import java.util.Objects;

public final class NoBalanceDetailBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public NoBalanceDetailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the returned view is the TextView itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoBalanceDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a TextView fails at
    // the cast instead.
    Objects.requireNonNull(rootView, "rootView");
    return new NoBalanceDetailBinding((TextView) rootView);
  }
}
