/*
 * Concrete data binding for the PDA add-pack screen. It maps the layout's views into the parent
 * NLPdaAddPackBinding, creates five ClickListener instances with source ids 1 to 5 that call back
 * into _internalCallbackOnClick, and attaches them to the animation view and four text views in
 * executeBindings. Each click reads the current mActivity and runs one of its actions.
 * mDirtyFlags, guarded by synchronized(this), records pending work: bit 0x2 requests a full rebind
 * and bit 0x1 records an activity change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.baidu.asr.AnimationView;
import com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity;
import com.prilator.bgw.delivery.widget.DragImageView;

public class PdaAddPackBindingImpl extends NLPdaAddPackBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives view ids that have no binding expressions fixed slots in the bindings array. It is
   * filled once in the static block below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 and is narrowed to 0x2 by the constructor's invalidateAll. executeBindings reads
   * and clears it under the lock.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final RelativeLayout rootLayout;

  @Nullable
  public final View.OnClickListener clickListener3;

  @Nullable
  public final View.OnClickListener clickListener1;

  @Nullable
  public final View.OnClickListener clickListener2;

  @Nullable
  public final View.OnClickListener clickListener4;

  @Nullable
  public final View.OnClickListener clickListener5;

  static {
    sViewsWithIds.put(R.id.rv_add_pack, 6);
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.ll_bottom, 8);
  }

  public PdaAddPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a nine-slot array. Slots 6 to 8 come from sViewsWithIds, and the remaining
    // slots come from views carrying data-binding tags in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PdaAddPackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AnimationView) bindings[3]
        , (DragImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // Clearing the tags that mapBindings used to locate these views leaves each view's tag free
    // once it has been mapped.
    this.animationView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    setRootTag(root);
    // Each listener carries its source id, and _internalCallbackOnClick switches on that id. The
    // ids, not the field names, decide which activity method runs.
    clickListener3 = new ClickListener(this, 3);
    clickListener1 = new ClickListener(this, 1);
    clickListener2 = new ClickListener(this, 2);
    clickListener4 = new ClickListener(this, 4);
    clickListener5 = new ClickListener(this, 5);
    // Sets the full-rebind bit, so the first executeBindings attaches all five listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so a pending 0x1 is folded into the full rebind, which covers
      // everything this class binds.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable NLPdaAddPackActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x1 marks the activity change, but executeBindings acts only on 0x2, so listeners are
      // not reattached. They read this.mActivity at click time instead.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets observers of the activity property react, and requestRebind
    // schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Each case null-checks a local copy of mActivity, so a click before setActivity, or after the
   * activity is set to null, does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
    case 1: {
      // Source 1 is attached to firstText and validates and adds a package.
      com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity activity = this.mActivity;
      boolean activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        activity.validateAndAddPackage();
      }
      break;
    }
    case 2: {
      com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity activity = this.mActivity;
      boolean activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        activity.startVoiceInput();
      }
      break;
    }
    case 3: {
      com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity activity = this.mActivity;
      boolean activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        activity.stopVoiceInput();
      }
      break;
    }
    case 4: {
      com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity activity = this.mActivity;
      boolean activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        activity.printAllPackages();
      }
      break;
    }
    case 5: {
      com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity activity = this.mActivity;
      boolean activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {
        activity.submitPackages();
      }
      break;
    }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock means a flag set while binding runs is kept for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are only attached on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      this.animationView.setOnClickListener(this.clickListener3);
      this.firstText.setOnClickListener(this.clickListener1);
      // secondText gets listener 4 and thirdText gets listener 2. A tap on secondText therefore
      // calls printAllPackages, and a tap on thirdText calls startVoiceInput.
      this.secondText.setOnClickListener(this.clickListener4);
      this.thirdText.setOnClickListener(this.clickListener2);
      this.fourthText.setOnClickListener(this.clickListener5);
    }
  }
}
