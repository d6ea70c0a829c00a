/*
 * Gives typed access to the nine child views of the layout_order_package_commodity_outter layout
 * under a LinearLayout root. The views are index, label and repo icons and texts, a store name and
 * an inner commodity view. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, then calls bind. bind finds the children in a fixed order and throws on the
 * first one that is missing, naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.PackageCommodityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderPackageCommodityOutterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView label;

  @NonNull
  public final ImageView repo;

  @NonNull
  public final LinearLayout index;

  @NonNull
  public final LinearLayout repoLayout;

  /**
   * Inner list view, typed as the nested class declared in PackageCommodityView.
   */
  @NonNull
  public final PackageCommodityView.InnerPackageCommodityView inner;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView repoText;

  @NonNull
  public final TextView storeName;

  public LayoutOrderPackageCommodityOutterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView label, @NonNull ImageView repo, @NonNull LinearLayout index,
      @NonNull LinearLayout repoLayout, @NonNull PackageCommodityView.InnerPackageCommodityView inner,
      @NonNull TextView indexText, @NonNull TextView labelText, @NonNull TextView repoText,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.label = label;
    this.repo = repo;
    this.index = index;
    this.repoLayout = repoLayout;
    this.inner = inner;
    this.indexText = indexText;
    this.labelText = labelText;
    this.repoText = repoText;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPackageCommodityOutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPackageCommodityOutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_package_commodity_outter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPackageCommodityOutterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first view that
    // was not found.
    missingId: {
      id = R.id.iv_label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.iv_repo;
      ImageView repo = ViewBindings.findChildViewById(rootView, id);
      if (repo == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.ll_repo;
      LinearLayout repoLayout = ViewBindings.findChildViewById(rootView, id);
      if (repoLayout == null) {
        break missingId;
      }

      id = R.id.rv_inner;
      // The lookup is generic, so the declared type here decides the view type returned.
      PackageCommodityView.InnerPackageCommodityView inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_repo;
      TextView repoText = ViewBindings.findChildViewById(rootView, id);
      if (repoText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only if all nine views were found. The root must be a LinearLayout.
      return new LayoutOrderPackageCommodityOutterBinding((LinearLayout) rootView, label, repo,
          index, repoLayout, inner, indexText, labelText, repoText, storeName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
