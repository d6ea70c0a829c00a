/*
 * Binds the layout_refresh_footer_view layout after it has been inflated straight into a parent.
 * The parent then serves as the binding root, and tv_msg is looked up beneath it. bind can also be
 * called on any view that contains tv_msg.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

import java.util.Objects;

public final class LayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView messageView;

  public LayoutRefreshFooterBinding(@NonNull View rootView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, before inflation.
    Objects.requireNonNull(parent, "parent");
    // the layout is inflated straight into the parent, which then serves as the root
    inflater.inflate(R.layout.layout_refresh_footer_view, parent);
    // bind is called on the parent, so tv_msg is searched among the parent's children and rootView
    // becomes the parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one error exit: break leaves it with id still holding the ID that
    // was not found.
    missingId: {
      id = R.id.tv_msg;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new LayoutRefreshFooterBinding(rootView, messageView);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
