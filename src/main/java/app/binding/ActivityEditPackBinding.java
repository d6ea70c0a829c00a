/*
 * Holds typed references to every view of the activity_edit_pack layout, together with two
 * bindable variables: a UserPackage and an EditPackActivity. Callers either inflate the layout
 * through one of the inflate overloads or wrap an already inflated view with bind. Both routes
 * hand the work to ViewDataBinding and cast the result to this type. The variable setters are
 * abstract, so the concrete binding object returned by those factories decides how a new value
 * reaches the views. The getters just read the backing fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.home.EditPackActivity;
import com.prilator.bgw.delivery.widget.ExpressFlowLayout;
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout;
import com.lambda.widget.EditTextEx;

/**
 * Every view field is final and set once in the constructor, so a binding points at the same view
 * instances for its whole lifetime; to show a different layout, make a new binding rather than
 * swapping fields.
 */
public abstract class ActivityEditPackBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditTextEx remarkEdit;

  @NonNull
  public final EditText weightEdit;

  @NonNull
  public final EditText lengthEdit;

  @NonNull
  public final EditText widthEdit;

  @NonNull
  public final EditText heightEdit;

  @NonNull
  public final ExpressFlowLayout expressFlowLayout;

  @NonNull
  public final ExpressLabelFlowLayout labelFlowLayout;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout expressLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Backing field for the package shown in the form; it stays null until a value is stored, and
   * getUserPackage returns it unchanged.
   */
  @Bindable
  public UserPackage mUserPackage;

  /**
   * Backing field for the activity variable; it is null until a value is stored, and getActivity
   * returns it unchanged.
   */
  @Bindable
  public EditPackActivity mActivity;

  /**
   * The view arguments are stored unchanged in declaration order, and _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  public ActivityEditPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, LinearLayout codeLayout, EditText nameEdit, EditText phoneEdit,
      EditText addressEdit, EditTextEx remarkEdit, EditText weightEdit, EditText lengthEdit,
      EditText widthEdit, EditText heightEdit, ExpressFlowLayout expressFlowLayout,
      ExpressLabelFlowLayout labelFlowLayout, LinearLayout labelLayout, TextView labelText,
      TextView saveText, TextView cancelText, View divider1, View divider2, View divider3,
      LinearLayout expressLayout, LinearLayout addressLayout, View dividerTop, View dividerMiddle,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.codeLayout = codeLayout;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.remarkEdit = remarkEdit;
    this.weightEdit = weightEdit;
    this.lengthEdit = lengthEdit;
    this.widthEdit = widthEdit;
    this.heightEdit = heightEdit;
    this.expressFlowLayout = expressFlowLayout;
    this.labelFlowLayout = labelFlowLayout;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.expressLayout = expressLayout;
    this.addressLayout = addressLayout;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Abstract, and null is allowed; the concrete binding decides how the value is stored and when
   * the views are refreshed.
   */
  public abstract void setUserPackage(@Nullable UserPackage userPackage);

  @Nullable
  public UserPackage getUserPackage() {
    return mUserPackage;
  }

  public abstract void setActivity(@Nullable EditPackActivity activity);

  @Nullable
  public EditPackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for activity_edit_pack is not an
    // ActivityEditPackBinding.
    return (ActivityEditPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_pack, null, false, component);
  }

  public static ActivityEditPackBinding bind(@NonNull View view) {
    // The view must already have been inflated from activity_edit_pack; the default component is
    // used, as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPackBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class for that layout before the
    // cast.
    return (ActivityEditPackBinding)bind(component, view, R.layout.activity_edit_pack);
  }
}
