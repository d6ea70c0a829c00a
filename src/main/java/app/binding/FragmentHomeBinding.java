/*
 * Holds the views of the fragment_home layout: a toolbar, a StateLayout, a SwipeRefreshLayoutEx,
 * two LinearLayouts, and many TextViews for totals, periods, order states, rating, score, rank and
 * notices. It also exposes a HomeFragment as the bindable viewModel. Callers create it through
 * inflate or bind. Each passes R.layout.fragment_home to ViewDataBinding and casts the result,
 * using the default DataBindingComponent when none is passed. setViewModel is abstract, so a
 * concrete subclass performs the expression updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.state.StateLayout;

import app.viewmodel.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelledText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView weekText;

  /**
   * HomeFragment instance that the layout reads from. It is null until set, and getViewModel
   * returns it.
   */
  @Bindable
  public HomeFragment mViewModel;

  /**
   * There are fourteen TextView parameters, in an order unlike the field order. Swapping two of
   * them still compiles, so the caller's argument order must match this signature exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout topLayout, LinearLayout contentLayout, StateLayout stateLayout,
      SwipeRefreshLayoutEx refreshLayout, Toolbar toolbar, TextView totalText, TextView todayText,
      TextView weekText, TextView monthText, TextView pendingText, TextView doneText,
      TextView refundText, TextView cancelledText, TextView ratingText, TextView scoreText,
      TextView noticeText, TextView countText, TextView rankText, TextView tipText) {
    // Passes _localFieldCount so the base class can size its observed-field tracking before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelledText = cancelledText;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.doneText = doneText;
    this.monthText = monthText;
    this.noticeText = noticeText;
    this.pendingText = pendingText;
    this.rankText = rankText;
    this.ratingText = ratingText;
    this.refundText = refundText;
    this.refreshLayout = refreshLayout;
    this.scoreText = scoreText;
    this.stateLayout = stateLayout;
    this.todayText = todayText;
    this.topLayout = topLayout;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.totalText = totalText;
    this.weekText = weekText;
  }

  /**
   * Abstract. The subclass stores the fragment and triggers the refresh of the bound texts.
   */
  public abstract void setViewModel(@Nullable HomeFragment viewModel);

  @Nullable
  public HomeFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on fragment_home being registered to this binding type.
    return ((FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the fragment must return or attach getRoot()
    // itself.
    return ((FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component));
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_home, for example one created by the fragment's
    // own inflater call.
    return ((FragmentHomeBinding)bind(component, view, R.layout.fragment_home));
  }
}
