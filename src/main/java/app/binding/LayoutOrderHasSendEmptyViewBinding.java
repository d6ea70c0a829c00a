/*
 * View binding for the empty state of layout_order_has_send_empty_view: a LinearLayout root that
 * holds a required retry text view. bindView checks for that child and then wraps the root.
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

public final class LayoutOrderHasSendEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView retryView;

  public LayoutOrderHasSendEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView retryView, @NonNull LinearLayout contentLayout) {
    this.rootLayout = rootView;
    this.retryView = retryView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutOrderHasSendEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHasSendEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_order_has_send_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static LayoutOrderHasSendEmptyViewBinding bindView(@NonNull View rootView) {
    int id = R.id.empty_retry_view;

    TextView textView = ViewBindings.findChildViewById(rootView, id);
    // A missing retry view is reported by its resource name in a NullPointerException, instead of
    // a partial binding being returned.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout contentLayout = (LinearLayout) rootView;

    // The same LinearLayout is passed as both root and content layout, so rootLayout and
    // contentLayout refer to one view.
    return new LayoutOrderHasSendEmptyViewBinding(contentLayout, textView, contentLayout);
  }
}
