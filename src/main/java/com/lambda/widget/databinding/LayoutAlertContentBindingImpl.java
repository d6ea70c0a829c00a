/*
 * Concrete data binding for the alert content layout. Its static table maps the four child ids to
 * slots of the array that mapBindings fills from the root, and the constructor passes those slots
 * to the base class. Because the layout declares no variables, rebinding only clears a single
 * dirty flag. invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings
 * reports that flag, and executeBindings clears it.
 */
package com.lambda.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lambda.widget.FitTextView;
import com.lambda.widget.R;

public class LayoutAlertContentBindingImpl extends LayoutAlertContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The indices are positions in the bindings array, with slot 0 reserved for the root, which is
    // why mapBindings is given 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags;

  public LayoutAlertContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutAlertContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unpacks the slots in the base constructor's parameter order: divider is slot 2, cancel 3,
    // confirm 4 and content 1.
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (FitTextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted, though nothing is stored.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 1 overwrites the -1 set in the constructor, leaving exactly one dirty bit until
      // executeBindings runs.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no variables or expressions to apply, executing the bindings only marks them clean.
      mDirtyFlags = 0L;
      return;
    }
  }
}
