/*
 * Binds the item_coupon_promotion_detail layout to typed references. inflate builds the view tree
 * through a LayoutInflater and hands its root to bind, which looks up the date, status and user
 * name text views by id and keeps them with the root. The root must be a LinearLayout, and
 * rootLayout and containerLayout both point at that same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponPromotionDetailBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView userNameView;

  public ItemCouponPromotionDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView dateView,
      @NonNull TextView statusView, @NonNull TextView userNameView) {
    this.rootLayout = rootLayout;
    this.dateView = dateView;
    this.containerLayout = containerLayout;
    this.statusView = statusView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCouponPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so it still takes layout params from parent; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPromotionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container, so a root that is not a LinearLayout fails here
      // with a ClassCastException before any lookup runs.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Each lookup stores its id first, so when a view is missing the break leaves id naming that
      // view, and the exception reports its resource name.
      id = R.id.tv_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new ItemCouponPromotionDetailBinding((LinearLayout) rootView, containerLayout,
          dateView, statusView, userNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
