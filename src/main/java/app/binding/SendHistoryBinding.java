/*
 * Gives typed access to the activity_send_history layout (a swipe-refresh wrapper around a history
 * list, plus title and time text views) and holds a bindable SendHistory that the layout's
 * expressions read. Every inflate and bind overload ends in ViewDataBinding with that layout id,
 * filling in DataBindingUtil's default component when none is given. setSendHistory is abstract,
 * so the concrete binding produced at inflate time supplies it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.send.SendHistory;

public abstract class SendHistoryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView historyList;

  /**
   * Uses the plain androidx SwipeRefreshLayout, not the extended SwipeRefreshLayoutEx used by
   * other layouts here.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setSendHistory or a direct assignment gives it a value; getSendHistory
   * returns this field.
   */
  @Bindable
  public SendHistory mSendHistory;

  /**
   * Views are assigned by name, so the parameter order differing from the field order has no
   * effect.
   */
  public SendHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView historyList, TextView titleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.historyList = historyList;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setSendHistory(@Nullable SendHistory sendHistory);

  @Nullable
  public SendHistory getSendHistory() {
    return mSendHistory;
  }

  @NonNull
  public static SendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: true adds the inflated tree to root, while false uses root
    // only for layout parameters.
    return (SendHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_history, root, attachToRoot, component);
  }

  @NonNull
  public static SendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SendHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_history, null, false, component);
  }

  public static SendHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of an activity_send_history layout
    // for the runtime to match it to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_send_history);
  }
}
