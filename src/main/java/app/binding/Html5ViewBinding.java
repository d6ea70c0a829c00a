/*
 * Wraps the activity_html5_view layout, whose root is a single ProgressWebView. It uses view
 * binding rather than data binding, so no variables or expressions are involved.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.ProgressWebView;

public final class Html5ViewBinding implements ViewBinding {
  /**
   * bind passes the same object as both rootView and webView.
   */
  @NonNull
  public final ProgressWebView rootView;

  @NonNull
  public final ProgressWebView webView;

  public Html5ViewBinding(@NonNull ProgressWebView rootView, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ProgressWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static Html5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Html5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, and the
    // explicit addView then attaches the view. For that reason, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_html5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Html5ViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the web view itself.
    ProgressWebView webView = (ProgressWebView) rootView;

    // The cast throws ClassCastException if the root is not a ProgressWebView.
    return new Html5ViewBinding((ProgressWebView) rootView, webView);
  }
}
