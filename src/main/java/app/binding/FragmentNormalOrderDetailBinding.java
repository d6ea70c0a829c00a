/*
 * Abstract data-binding class for the fragment_normal_order_detail layout, exposing nested
 * bindings for the header and footer, a SwipeRefreshLayoutEx, a PackageCommodityView and two
 * bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding.bind, both keyed by the same layout id, and these yield the
 * concrete subclass for that layout. That subclass supplies setViewModel and setOrderDetail, so it
 * decides how a new value reaches the views, while the getters here only read the backing fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.prilator.bgw.delivery.widget.PackageCommodityView;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import app.order.detail.NormalOrderDetailFragment;

/**
 * footerLayout and headerLayout are nested bindings for included layouts. refreshLayout and
 * packageView are plain views.
 */
public abstract class FragmentNormalOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final NormalOrderDetailFooterBinding footerLayout;

  @NonNull
  public final NormalOrderDetailHeaderBinding headerLayout;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final PackageCommodityView packageView;

  /**
   * Backing field for getViewModel, typed as NormalOrderDetailFragment; it is null until assigned.
   */
  @Bindable
  public NormalOrderDetailFragment mViewModel;

  @Bindable
  public NormalOrderDetail mOrderDetail;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field tracking
   * by it; the four views arrive already resolved.
   */
  public FragmentNormalOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NormalOrderDetailFooterBinding footerLayout, NormalOrderDetailHeaderBinding headerLayout,
      SwipeRefreshLayoutEx refreshLayout, PackageCommodityView packageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.packageView = packageView;
  }

  public abstract void setViewModel(@Nullable NormalOrderDetailFragment viewModel);

  @Nullable
  public NormalOrderDetailFragment getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderDetail(@Nullable NormalOrderDetail orderDetail);

  @Nullable
  public NormalOrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static FragmentNormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; getDefaultComponent returns whatever
    // DataBindingUtil.setDefaultComponent last stored.
    return androidx.databinding.ViewDataBinding.<FragmentNormalOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_normal_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentNormalOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_normal_order_detail, null, false, component);
  }

  public static FragmentNormalOrderDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which generated binding is built for the view, and the cast relies on
    // that being this class's subclass.
    return (FragmentNormalOrderDetailBinding)bind(component, view, R.layout.fragment_normal_order_detail);
  }
}
