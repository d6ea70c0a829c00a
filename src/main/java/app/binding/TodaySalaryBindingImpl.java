/*
 * Maps the layout's views into array slots, hands them to TodaySalaryBinding and wires one
 * activity variable to the spinner's filter click listener. dirtyFlags tracks changes, with bit
 * 0x1 for the activity and bit 0x2 for a full invalidation. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings clears the bits and applies the listener. Every flag
 * access is synchronized on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.mine.TodaySalaryActivity;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public class TodaySalaryBindingImpl extends TodaySalaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: app_bar_layout to 2,
        // line_chart to 3, anchor to 4 and rv_salary to 5. Slots 0 and 1 hold the root
        // CoordinatorLayout and the SpinnerEx.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.line_chart, 3);
        sViewsWithIds.put(R.id.anchor, 4);
        sViewsWithIds.put(R.id.rv_salary, 5);
    }

    public long dirtyFlags;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public TodaySalaryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Six slots, indexes 0 through 5 of the array the second constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public TodaySalaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The super call passes 0 local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (View) bindings[4], (AppBarLayout) bindings[2], (LineChart) bindings[3],
                (RecyclerView) bindings[5], (SpinnerEx) bindings[1]);
        // Replaced two lines below, where invalidateAll sets the flags to 0x2.
        dirtyFlags = -1;
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        spinner.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known, and any other id returns false and changes nothing.
        if (1 == variableId) {
            setSalaryActivity((TodaySalaryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSalaryActivity(@Nullable TodaySalaryActivity salaryActivity) {
        this.salaryActivity = salaryActivity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during binding marks
            // a fresh change for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        TodaySalaryActivity salaryActivity = this.salaryActivity;

        // 0x3 covers both the activity bit and the invalidate-all bit. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the listener is set, to null
        // if no activity was bound yet.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.spinner.setFilterClickListener(salaryActivity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
