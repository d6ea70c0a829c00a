/*
 * Wraps the thing type item layout, whose root is itself a TextView, in a holder with no child
 * lookups; inflate creates the view, and bind checks and casts it.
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

public final class ThingTypeItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ThingTypeItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_thing_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingTypeItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root of any other view type fails at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ThingTypeItemBinding((TextView) rootView);
  }
}
