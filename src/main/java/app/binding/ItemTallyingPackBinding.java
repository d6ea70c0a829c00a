/*
 * Wraps item_tallying_pack, whose root view is itself a TextView, in a ViewBinding holder; inflate
 * creates the view and passes it to bind, which casts and stores it.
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

public final class ItemTallyingPackBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTallyingPackBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTallyingPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTallyingPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root; when attachToParent
    // is true the view is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tallying_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTallyingPackBinding bind(@NonNull View rootView) {
    // An explicit null check turns a null argument into NullPointerException("rootView"). The cast
    // below throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTallyingPackBinding((TextView) rootView);
  }
}
