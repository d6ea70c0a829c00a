/*
 * View binding for the item_gray_list row: a RelativeLayout root with content, date and name
 * TextViews. inflate creates the view and delegates to bind. bind looks up each child by ID and,
 * instead of returning a partial binding, throws with the resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGrayListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  public ItemGrayListBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentText,
      @NonNull TextView dateText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dateText = dateText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params but returns the
    // row itself. The view is then added manually, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gray_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrayListBinding bind(@NonNull View rootView) {
    // Remembers the ID currently being looked up, so the error path can name the first one that is
    // missing.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception below it.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the root of item_gray_list is a RelativeLayout. Any other root type
      // throws ClassCastException here.
      return new ItemGrayListBinding((RelativeLayout) rootView, contentText, dateText, nameText);
    }
    // Turns the numeric ID into its resource name. For example, when tv_date is absent, the
    // message ends with that view's full resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
