/*
 * Abstract data-binding class for the layout_alert_content layout. It exposes a divider view,
 * cancel and confirm TextViews, and a FitTextView content view as final fields. Its static inflate
 * and bind methods delegate to ViewDataBinding and DataBindingUtil, which pick the concrete
 * subclass for the layout. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lambda.widget.FitTextView;
import com.lambda.widget.R;

public abstract class LayoutAlertContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FitTextView tvContent;

  /**
   * Called by the concrete subclass with the views it has already resolved. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  public LayoutAlertContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCancel, TextView tvConfirm, FitTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutAlertContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlertContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching, returning whichever binding class
    // data binding maps to the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_alert_content, null, false, component);
  }

  @NonNull
  public static LayoutAlertContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlertContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes, attaching is left to inflateInternal itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_alert_content, root, attachToParent, component);
  }

  public static LayoutAlertContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertContentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the generic binding type, so the result is cast to this class.
    return (LayoutAlertContentBinding)ViewDataBinding.bind(component, view, R.layout.layout_alert_content);
  }
}
