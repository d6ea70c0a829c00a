/*
 * Wraps the views of a search title bar: a title label, a search field inside a container, and a
 * search action label. It has no bindable variables, so it only offers typed view references.
 * inflate builds the bar from its layout and bind wraps an existing one. Both go through the data
 * binding library and use the default component unless another is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class LayoutSearchOrderTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final TextView tvSearchAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the component, root and observed-field count to the base class and keeps the four
   * child views. The parameter order is title, field, container, then action, which differs from
   * the field order.
   */
  public LayoutSearchOrderTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, EditText etSearch, LinearLayout llSearchContainer,
      TextView tvSearchAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etSearch = etSearch;
    this.llSearchContainer = llSearchContainer;
    this.tvSearchAction = tvSearchAction;
  }

  @NonNull
  public static LayoutSearchOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to inflateInternal with the default component. root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchOrderTitleBinding>inflateInternal(inflater, R.layout.layout_search_order_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSearchOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchOrderTitleBinding>inflateInternal(inflater, R.layout.layout_search_order_title, null, false, component);
  }

  public static LayoutSearchOrderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchOrderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id and casts the result to this class.
    return (LayoutSearchOrderTitleBinding)bind(component, view, R.layout.layout_search_order_title);
  }
}
