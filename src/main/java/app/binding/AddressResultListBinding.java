/*
 * Binds the address result list layout, which is inflated straight into a caller-supplied parent.
 * Because inflate binds that parent rather than a new child, the parent becomes the binding's
 * root. bind requires a LinearLayout ll_content and a RecyclerView rv_addresses and stops at the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class AddressResultListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvAddresses;

  public AddressResultListBinding(@NonNull View rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressResultListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout's views are added directly into it. Passing
    // null fails at once with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind searches parent
    // itself for ll_content and rv_addresses.
    inflater.inflate(R.layout.layout_address_result_list, parent);
    return bind(parent);
  }

  @NonNull
  public static AddressResultListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then searches for the view. A break therefore leaves id
    // holding the first view that is missing, and that id is resolved to its resource name in the
    // error message.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      return new AddressResultListBinding(rootView, llContent, rvAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
