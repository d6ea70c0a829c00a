/*
 * Holds direct references to the children of the item_send_history row: ConstraintLayout helpers,
 * image views and text views. bind resolves all 26 ids under the given root in a fixed order. It
 * then either builds the binding with the root cast to ConstraintLayout, or throws naming the
 * first id it could not find. Both inflate overloads funnel into bind. Nothing here observes data
 * or sets text; the fields are public and final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SendHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group, Barrier and Guideline are ConstraintLayout helper views; they are required like every
   * other child, so a layout missing any of them fails bind.
   */
  @NonNull
  public final Group groupFinish;

  @NonNull
  public final Group groupPin;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final Guideline sendGuide;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpress;

  /**
   * Looked up through tv_express_no_, an id distinct from tv_express_no, which backs tvExpressNo;
   * the two lookups sit side by side and are easy to swap.
   */
  @NonNull
  public final TextView tvExpressNoAlt;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrintFail;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final Guideline vCenterGuide;

  /**
   * Declared as plain View, so a view of any class carrying id v_top satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  /**
   * Only stores references. Most parameters share the TextView type, so reordering arguments here
   * or in bind still compiles but wires fields to the wrong views.
   */
  public SendHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFinish,
      @NonNull Group groupPin, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCert,
      @NonNull ImageView ivReceiver, @NonNull ImageView ivSend, @NonNull Barrier rightBarrier,
      @NonNull Guideline sendGuide, @NonNull Guideline topGuide, @NonNull TextView tvCopy,
      @NonNull TextView tvDate, @NonNull TextView tvExpress, @NonNull TextView tvExpressNoAlt,
      @NonNull TextView tvExpressNo, @NonNull TextView tvPrice, @NonNull TextView tvPrintFail,
      @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverPhone,
      @NonNull TextView tvReward, @NonNull TextView tvSenderName, @NonNull TextView tvSenderPhone,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName, @NonNull TextView tvWeight,
      @NonNull Guideline vCenterGuide, @NonNull View vTop) {
    this.rootView = rootView;
    this.groupFinish = groupFinish;
    this.groupPin = groupPin;
    this.ivAvatar = ivAvatar;
    this.ivCert = ivCert;
    this.ivReceiver = ivReceiver;
    this.ivSend = ivSend;
    this.rightBarrier = rightBarrier;
    this.sendGuide = sendGuide;
    this.topGuide = topGuide;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvExpress = tvExpress;
    this.tvExpressNoAlt = tvExpressNoAlt;
    this.tvExpressNo = tvExpressNo;
    this.tvPrice = tvPrice;
    this.tvPrintFail = tvPrintFail;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReward = tvReward;
    this.tvSenderName = tvSenderName;
    this.tvSenderPhone = tvSenderPhone;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.tvWeight = tvWeight;
    this.vCenterGuide = vCenterGuide;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SendHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the view is added afterwards when attachToParent is true;
    // in that case parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_send_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendHistoryItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block; the success path returns, so the code
    // after the block runs only after a break.
    missingId: {
      id = R.id.group_finish;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      Group groupFinish = ViewBindings.findChildViewById(rootView, id);
      if (groupFinish == null) {
        break missingId;
      }

      id = R.id.group_pin;
      Group groupPin = ViewBindings.findChildViewById(rootView, id);
      if (groupPin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cert;
      ImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.iv_receiver;
      ImageView ivReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.send_guide;
      Guideline sendGuide = ViewBindings.findChildViewById(rootView, id);
      if (sendGuide == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_no_;
      TextView tvExpressNoAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNoAlt == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_print_fail;
      TextView tvPrintFail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintFail == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_sender_phone;
      TextView tvSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_center_guide;
      Guideline vCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (vCenterGuide == null) {
        break missingId;
      }

      // Last of the 26 lookups; getting past it means every id resolved.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, and throws
      // ClassCastException if the row root is another type.
      return new SendHistoryItemBinding((ConstraintLayout) rootView, groupFinish, groupPin,
          ivAvatar, ivCert, ivReceiver, ivSend, rightBarrier, sendGuide, topGuide, tvCopy, tvDate,
          tvExpress, tvExpressNoAlt, tvExpressNo, tvPrice, tvPrintFail, tvReceiverName,
          tvReceiverPhone, tvReward, tvSenderName, tvSenderPhone, tvStatus, tvUserName, tvWeight,
          vCenterGuide, vTop);
    }
    // Example: if tv_price is absent, id still holds R.id.tv_price, so the message ends with that
    // id's full resource name, including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers who want to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
