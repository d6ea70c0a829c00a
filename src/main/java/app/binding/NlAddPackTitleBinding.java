/*
 * Data-binding base for the add-pack title bar. It exposes the badge, the back and add icons,
 * their two containers and the title text, plus a bindable NLPdaAddPackActivity that a generated
 * subclass's setActivity stores and acts on. Every inflate and bindView overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.layout_nl_add_pack_title.
 * The short forms only supply DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity;
import com.lambda.widget.BadgeView;

public abstract class NlAddPackTitleBinding extends ViewDataBinding {

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Written through the subclass's setActivity and returned as is by getActivity. It stays null
   * until it is set.
   */
  @Bindable
  public NLPdaAddPackActivity mActivity;

  public NlAddPackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badge, ImageView backIcon, ImageView addIcon, RelativeLayout leftContainer,
      RelativeLayout rightContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.backIcon = backIcon;
    this.addIcon = addIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable NLPdaAddPackActivity activity);

  @Nullable
  public NLPdaAddPackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static NlAddPackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with a null root and no attach.
    // The caller therefore has to add the root view to a parent itself.
    return NlAddPackTitleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NlAddPackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return NlAddPackTitleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NlAddPackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the data-binding mapper returning a subclass of this type for
    // R.layout.layout_nl_add_pack_title. Otherwise it throws ClassCastException.
    return (NlAddPackTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nl_add_pack_title, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static NlAddPackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NlAddPackTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_nl_add_pack_title, null, false, component);
  }

  public static NlAddPackTitleBinding bindView(@NonNull View view) {
    return NlAddPackTitleBinding.bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NlAddPackTitleBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses which binding class is created, so the view must have
    // been inflated from layout_nl_add_pack_title.
    return (NlAddPackTitleBinding)ViewDataBinding.bind(component, view, R.layout.layout_nl_add_pack_title);
  }
}
