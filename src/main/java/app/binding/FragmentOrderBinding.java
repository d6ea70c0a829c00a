/*
 * Declares the binding for the fragment_order layout. It holds typed references to a search input,
 * a container, a tab layout, a toolbar, a spinner and a view pager, and it has no bindable
 * variables. The class is abstract, and instances come from the static factories through
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.fragment_order. The overloads without
 * a component argument call the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.google.android.material.tabs.TabLayout;
import com.lambda.widget.EditTextEx;
import com.lambda.widget.HackyProblematicViewPager;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  /**
   * A view reference held in this field, separate from the binding root that getRoot returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final EditTextEx searchInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SpinnerEx spinner;

  @NonNull
  public final HackyProblematicViewPager viewPager;

  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, EditTextEx searchInput, LinearLayout container, TabLayout tabLayout,
      Toolbar toolbar, SpinnerEx spinner, HackyProblematicViewPager viewPager) {
    // The base class gets the component, the root and the count of observable fields; the view
    // references are stored only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.spinner = spinner;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for this layout ID, typed
    // here as FragmentOrderBinding.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout ID, and the cast
    // narrows it.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
