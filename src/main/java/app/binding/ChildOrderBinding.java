/*
 * Binds a layout made of a refresh layout, a state layout and a recycler view by handing those
 * views to OrderListBinding2. It keeps only a dirty flag because no data is bound. Construction
 * maps the inflated tree into a three-slot array, passes the slots to the superclass, then marks
 * the binding dirty through invalidateAll. executeBindings just clears that flag again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.state.StateLayout;

/**
 * Concrete implementation of {@link OrderListBinding2}; the layout has no variables to bind.
 */
public class ChildOrderBinding extends OrderListBinding2  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots in the array that mapBindings fills; the constructor reads slot 1 as the
   * state layout, slot 2 as the recycler view and slot 0 as the refresh layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.msv_child_order, 1);
    sViewsWithIds.put(R.id.content_view, 2);
  }

  /**
   * Starts with every bit set; invalidateAll narrows it to bit 0 and executeBindings clears it,
   * which is what hasPendingBindings tests.
   */
  public long mDirtyFlags = -1;

  public ChildOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ChildOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2],
        (StateLayout) bindings[1], (SwipeRefreshLayoutEx) bindings[0]
        );
    // Clears the tag that was used to locate this view while mapping, before setRootTag records
    // this binding on the root.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
}
