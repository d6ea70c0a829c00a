/*
 * View-binding holder for a search result row, made of a RelativeLayout root with an icon and two
 * text views. inflate builds the row from R.layout.item_search_reult and hands it to bind. bind
 * looks up each child by id and constructs the holder, or throws NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvMockAddress;

  public ItemSearchResultBinding(@NonNull RelativeLayout root, @NonNull ImageView ivIcon,
      @NonNull TextView tvDistrict, @NonNull TextView tvMockAddress) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvDistrict = tvDistrict;
    this.tvMockAddress = tvMockAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view in a separate step, so the parent still
    // supplies layout params while this method controls attachment.
    View root = inflater.inflate(R.layout.item_search_reult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id, so the error can name it.
    missingId: {
      // Example: when iv_icon is found but tv_district is absent, id holds R.id.tv_district at the
      // break, so the exception names that resource.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, R.id.tv_district);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_mock_address;
      TextView tvMockAddress = ViewBindings.findChildViewById(rootView, R.id.tv_mock_address);
      if (tvMockAddress == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new ItemSearchResultBinding((RelativeLayout) rootView, ivIcon, tvDistrict,
          tvMockAddress);
    }
    // getResourceName returns the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
