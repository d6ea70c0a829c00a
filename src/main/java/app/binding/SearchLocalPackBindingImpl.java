/*
 * Concrete data binding for the local package search screen. It maps eight views into the parent
 * SearchLocalPackBinding: slots 1 to 7 by id through sViewsWithIds, and slot 0 as the history
 * container. It has no binding expressions, so setActivity only stores the activity and
 * executeBindings only clears the dirty flags. hasPendingBindings therefore reports true only
 * until the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.SearchLocalPackActivity;
import com.lambda.widget.AutoSelectEditText;

public class SearchLocalPackBindingImpl extends SearchLocalPackBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ll_back, 2);
    sViewsWithIds.put(R.id.image_back, 3);
    sViewsWithIds.put(R.id.ll_search, 4);
    sViewsWithIds.put(R.id.et_search_number, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.rv_packs, 7);
  }

  public SearchLocalPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds an eight-slot array. Slot 0 is the only one not listed in sViewsWithIds and is passed
    // on as the history container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SearchLocalPackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AutoSelectEditText) bindings[5]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[7]
        , (Toolbar) bindings[1]
        , (TextView) bindings[6]
        );
    // Only historyContainer has its binding tag cleared, since the other views are found by id.
    this.historyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This value only makes hasPendingBindings return true and lets requestRebind schedule a
      // pass. executeBindings never inspects which bits are set.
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
    // Variable id 1 is the activity. Other ids return false to report they were not handled.
    if (1 == variableId) {
      setActivity((com.prilator.bgw.delivery.ui.home.SearchLocalPackActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SearchLocalPackActivity Activity) {
    // No dirty bit, notifyPropertyChanged or rebind follows, because executeBindings never reads
    // the activity.
    this.mActivity = Activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
