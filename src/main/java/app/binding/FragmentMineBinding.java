/*
 * Declares the view references and two bindable variables, a Deliver and a MineFragment, for the
 * fragment_mine layout, plus static factory methods. Concrete subclasses implement setDeliver and
 * setUser and are expected to fill mDeliver and mUser, which the getters only read back. Each
 * short inflate or bindView overload adds DataBindingUtil's default component and forwards to a
 * deprecated overload that carries R.layout.fragment_mine. As a result, every entry point yields a
 * binding for that one layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.mine.MineFragment;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Deliver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lambda.widget.SettingItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Space topSpaceView;

  @NonNull
  public final Space bottomSpaceView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The eleven SettingItem rows are separate fields, one per entry, not a collection. Adding a row
   * therefore means a new field and a new constructor parameter.
   */
  @NonNull
  public final SettingItem orderItem;

  @NonNull
  public final SettingItem walletItem;

  @NonNull
  public final SettingItem addressItem;

  @NonNull
  public final SettingItem settingsItem;

  @NonNull
  public final SettingItem cardItem;

  @NonNull
  public final SettingItem supportItem;

  @NonNull
  public final SettingItem whiteListItem;

  @NonNull
  public final SettingItem printerItem;

  @NonNull
  public final SettingItem scaleItem;

  @NonNull
  public final SettingItem aboutItem;

  @NonNull
  public final SettingItem logoutItem;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final RelativeLayout deviceLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView versionText;

  /**
   * Null until a subclass's setDeliver stores a value. getDeliver returns it as it is.
   */
  @Bindable
  public Deliver mDeliver;

  /**
   * Typed as MineFragment and null until setUser stores a value.
   */
  @Bindable
  public MineFragment mUser;

  /**
   * Assigns each view parameter to the final field of the same name. The order matters because
   * many neighbours share a type, such as SettingItem, TextView or RelativeLayout, and a swap
   * would still compile.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarView, Space topSpaceView, Space bottomSpaceView, AppBarLayout appBar,
      TextView titleText, CollapsingToolbarLayout collapsingToolbar, SettingItem orderItem,
      SettingItem walletItem, SettingItem addressItem, SettingItem settingsItem,
      SettingItem cardItem, SettingItem supportItem, SettingItem whiteListItem,
      SettingItem printerItem, SettingItem scaleItem, SettingItem aboutItem, SettingItem logoutItem,
      ImageView avatarIcon, RoundedImageView avatarView, ImageView qrIcon, ImageView arrowIcon,
      RelativeLayout infoLayout, RelativeLayout inviteLayout, RelativeLayout deviceLayout,
      TextView nameText, TextView phoneText, TextView inviteText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.topSpaceView = topSpaceView;
    this.bottomSpaceView = bottomSpaceView;
    this.appBar = appBar;
    this.titleText = titleText;
    this.collapsingToolbar = collapsingToolbar;
    this.orderItem = orderItem;
    this.walletItem = walletItem;
    this.addressItem = addressItem;
    this.settingsItem = settingsItem;
    this.cardItem = cardItem;
    this.supportItem = supportItem;
    this.whiteListItem = whiteListItem;
    this.printerItem = printerItem;
    this.scaleItem = scaleItem;
    this.aboutItem = aboutItem;
    this.logoutItem = logoutItem;
    this.avatarIcon = avatarIcon;
    this.avatarView = avatarView;
    this.qrIcon = qrIcon;
    this.arrowIcon = arrowIcon;
    this.infoLayout = infoLayout;
    this.inviteLayout = inviteLayout;
    this.deviceLayout = deviceLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.inviteText = inviteText;
    this.versionText = versionText;
  }

  /**
   * Only declared here; the storage field above is the only state this class keeps for it.
   */
  public abstract void setDeliver(@Nullable Deliver deliver);

  @Nullable
  public Deliver getDeliver() {
    return mDeliver;
  }

  public abstract void setUser(@Nullable MineFragment user);

  @Nullable
  public MineFragment getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view's binding is not a FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
