/*
 * Looks up the views of the fragment_management layout by id and holds them as typed fields: a
 * search bar with its button and input, order tabs, a toolbar and a pager. inflate creates the
 * view tree and passes its root to bind. bind resolves the child ids one after another and throws
 * on the first one it cannot find, naming that id. getRoot returns the root LinearLayout that bind
 * was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.prilator.bgw.delivery.R;
import com.google.android.material.tabs.TabLayout;
import com.lambda.widget.HackyProblematicViewPager;

public final class ManagementFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView searchInput;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TabLayout orderTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HackyProblematicViewPager orderPager;

  public ManagementFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView searchButton, @NonNull TextView searchInput,
      @NonNull LinearLayout searchBar, @NonNull TabLayout orderTabs, @NonNull Toolbar toolbar,
      @NonNull HackyProblematicViewPager orderPager) {
    this.rootLayout = rootLayout;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchBar = searchBar;
    this.orderTabs = orderTabs;
    this.toolbar = toolbar;
    this.orderPager = orderPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagementFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // view that was missing. For example, if et_search is absent, the block stops there with id
    // equal to R.id.et_search, and the later lookups never run.
    missingId: {
      id = R.id.btn_search;
      TextView searchButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView searchInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout orderTabs = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_order;
      HackyProblematicViewPager orderPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderPager == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast to LinearLayout, so a root of any other type
      // throws ClassCastException.
      return new ManagementFragmentBinding((LinearLayout) rootView, searchButton, searchInput,
          searchBar, orderTabs, toolbar, orderPager);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
