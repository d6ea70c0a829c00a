/*
 * Holds the views of the fragment_start_end_time_dialog_picker layout: six WheelView columns named
 * year, month, day, hour, minute and second, start and end labels, cancel and ok text, close and
 * confirm icons, dividers and a spacer. It declares no bindable variable, so it only locates
 * views. Wheel setup and reading of the selected values must happen in the code that uses it. The
 * static inflate and bind overloads pass the layout resource to ViewDataBinding, using the default
 * DataBindingComponent when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.contrarywind.view.WheelView;

public abstract class FragmentStartEndTimeDialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider1;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final TextView okText;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Six WheelView parameters share a type, and yearWheel comes last rather than first. The
   * caller's argument order must match this signature exactly, or a wheel is stored in the wrong
   * field without any compile error.
   */
  public FragmentStartEndTimeDialogPickerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, WheelView dayWheel, WheelView hourWheel, ImageView closeIcon,
      ImageView confirmIcon, WheelView minuteWheel, WheelView secondWheel, WheelView monthWheel,
      Space spacer, LinearLayout pickerLayout, TextView cancelText, TextView endLabel,
      TextView okText, TextView startLabel, View divider2, View divider1, WheelView yearWheel) {
    // Registers _localFieldCount observed-field slots in the base class before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.closeIcon = closeIcon;
    this.cancelText = cancelText;
    this.confirmIcon = confirmIcon;
    this.endLabel = endLabel;
    this.divider2 = divider2;
    this.divider1 = divider1;
    this.minuteWheel = minuteWheel;
    this.okText = okText;
    this.pickerLayout = pickerLayout;
    this.secondWheel = secondWheel;
    this.spacer = spacer;
    this.startLabel = startLabel;
    this.monthWheel = monthWheel;
    this.yearWheel = yearWheel;
  }

  @NonNull
  public static FragmentStartEndTimeDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartEndTimeDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resource being registered to this binding type.
    return ((FragmentStartEndTimeDialogPickerBinding)inflateInternal(inflater, R.layout.fragment_start_end_time_dialog_picker, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentStartEndTimeDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartEndTimeDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog code must set getRoot() as its content.
    return ((FragmentStartEndTimeDialogPickerBinding)inflateInternal(inflater, R.layout.fragment_start_end_time_dialog_picker, null, false, component));
  }

  public static FragmentStartEndTimeDialogPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartEndTimeDialogPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a root already inflated from fragment_start_end_time_dialog_picker.
    return ((FragmentStartEndTimeDialogPickerBinding)bind(component, view, R.layout.fragment_start_end_time_dialog_picker));
  }
}
