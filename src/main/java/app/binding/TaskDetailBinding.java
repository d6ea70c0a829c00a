/*
 * Binds a Task to a layout whose root is a LinearLayout and whose titleView and detailView
 * TextViews are inherited from TaskItemBinding. Setting the task or calling invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object's lock and copies the task's title and content into the two TextViews.
 * setVariable accepts only variable ID 95.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.widget.Task;

public class TaskDetailBinding extends TaskItemBinding  {

    /**
     * Both are null: there are no included layouts and no extra ID map, so mapBindings fills the
     * three-slot array from tagged views only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TaskDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views. Index 0 is the root LinearLayout, and indices 1 and 2
        // go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared now that each view is
        // held in a field.
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailView.setTag(null);
        // Links this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings runs even before a task is set and writes
        // null text to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending task bit is replaced, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Any other ID leaves variableSet false, which tells the caller that this layout declares
        // no such variable.
        if (95 == variableId) {
            setTask((Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable Task Task) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.task = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 95 before scheduling the view refresh.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setTask arriving during
        // execution therefore sets a fresh bit and requests another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskContent = null;
        com.prilator.bgw.delivery.widget.Task task = this.task;
        java.lang.String taskTitle = null;

        // Mask 0x3 covers both the task bit and the invalidate-all bit. For example, after setTask
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null task both strings stay null, so the two TextViews are cleared.
                if (task != null) {
                    // read task.content
                    taskContent = task.getContent();
                    // read task.title
                    taskTitle = task.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, taskContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
