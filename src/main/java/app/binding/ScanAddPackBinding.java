/*
 * Abstract data-binding class for the activity_scan_add_pack layout, exposing a CameraView from
 * the OCR camera library and a tip TextView. Overloads without a component substitute
 * DataBindingUtil's default one and forward to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which produce the concrete subclass for the layout.
 * This class itself does no lookup and no null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.ocr.ui.camera.CameraView;
import com.prilator.bgw.delivery.R;

public abstract class ScanAddPackBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView tipText;

  public ScanAddPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.tipText = tipText;
  }

  @NonNull
  public static ScanAddPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScanAddPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAddPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScanAddPackBinding>inflateInternal(inflater, R.layout.activity_scan_add_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanAddPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ScanAddPackBinding>inflateInternal(inflater, R.layout.activity_scan_add_pack, null, false, component);
  }

  public static ScanAddPackBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAddPackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the layout id passed here tells it to build the
    // subclass that matches activity_scan_add_pack.
    return (ScanAddPackBinding)bind(component, view, R.layout.activity_scan_add_pack);
  }
}
