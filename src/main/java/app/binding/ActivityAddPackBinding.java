/*
 * Holds typed references to the views of the activity_add_pack layout and one bindable
 * AddPackActivity variable, on top of the data binding runtime in ViewDataBinding. Callers get an
 * instance from a static inflate method, which creates the view tree, or from bind, which wraps a
 * tree already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the versions that take one. The subclass behind the
 * abstract setActivity fills mActivity, which getActivity then reads back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.baidu.asr.AnimationView;
import com.prilator.bgw.delivery.ui.home.AddPackActivity;

public abstract class ActivityAddPackBinding extends ViewDataBinding {
  /**
   * Stays null until setActivity is given an activity, so getActivity can return null.
   */
  @Bindable
  public AddPackActivity mActivity;

  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  /**
   * Called by the data binding runtime with views it has already located; _localFieldCount is the
   * number of observable fields the binding watches and goes unchanged to ViewDataBinding.
   */
  public ActivityAddPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationView animationView, PreviewView previewView, FrameLayout contentFrame, Group group,
      ImageView imageView, LinearLayout contentLayout, RecyclerView recyclerView,
      TextView titleText, TextView submitText, TextView tipText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.previewView = previewView;
    this.contentFrame = contentFrame;
    this.group = group;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.submitText = submitText;
    this.tipText = tipText;
    this.countText = countText;
  }

  /**
   * Implemented by the concrete subclass; the abstract declaration lets callers set the variable
   * without knowing that subclass.
   */
  public abstract void setActivity(@Nullable AddPackActivity activity);

  @Nullable
  public AddPackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, and through the two-argument overload
    // inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime picking the binding class registered for
    // R.layout.activity_add_pack.
    return (ActivityAddPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddPackBinding)ViewDataBinding.<ActivityAddPackBinding>inflateInternal(inflater, R.layout.activity_add_pack, null, false, component);
  }

  public static ActivityAddPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null; the layout id tells the runtime which binding class to
    // build for the given view.
    return (ActivityAddPackBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_pack);
  }
}
