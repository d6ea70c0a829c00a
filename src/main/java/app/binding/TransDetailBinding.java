/*
 * Base binding for the activity_trans_detail layout. It has no view fields, only a bindable
 * TransDetailModel that the concrete subclass sets and getTransDetail returns. Its inflate and
 * bind factories route to ViewDataBinding.inflateInternal and ViewDataBinding.bind with that
 * layout id, using DataBindingUtil's default component unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewmodel.TransDetailModel;
import com.prilator.bgw.delivery.R;

public abstract class TransDetailBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setTransDetail stores a model.
   */
  @Bindable
  public TransDetailModel mTransDetail;

  public TransDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransDetail(@Nullable TransDetailModel transDetail);

  @Nullable
  public TransDetailModel getTransDetail() {
    return mTransDetail;
  }

  @NonNull
  public static TransDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransDetailBinding>inflateInternal(inflater, R.layout.activity_trans_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransDetailBinding>inflateInternal(inflater, R.layout.activity_trans_detail, null, false, component);
  }

  public static TransDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_trans_detail; for any other layout the cast
    // fails.
    return (TransDetailBinding)bind(component, view, R.layout.activity_trans_detail);
  }
}
