/*
 * Wraps a photo-choice dialog layout: a LinearLayout root with cancel, select-photo and take-photo
 * TextViews. Inflation runs through the three-argument inflate, which hands the new view to bind.
 * Bind looks the three children up in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class FragmentDialogPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView selectPhotoButton;

  @NonNull
  public final TextView takePhotoButton;

  /**
   * Fields are final and set once here, so one binding always refers to one inflated view tree.
   */
  public FragmentDialogPhotoBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton,
      @NonNull TextView selectPhotoButton, @NonNull TextView takePhotoButton) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.selectPhotoButton = selectPhotoButton;
    this.takePhotoButton = takePhotoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView adds the view to the parent
    // exactly once; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cancel, then select, then take photo, so if both cancel and take photo
    // are absent the error reports only the cancel id.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView selectPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoButton == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind accepts only a view tree whose root has that
      // type.
      return new FragmentDialogPhotoBinding((LinearLayout) rootView, cancelButton, selectPhotoButton,
          takePhotoButton);
    }
    // The exception is thrown only after every found view has been checked, and it carries the
    // resource name held in id at the time of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
