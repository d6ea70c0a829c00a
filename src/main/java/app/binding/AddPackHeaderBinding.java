/*
 * Declares the typed view holder for the add-pack header layout: it keeps direct references to
 * that layout's groups, texts, input fields, dividers, list and label flow, plus two bindable
 * variables, an Address and the AddPackActivity. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.layout_add_pack_header, so
 * each instance belongs to that one layout. A concrete subclass builds the base by passing the
 * located views to the constructor and supplies setAddress and setActivity, which store the values
 * the getters read back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.home.AddPackActivity;
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout;
import com.lambda.widget.EditTextEx;

public abstract class AddPackHeaderBinding extends ViewDataBinding {
  /**
   * Constraint-layout Groups switch the visibility of every view they reference together, so
   * toggling groupTop or groupBottom affects that whole set of views at once.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMid;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editStreet;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final EditText editCompany;

  @NonNull
  public final EditText editZipCode;

  @NonNull
  public final EditText editTag;

  @NonNull
  public final EditTextEx editDetail;

  @NonNull
  public final ExpressLabelFlowLayout expressLabels;

  /**
   * Stays null until the subclass's setAddress stores a value; getAddress returns it unchanged.
   */
  @Bindable
  public Address mAddress;

  /**
   * Read back by getActivity; only the subclass's setActivity writes it.
   */
  @Bindable
  public AddPackActivity mActivity;

  /**
   * Views arrive in a different order from the field declarations, and each is assigned to the
   * field of the same name, so callers must follow this parameter order. _localFieldCount goes
   * straight to the base class.
   */
  public AddPackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText editPhone, EditText editCity, EditText editStreet,
      EditTextEx editDetail, EditText editRemark, EditText editCompany, EditText editZipCode,
      EditText editTag, ExpressLabelFlowLayout expressLabels, Group groupBottom, Group groupTop,
      ImageView ivArrow, LinearLayout layoutLeft, LinearLayout layoutRight,
      RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle, TextView tvPrice,
      TextView tvWeight, TextView tvVolume, TextView tvCount, TextView tvTips, View dividerTop,
      View dividerMid, View dividerBottom, View dividerLeft, View dividerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBottom = groupBottom;
    this.groupTop = groupTop;
    this.ivArrow = ivArrow;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
    this.tvVolume = tvVolume;
    this.tvCount = tvCount;
    this.tvTips = tvTips;
    this.dividerTop = dividerTop;
    this.dividerMid = dividerMid;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editCity = editCity;
    this.editStreet = editStreet;
    this.editDetail = editDetail;
    this.editRemark = editRemark;
    this.editCompany = editCompany;
    this.editZipCode = editZipCode;
    this.editTag = editTag;
    this.expressLabels = expressLabels;
  }

  /**
   * Abstract so the subclass can decide how storing the address leads to a rebind; the getter
   * below only reads mAddress.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setActivity(@Nullable AddPackActivity activity);

  @Nullable
  public AddPackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AddPackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil and delegates to the two-argument
    // overload, which creates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_add_pack_header and returns the binding of this type, adding
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.<AddPackHeaderBinding>inflateInternal(inflater, R.layout.layout_add_pack_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent supplies layout params, so the root view's own params
    // from the layout are not applied; the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<AddPackHeaderBinding>inflateInternal(inflater, R.layout.layout_add_pack_header, null, false, component);
  }

  public static AddPackHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for layout_add_pack_header on an existing view; the cast
    // requires the view to come from that layout.
    return (AddPackHeaderBinding)bind(component, view, R.layout.layout_add_pack_header);
  }
}
