/*
 * Concrete binding over ActivityTransListBinding that maps three views, the root refresh layout, a
 * state layout and a RecyclerView, and binds no variables or observables. The constructor finds
 * the views, clears the root's tag and marks the binding dirty; executeBindings then only clears
 * that flag, so nothing stays pending after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public class StateListBinding extends ActivityTransListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are found by view id; slot 0, the refresh layout, comes from the layout's
    // binding tag.
    sViewsWithIds.put(R.id.msv_list, 1);
    sViewsWithIds.put(R.id.content_view, 2);
  }

  public long mDirtyFlags = -1L;

  public StateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public StateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, so onFieldChange has no
    // registration to report.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lambda.state.StateLayout) bindings[1]
        , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
        );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Stores nothing for any id and returns true regardless.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No views to write; clearing the flags makes hasPendingBindings return false after this
        // pass.
        mDirtyFlags = 0x0;
    }
  }
}
