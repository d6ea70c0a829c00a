/*
 * Wraps the fragment_coupon_promotion_list layout, whose root view is itself the RecyclerView.
 * inflate builds the view tree and passes it to bind, and bind performs no child lookup. Both
 * fields therefore refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;

public final class FragmentCouponPromotionListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCouponPromotionListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point; attaching happens afterwards through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponPromotionListBinding bind(@NonNull View rootView) {
    // This is an explicit null check, so a null root fails with a NullPointerException that
    // carries the message "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a RecyclerView; recyclerView
    // and rootView end up pointing at the same view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentCouponPromotionListBinding((RecyclerView) rootView, recyclerView);
  }
}
