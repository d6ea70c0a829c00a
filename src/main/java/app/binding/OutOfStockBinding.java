/*
 * Gives typed access to eleven named views of the out-of-stock screen, among them a camera
 * PreviewView, an ImageView, a code EditText, a TallyingPackFlowLayout and several labels. inflate
 * creates the tree from activity_out_of_stock and passes it to bind. bind resolves each view by id
 * in a fixed order and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.TallyingPackFlowLayout;

public final class OutOfStockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * A ConstraintLayout Group has no children of its own; it changes the visibility of the views
   * whose ids it references.
   */
  @NonNull
  public final Group cameraGroup;

  @NonNull
  public final ImageView fakePreview;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TallyingPackFlowLayout packFlowLayout;

  @NonNull
  public final TextView outOfStockText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as a plain View because bind does no cast for it, so a view of any class with id
   * v_bottom is accepted.
   */
  @NonNull
  public final View bottomDivider;

  public OutOfStockBinding(@NonNull RelativeLayout rootView, @NonNull PreviewView cameraView,
      @NonNull EditText codeInput, @NonNull FrameLayout topLayout, @NonNull Group cameraGroup,
      @NonNull ImageView fakePreview, @NonNull LinearLayout codeLayout,
      @NonNull TallyingPackFlowLayout packFlowLayout, @NonNull TextView outOfStockText,
      @NonNull TextView searchText, @NonNull TextView tipText, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.codeInput = codeInput;
    this.topLayout = topLayout;
    this.cameraGroup = cameraGroup;
    this.fakePreview = fakePreview;
    this.codeLayout = codeLayout;
    this.packFlowLayout = packFlowLayout;
    this.outOfStockText = outOfStockText;
    this.searchText = searchText;
    this.tipText = tipText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root, which bind requires;
    // adding it afterwards throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfStockBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so the error names the one that is missing
    int id = R.id.camera_view;
    // The nesting order decides which id is reported when several views are missing: the first one
    // in this order wins.
    PreviewView cameraView = (PreviewView) ViewBindings.findChildViewById(rootView, R.id.camera_view);
    if (cameraView != null) {
      id = R.id.et_code;
      EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_code);
      if (codeInput != null) {
        id = R.id.fl_top;
        FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_top);
        if (topLayout != null) {
          id = R.id.group_camera;
          Group cameraGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.group_camera);
          if (cameraGroup != null) {
            id = R.id.iv_fake_preview;
            ImageView fakePreview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_fake_preview);
            if (fakePreview != null) {
              id = R.id.ll_code;
              LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_code);
              if (codeLayout != null) {
                id = R.id.rv_pack;
                // The cast assumes rv_pack is a TallyingPackFlowLayout; a view of another class
                // with that id throws ClassCastException instead of the missing-view error.
                TallyingPackFlowLayout packFlowLayout =
                    (TallyingPackFlowLayout) ViewBindings.findChildViewById(rootView, R.id.rv_pack);
                if (packFlowLayout != null) {
                  id = R.id.tv_out_of_stock;
                  TextView outOfStockText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_out_of_stock);
                  if (outOfStockText != null) {
                    id = R.id.tv_search;
                    TextView searchText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search);
                    if (searchText != null) {
                      id = R.id.tv_tip;
                      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                      if (tipText != null) {
                        id = R.id.v_bottom;
                        View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
                        if (bottomDivider != null) {
                          // The root is cast to RelativeLayout, so bind accepts only trees whose
                          // top view is one.
                          return new OutOfStockBinding((RelativeLayout) rootView, cameraView, codeInput, topLayout,
                              cameraGroup, fakePreview, codeLayout, packFlowLayout, outOfStockText, searchText,
                              tipText, bottomDivider);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: with tv_search absent, id was last set to R.id.tv_search, so the message names that
    // id even though tv_tip and v_bottom were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
