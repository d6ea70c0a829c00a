/*
 * Declares the view fields and static entry points for the activity_certification_info layout,
 * together with a bindable CertificationInfo. Every inflate overload ends in inflateInternal with
 * that layout id, and each bind overload passes the same id to the library bind and casts the
 * result. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Storing and reacting to a new CertificationInfo is left to the abstract setter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.CertificationInfo;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CertificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final SwipeRefreshLayoutEx refreshLayout;

  @NonNull
  public final Space spacer;

  /**
   * Read by getCertificationInfo; it stays null until something assigns it.
   */
  @Bindable
  public CertificationInfo mCertificationInfo;

  public CertificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, RoundedImageView avatarImage, ImageView frontImage, ImageView backImage,
      SwipeRefreshLayoutEx refreshLayout, TextView infoText) {
    // _localFieldCount goes straight to the library constructor, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.avatarImage = avatarImage;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.infoText = infoText;
  }

  /**
   * Any concrete subclass must implement this; the annotation allows a null argument.
   */
  public abstract void setCertificationInfo(@Nullable CertificationInfo certificationInfo);

  @Nullable
  public CertificationInfo getCertificationInfo() {
    return mCertificationInfo;
  }

  @NonNull
  public static CertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the binding's root is the
    // inflated layout itself.
    return ViewDataBinding.<CertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<CertificationInfoBinding>inflateInternal(inflater, R.layout.activity_certification_info, null, false, component);
  }

  public static CertificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for the view is of another type.
    return (CertificationInfoBinding)bind(component, view, R.layout.activity_certification_info);
  }
}
