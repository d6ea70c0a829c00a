/*
 * Declares the data-binding base for the layout_express_pop layout, exposing its single
 * ExpressFlowLayout. Each inflate overload inflates that layout through the library's
 * inflateInternal, and each bind overload resolves the binding of an existing view. The variants
 * without a component pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.ExpressFlowLayout;

public abstract class LayoutExpressPopBinding extends ViewDataBinding {
  @NonNull
  public final ExpressFlowLayout flowLayout;

  /**
   * The flow layout is supplied by the concrete binding from the views it maps.
   */
  public LayoutExpressPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpressFlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static LayoutExpressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutExpressPopBinding>inflateInternal(inflater, R.layout.layout_express_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpressPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpressPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<LayoutExpressPopBinding>inflateInternal(inflater, R.layout.layout_express_pop, null, false, component);
  }

  public static LayoutExpressPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpressPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_express_pop.
    return (LayoutExpressPopBinding)bind(component, view, R.layout.layout_express_pop);
  }
}
