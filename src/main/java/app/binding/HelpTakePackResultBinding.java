/*
 * Gives typed access to the codes view and result text of layout_help_take_pack_inner_result_view
 * through the data binding runtime, with no bindable variables declared here. The static inflate
 * methods create the tree and bind wraps one already inflated. The overloads without a component
 * fill in DataBindingUtil's default and delegate to those that take one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.take.HelpTakePackCodesView;

public abstract class HelpTakePackResultBinding extends ViewDataBinding {
  @NonNull
  public final HelpTakePackCodesView codesView;

  @NonNull
  public final TextView resultText;

  /**
   * Receives views already found by the runtime; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public HelpTakePackResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HelpTakePackCodesView codesView, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codesView = codesView;
    this.resultText = resultText;
  }

  @NonNull
  public static HelpTakePackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpTakePackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpTakePackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HelpTakePackResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_help_take_pack_inner_result_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpTakePackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attaching, so the returned tree stands alone until the caller adds
    // it somewhere.
    return (HelpTakePackResultBinding)ViewDataBinding.<HelpTakePackResultBinding>inflateInternal(inflater, R.layout.layout_help_take_pack_inner_result_view, null, false, component);
  }

  public static HelpTakePackResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpTakePackResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null; the cast relies on the runtime mapping this layout to
    // this binding class.
    return (HelpTakePackResultBinding)ViewDataBinding.bind(component, view, R.layout.layout_help_take_pack_inner_result_view);
  }
}
