/*
 * Binds the activity_submit_package_detail layout, which exposes three TextViews and two bindable
 * variables: the SubmitPackageDetailActivity instance and the SubmitPackageData it shows. The
 * setters are abstract and filled in by the concrete binding, and the getters return the stored
 * fields, which are null until set. inflate creates the views from the layout and bind wraps views
 * already inflated from it, using the default component when none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.SubmitPackageData;
import com.prilator.bgw.delivery.ui.management.SubmitPackageDetailActivity;

public abstract class SubmitPackageDetailBinding extends ViewDataBinding {
  /**
   * Typed as the activity, so layout expressions can reach its public members through this
   * variable.
   */
  @Bindable
  public SubmitPackageDetailActivity mSubmitPackageDetailActivity;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Declared after the view fields but independent of them. It is not passed to the constructor
   * and stays null until setSubmitPackageData is called.
   */
  @Bindable
  public SubmitPackageData mSubmitPackageData;

  /**
   * Only the three TextViews are passed, in textFirst, textSecond, textThird order. Because all
   * share a type, a swapped argument would compile and bind the wrong view.
   */
  public SubmitPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public abstract void setSubmitPackageDetailActivity(
      @Nullable SubmitPackageDetailActivity submitPackageDetailActivity);

  @Nullable
  public SubmitPackageDetailActivity getSubmitPackageDetailActivity() {
    return mSubmitPackageDetailActivity;
  }

  public abstract void setSubmitPackageData(@Nullable SubmitPackageData submitPackageData);

  @Nullable
  public SubmitPackageData getSubmitPackageData() {
    return mSubmitPackageData;
  }

  @NonNull
  public static SubmitPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_package_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubmitPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller is responsible for adding getRoot() to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_package_detail, null, false, component);
  }

  public static SubmitPackageDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubmitPackageDetailBinding)bind(component, view, R.layout.activity_submit_package_detail);
  }
}
