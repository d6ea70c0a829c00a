/*
 * Gives typed access to the views of the activity_camera_scan_setting layout, whose ScrollView
 * root holds five SettingItem rows, three IndicatorSeekBar controls, two RadioGroups, four
 * RadioButtons and a save TextView. Callers either call an inflate overload, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree they already have. bind looks
 * up each child by id in a fixed order and builds the binding only once all fifteen children are
 * found, so an instance made through bind never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.IndicatorSeekBar;
import com.lambda.widget.SettingItem;

/**
 * Every field is final, and nothing is cached statically, so each inflate or bind call yields a
 * new binding over the tree it was given.
 */
public final class CameraScanSettingBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; bind casts the view passed to it to ScrollView,
   * so this is the same object the caller supplied.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final IndicatorSeekBar autoPrintGap;

  @NonNull
  public final SettingItem autoSubmitItem;

  @NonNull
  public final SettingItem expressRequiredItem;

  @NonNull
  public final SettingItem itemQualityControl;

  @NonNull
  public final SettingItem itemScanToOcr;

  @NonNull
  public final SettingItem itemShowAddress;

  @NonNull
  public final IndicatorSeekBar progressBar;

  @NonNull
  public final RadioButton rb60x40;

  @NonNull
  public final RadioButton rb70x50;

  @NonNull
  public final RadioButton rbBulkPrint;

  @NonNull
  public final RadioButton rbRealtimePrint;

  @NonNull
  public final RadioGroup rgPrintPageStyle;

  @NonNull
  public final RadioGroup rgPrintStyle;

  @NonNull
  public final IndicatorSeekBar scanBar;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the references as given, without checking them; bind is the path that guarantees each
   * one was actually found in the tree.
   */
  public CameraScanSettingBinding(@NonNull ScrollView rootView, @NonNull IndicatorSeekBar autoPrintGap,
      @NonNull SettingItem autoSubmitItem, @NonNull SettingItem expressRequiredItem,
      @NonNull SettingItem itemQualityControl, @NonNull SettingItem itemScanToOcr,
      @NonNull SettingItem itemShowAddress, @NonNull IndicatorSeekBar progressBar,
      @NonNull RadioButton rb60x40, @NonNull RadioButton rb70x50,
      @NonNull RadioButton rbBulkPrint, @NonNull RadioButton rbRealtimePrint,
      @NonNull RadioGroup rgPrintPageStyle, @NonNull RadioGroup rgPrintStyle,
      @NonNull IndicatorSeekBar scanBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.autoPrintGap = autoPrintGap;
    this.autoSubmitItem = autoSubmitItem;
    this.expressRequiredItem = expressRequiredItem;
    this.itemQualityControl = itemQualityControl;
    this.itemScanToOcr = itemScanToOcr;
    this.itemShowAddress = itemShowAddress;
    this.progressBar = progressBar;
    this.rb60x40 = rb60x40;
    this.rb70x50 = rb70x50;
    this.rbBulkPrint = rbBulkPrint;
    this.rbRealtimePrint = rbRealtimePrint;
    this.rgPrintPageStyle = rgPrintPageStyle;
    this.rgPrintStyle = rgPrintStyle;
    this.scanBar = scanBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraScanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is built without layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraScanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout params suited
    // to parent, yet return the inflated root rather than parent, which is what bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_camera_scan_setting, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScanSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auto_print_gap;
      // findChildViewById searches only below rootView, not rootView itself, so a root carrying
      // one of these ids would not satisfy the lookup.
      IndicatorSeekBar autoPrintGap = ViewBindings.findChildViewById(rootView, id);
      if (autoPrintGap == null) {
        break missingId;
      }

      id = R.id.item_auto_submit;
      SettingItem autoSubmitItem = ViewBindings.findChildViewById(rootView, id);
      if (autoSubmitItem == null) {
        break missingId;
      }

      id = R.id.item_express_required;
      SettingItem expressRequiredItem = ViewBindings.findChildViewById(rootView, id);
      if (expressRequiredItem == null) {
        break missingId;
      }

      id = R.id.item_quality_control;
      SettingItem itemQualityControl = ViewBindings.findChildViewById(rootView, id);
      if (itemQualityControl == null) {
        break missingId;
      }

      id = R.id.item_scan_to_ocr;
      SettingItem itemScanToOcr = ViewBindings.findChildViewById(rootView, id);
      if (itemScanToOcr == null) {
        break missingId;
      }

      id = R.id.item_show_address;
      SettingItem itemShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemShowAddress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      IndicatorSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_60x40;
      RadioButton rb60x40 = ViewBindings.findChildViewById(rootView, id);
      if (rb60x40 == null) {
        break missingId;
      }

      id = R.id.rb_70x50;
      RadioButton rb70x50 = ViewBindings.findChildViewById(rootView, id);
      if (rb70x50 == null) {
        break missingId;
      }

      id = R.id.rb_bulk_print;
      RadioButton rbBulkPrint = ViewBindings.findChildViewById(rootView, id);
      if (rbBulkPrint == null) {
        break missingId;
      }

      id = R.id.rb_realtime_print;
      RadioButton rbRealtimePrint = ViewBindings.findChildViewById(rootView, id);
      if (rbRealtimePrint == null) {
        break missingId;
      }

      id = R.id.rg_print_page_style;
      RadioGroup rgPrintPageStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintPageStyle == null) {
        break missingId;
      }

      id = R.id.rg_print_style;
      RadioGroup rgPrintStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgPrintStyle == null) {
        break missingId;
      }

      id = R.id.scan_bar;
      IndicatorSeekBar scanBar = ViewBindings.findChildViewById(rootView, id);
      if (scanBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // given root is not a ScrollView.
      return new CameraScanSettingBinding((ScrollView) rootView, autoPrintGap, autoSubmitItem,
          expressRequiredItem, itemQualityControl, itemScanToOcr, itemShowAddress, progressBar,
          rb60x40, rb70x50, rbBulkPrint, rbRealtimePrint, rgPrintPageStyle, rgPrintStyle, scanBar,
          tvSave);
    }
    // Runs only after a break, with id holding the lookup that failed. getResourceName turns the
    // int into its package:type/entry name. If the first five lookups succeed and item_scan_to_ocr
    // is absent, the message ends in id/item_scan_to_ocr, and any later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
