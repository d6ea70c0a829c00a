/*
 * Wraps item_express, whose root view is a single TextView, in a ViewBinding holder; inflate
 * creates the view and hands it to bind, which casts it to TextView.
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

public final class ItemExpressBinding2 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemExpressBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the view gets layout params, and never attaches here; when
    // attachToParent is true the next step adds it, so parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressBinding2 bind(@NonNull View rootView) {
    // Throws NullPointerException for a null view even though the parameter is annotated non-null.
    // The cast below throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemExpressBinding2((TextView) rootView);
  }
}
