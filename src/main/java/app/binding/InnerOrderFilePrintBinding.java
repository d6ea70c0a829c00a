/*
 * Gives typed access to the views of the item_inner_order_file_print layout, a thumbnail, several
 * text views, a divider and a guideline, and carries a PrintFile as its bindable variable.
 * Instances come from the inflate overloads, which inflate the layout and bind it, or from bind on
 * a view already inflated from that layout. Each shorter overload supplies the default binding
 * component and delegates to a deprecated overload that does the work. The abstract setPrintFile
 * is implemented by a concrete subclass that stores the value in mPrintFile, which getPrintFile
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.print.PrintFile;

public abstract class InnerOrderFilePrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline guideline;

  /**
   * Null until setPrintFile stores a file; getPrintFile returns the last stored value.
   */
  @Bindable
  public PrintFile mPrintFile;

  public InnerOrderFilePrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailView, TextView nameText, TextView sizeText, TextView pageText,
      TextView timeText, View dividerView, TextView statusText, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.pageText = pageText;
    this.timeText = timeText;
    this.dividerView = dividerView;
    this.statusText = statusText;
    this.guideline = guideline;
  }

  public abstract void setPrintFile(@Nullable PrintFile printFile);

  @Nullable
  public PrintFile getPrintFile() {
    return mPrintFile;
  }

  @NonNull
  public static InnerOrderFilePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InnerOrderFilePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerOrderFilePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, so the caller still has to add
    // the returned binding's root to a container.
    return (InnerOrderFilePrintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_inner_order_file_print, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InnerOrderFilePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the item root's layout params are not resolved against any container.
    return (InnerOrderFilePrintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_inner_order_file_print, null, false, component);
  }

  public static InnerOrderFilePrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerOrderFilePrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_inner_order_file_print, because that layout id
    // decides which binding class the runtime builds.
    return (InnerOrderFilePrintBinding)bind(component, view, R.layout.item_inner_order_file_print);
  }
}
