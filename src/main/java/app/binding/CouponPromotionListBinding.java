/*
 * Holds direct references to five views of the coupon promotion list screen, found once by id, so
 * callers need no later lookups. inflate builds the tree from activity_coupon_promotion_list and
 * hands it to bind. bind checks that each required view exists and throws with the resource name
 * of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lambda.widget.HackyProblematicViewPager;
import com.lambda.widget.TabLayoutEx;

public final class CouponPromotionListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayoutEx tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView promotionCount;

  @NonNull
  public final HackyProblematicViewPager viewPager;

  public CouponPromotionListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TabLayoutEx tabLayout, @NonNull Toolbar toolbar, @NonNull TextView promotionCount,
      @NonNull HackyProblematicViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.promotionCount = promotionCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponPromotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than the parent,
    // which bind needs; a true attachToParent with a null parent throws a NullPointerException
    // when the view is added.
    View root = inflater.inflate(R.layout.activity_coupon_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponPromotionListBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so the error names the one that is missing
    int id = R.id.app_bar_layout;
    // Each lookup runs only after the previous view was found, so the first missing view in this
    // order ends the chain.
    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
    if (appBarLayout != null) {
      id = R.id.tab;
      TabLayoutEx tabLayout = (TabLayoutEx) ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tabLayout != null) {
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
          id = R.id.tv_promotion_count;
          TextView promotionCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_promotion_count);
          if (promotionCount != null) {
            id = R.id.vp_main;
            HackyProblematicViewPager viewPager =
                (HackyProblematicViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_main);
            if (viewPager != null) {
              // The root itself must be a CoordinatorLayout, otherwise this cast throws
              // ClassCastException rather than the missing-view error.
              return new CouponPromotionListBinding((CoordinatorLayout) rootView, appBarLayout, tabLayout,
                  toolbar, promotionCount, viewPager);
            }
          }
        }
      }
    }
    // Example: if tv_promotion_count is absent, id was last set to that id, so the message names
    // it and not vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
