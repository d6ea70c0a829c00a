/*
 * Wraps one row layout that holds a MAC text and a name text. inflate creates the row and hands it
 * to bind. bind resolves both text views by id and fails with a NullPointerException that names
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class ItemBleSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView macText;

  @NonNull
  public final TextView nameText;

  public ItemBleSearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView macText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.macText = macText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated row, not the parent, is returned.
    // Attaching is done by hand below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_ble_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleSearchResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // A break leaves the block before the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.tv_ble_mac;
      TextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.tv_ble_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The layout root is assumed to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemBleSearchResultBinding((LinearLayout) rootView, macText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
