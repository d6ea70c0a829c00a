/*
 * Ties the activity_edit_gray_list layout to a typed holder for its one EditText. Every inflate
 * and bind overload ends in ViewDataBinding with that layout id. The shorter overloads only add
 * DataBindingUtil's default component, and the result is cast to this abstract type, which works
 * because the data binding runtime builds a concrete subclass for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public abstract class EditGrayListBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  /**
   * Receives the EditText already found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  public EditGrayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static EditGrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the inflated tree to root, while false uses root
    // only for layout parameters.
    return (EditGrayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_gray_list, root, attachToRoot, component);
  }

  @NonNull
  public static EditGrayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGrayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return (EditGrayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_gray_list, null, false, component);
  }

  public static EditGrayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditGrayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditGrayListBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_gray_list);
  }
}
