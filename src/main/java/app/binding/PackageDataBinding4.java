/*
 * Holds direct references to the views of the item_package_data layout, whose root is a
 * LinearLayout. inflate creates the layout and hands it to bind. bind looks up the five required
 * children by id and builds the holder only when all are found; otherwise it throws.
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

public final class PackageDataBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView expressNameText;

  @NonNull
  public final TextView thText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView ztText;

  public PackageDataBinding4(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView endText, @NonNull TextView expressNameText, @NonNull TextView thText,
      @NonNull TextView totalText, @NonNull TextView ztText) {
    this.rootView = rootView;
    this.container = container;
    this.endText = endText;
    this.expressNameText = expressNameText;
    this.thText = thText;
    this.totalText = totalText;
    this.ztText = ztText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageDataBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDataBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and the addView below does the attaching. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_package_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDataBinding4 bind(@NonNull View rootView) {
    // The root doubles as container, so rootView and container refer to the same LinearLayout
    // object.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id always holds the id of the most recent lookup. A break therefore leaves it naming the
    // first child that was not found.
    missingId: {
      id = R.id.tv_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView expressNameText = ViewBindings.findChildViewById(rootView, id);
      if (expressNameText == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView thText = ViewBindings.findChildViewById(rootView, id);
      if (thText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView ztText = ViewBindings.findChildViewById(rootView, id);
      if (ztText == null) {
        break missingId;
      }

      return new PackageDataBinding4((LinearLayout) rootView, container, endText, expressNameText,
          thText, totalText, ztText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
