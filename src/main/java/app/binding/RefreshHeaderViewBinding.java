/*
 * Wraps the refresh header layout, which has no child views referenced by id. inflate adds the
 * layout into the given parent and binds that parent, so the parent becomes the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

public final class RefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RefreshHeaderViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and parent itself is returned as the root.
    inflater.inflate(R.layout.layout_refresh_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RefreshHeaderViewBinding bind(@NonNull View rootView) {
    // A null root fails here, since no child lookup would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RefreshHeaderViewBinding(rootView);
  }
}
