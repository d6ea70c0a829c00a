/*
 * Concrete binding for the month-completion screen that writes three strings from a Salary into
 * three TextViews and holds the MonthFinishPercentActivity reference. Four id-mapped views,
 * including a PieChart, a tab indicator and a view pager, fill slots 4 to 7. Those views and two
 * tagged text views go to the superclass, while the root and monthCompletionText are kept here.
 * setSalary sets dirty bit 0x1 and invalidateAll sets 0x4, and executeBindings clears both under
 * the lock and refreshes the texts when either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.mine.MonthFinishPercentActivity;
import com.prilator.bgw.delivery.widget.MagicIndicatorEx;
import com.github.mikephil.charting.charts.PieChart;
import com.lambda.widget.HackyProblematicViewPager;

public class MonthFinishBinding extends MonthFinishActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the slot its view fills in the bindings array; the constructor reads
        // slots 4 to 7 by these same numbers, so changing one side alone puts the wrong view into
        // a cast.
        sViewsWithIds.put(R.id.chart_finish, 4);
        sViewsWithIds.put(R.id.anchor1, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView monthCompletionText;
    // current pending bindings
    public long dirtyFlags = -1;

    public MonthFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 for views found without an id table, and 4 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MonthFinishBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 5, the Space,
        // comes first, and slot 4, the chart, comes second.
        super(bindingComponent, root, 0
            , (Space) bindings[5]
            , (PieChart) bindings[4]
            , (MagicIndicatorEx) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (HackyProblematicViewPager) bindings[7]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthCompletionText = (TextView) bindings[1];
        this.monthCompletionText.setTag(null);
        // percentText and amountText are superclass fields filled from the arguments above, and
        // their tags are cleared like those of the locally held views.
        this.percentText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag, and the 0x5 mask in executeBindings includes
                // it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setActivity and id 82 to setSalary; any other id returns false.
        if (1 == variableId) {
            setActivity((com.prilator.bgw.delivery.ui.mine.MonthFinishPercentActivity) variable);
        }
        else if (82 == variableId) {
            setSalary((com.prilator.bgw.delivery.model.Salary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSalary(@Nullable com.prilator.bgw.delivery.model.Salary salary) {
        this.mSalary = salary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable MonthFinishPercentActivity activity) {
        // Only stores the reference, with no dirty bit, no notifyPropertyChanged and no rebind;
        // executeBindings never reads mActivity.
        this.mActivity = activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String salaryTip = null;
        java.lang.String salaryMonthCompletion = null;
        java.lang.String salaryMonthBonus = null;
        com.prilator.bgw.delivery.model.Salary salary = this.mSalary;

        // 0x5 combines the salary bit 0x1 and the full-refresh bit 0x4. With a null salary all
        // three strings stay null, and the TextViews are given null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (salary != null) {
                    // read salary.tip
                    salaryTip = salary.getTip();
                    // read salary.monthCompletion
                    salaryMonthCompletion = salary.getMonthCompletion();
                    // read salary.monthBonus
                    salaryMonthBonus = salary.getMonthBonus();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthCompletionText, salaryMonthCompletion);
            // The pairing is tip to percentText and monthBonus to amountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, salaryTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, salaryMonthBonus);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): salary
        flag 2 (0x4L): null
    flag mapping end*/
}
