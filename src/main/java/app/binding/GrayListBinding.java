/*
 * Holds typed references to the views of the fragment_gray_list layout (a button, a text field, an
 * empty-state layout, a list, a root panel and a swipe-refresh wrapper) plus a bindable
 * GrayListFragment that the layout's expressions read. Inflating or binding always goes through
 * ViewDataBinding with that layout id. The cast to this abstract type works because the runtime
 * builds a concrete subclass that implements setViewModel. The fragment can only be handed over
 * once an instance exists, so inflate or bind comes before setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GrayListFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;

public abstract class GrayListBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout rootPanel;

  @NonNull
  public final SwipeRefreshLayoutEx swipeRefreshLayout;

  /**
   * Stays null until setViewModel or a direct assignment gives it a value; getViewModel returns it
   * unchanged.
   */
  @Bindable
  public GrayListFragment mViewModel;

  /**
   * The parameters arrive in a different order from the field declarations, but each is assigned
   * by name, so the order only matters to the subclass that calls this constructor.
   */
  public GrayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText, LinearLayout emptyLayout,
      SwipeRefreshLayoutEx swipeRefreshLayout, RelativeLayout rootPanel, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.emptyLayout = emptyLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rootPanel = rootPanel;
    this.listView = listView;
  }

  /**
   * Left abstract so the concrete binding created by inflate or bind supplies the work done on a
   * new fragment; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable GrayListFragment viewModel);

  @Nullable
  public GrayListFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GrayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the inflated tree to root, while false uses root
    // only for layout parameters.
    return (GrayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gray_list, root, attachToRoot, component);
  }

  @NonNull
  public static GrayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and has no container layout parameters.
    return (GrayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gray_list, null, false, component);
  }

  public static GrayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GrayListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gray_list);
  }
}
