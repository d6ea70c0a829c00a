/*
 * Gives typed access to the activity_edit_std_address form: edit fields for name, phone, province,
 * city, district and detail, a region row, save and title text, and layout containers. It also
 * carries two bindable variables: the EditStdAddressActivity, and the Address being edited. Both
 * are set through abstract setters that a subclass implements, and read back through plain getters
 * on the m-prefixed fields. The static inflate and bind overloads pass the
 * activity_edit_std_address resource to ViewDataBinding, falling back to the default
 * DataBindingComponent when none is supplied.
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
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;

public abstract class EditStdAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final EditText districtEdit;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText provinceEdit;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Activity reference that layout expressions can read. It starts as null.
   */
  @Bindable
  public EditStdAddressActivity mActivity;

  /**
   * Address bound to the form. It starts as null, and getAddress returns whatever the subclass
   * setter last stored here.
   */
  @Bindable
  public Address mAddress;

  /**
   * Six EditText parameters share a type and are ordered differently from the fields. A swapped
   * argument, for example cityEdit with districtEdit, compiles but wires the wrong field.
   */
  public EditStdAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText cityEdit, LinearLayout layoutRegion, EditText detailEdit,
      EditText districtEdit, EditText nameEdit, EditText phoneEdit, EditText provinceEdit,
      TextView saveText, TextView regionText, TextView titleText, View divider1, View divider2,
      LinearLayout contentLayout, LinearLayout formLayout, LinearLayout bottomLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEdit = cityEdit;
    this.detailEdit = detailEdit;
    this.districtEdit = districtEdit;
    this.layoutRegion = layoutRegion;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.provinceEdit = provinceEdit;
    this.saveText = saveText;
    this.regionText = regionText;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.contentLayout = contentLayout;
    this.formLayout = formLayout;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Abstract. The subclass stores the activity and decides when the views rebind.
   */
  public abstract void setActivity(@Nullable EditStdAddressActivity activity);

  @Nullable
  public EditStdAddressActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract, like setActivity. The two variables are set independently, so the address can change
   * without touching the activity.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static EditStdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditStdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for activity_edit_std_address, and the cast
    // depends on that mapping.
    return ((EditStdAddressBinding)inflateInternal(inflater, R.layout.activity_edit_std_address, root, attachToRoot, component));
  }

  @NonNull
  public static EditStdAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditStdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent. The caller must attach getRoot() itself, for example
    // as the activity's content.
    return ((EditStdAddressBinding)inflateInternal(inflater, R.layout.activity_edit_std_address, null, false, component));
  }

  public static EditStdAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditStdAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated activity_edit_std_address root. A view from another layout does
    // not yield this type.
    return ((EditStdAddressBinding)bind(component, view, R.layout.activity_edit_std_address));
  }
}
