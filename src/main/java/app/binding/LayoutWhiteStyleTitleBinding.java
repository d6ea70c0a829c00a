/*
 * Gives typed access to the title bar of the layout_white_style_title layout. That bar holds a
 * back area with its image, a title text, and a right-hand frame with an image and a text. inflate
 * inflates without attaching, adds the root to the parent on request, then runs bind. bind looks
 * up six children by id and throws on the first one missing. rootLayout is the root view itself,
 * so it is never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWhiteStyleTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the view with id fl_right.
   */
  @NonNull
  public final FrameLayout titleBarFrame;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public LayoutWhiteStyleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout titleBarFrame, @NonNull ImageView imageBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rootLayout, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBarFrame = titleBarFrame;
    this.imageBack = imageBack;
    this.ivRight = ivRight;
    this.llBack = llBack;
    this.rootLayout = rootLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhiteStyleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhiteStyleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.layout_white_style_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhiteStyleTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports the right missing view.
    missingId: {
      id = R.id.fl_right;
      FrameLayout titleBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFrame == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Taken directly from the root without any lookup, so this step cannot cause a missing-view
      // failure.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six looked-up views exist. The root must be a RelativeLayout for
      // both casts.
      return new LayoutWhiteStyleTitleBinding((RelativeLayout) rootView, titleBarFrame, imageBack,
          ivRight, llBack, rootLayout, tvRight, tvTitle);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
