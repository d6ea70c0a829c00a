package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lambda.widget.SimpleFlowLayout;
import com.prilator.bgw.delivery.model.UserPackage;

/**
 * Base binding for item_added_pack, with a UserPackage as its only variable.
 */
public abstract class ItemUserPackageBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SimpleFlowLayout fblTag;

  @NonNull
  public final ImageView ivReadd;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivReprint;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPickupCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSysAddress;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final View v1;

  @NonNull
  public final View vExpress;

  @NonNull
  public final View vExpressNo;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vSysAddress;

  @NonNull
  public final View vUserAddress;

  @Bindable
  public UserPackage mUserPackage;

  public ItemUserPackageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, SimpleFlowLayout fblTag, ImageView ivReadd, ImageView ivRecommend,
      ImageView ivReprint, ImageView ivUserState, ConstraintLayout relativeLayout,
      TextView tvAddTime, TextView tvCode, TextView tvDelete, TextView tvEdit, TextView tvExpress,
      TextView tvExpressNo, TextView tvIndex, TextView tvName, TextView tvPhone,
      TextView tvPickupCode, TextView tvPrice, TextView tvSysAddress, TextView tvUserAddress,
      View v1, View vExpress, View vExpressNo, View vName, View vPhone, View vSysAddress,
      View vUserAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.fblTag = fblTag;
    this.ivReadd = ivReadd;
    this.ivRecommend = ivRecommend;
    this.ivReprint = ivReprint;
    this.ivUserState = ivUserState;
    this.relativeLayout = relativeLayout;
    this.tvAddTime = tvAddTime;
    this.tvCode = tvCode;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExpress = tvExpress;
    this.tvExpressNo = tvExpressNo;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPickupCode = tvPickupCode;
    this.tvPrice = tvPrice;
    this.tvSysAddress = tvSysAddress;
    this.tvUserAddress = tvUserAddress;
    this.v1 = v1;
    this.vExpress = vExpress;
    this.vExpressNo = vExpressNo;
    this.vName = vName;
    this.vPhone = vPhone;
    this.vSysAddress = vSysAddress;
    this.vUserAddress = vUserAddress;
  }

  public abstract void setUserPackage(@Nullable UserPackage userPackage);
}
