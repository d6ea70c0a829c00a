/*
 * Binds a layout to three variables (a loading flag, a Salary and the activity) and sends three
 * clicks back to the activity. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, adds branch bits for the loading state,
 * formats the today and month salary amounts to two decimals, and masks four figures with "****"
 * while loading. The click listeners are made once in the constructor and attached on a full
 * refresh; each click reads the activity current at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity;

import java.util.Locale;

import callback.ClickListener;

public class SalaryBinding extends SalaryHeaderBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 15 of the bindings array. The root (slot 0) and slots 1 to 9
     * are found through binding tags, which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.anchor, 12);
        sViewsWithIds.put(R.id.anchor1, 13);
        sViewsWithIds.put(R.id.ll_table, 14);
        sViewsWithIds.put(R.id.rv_all_salary, 15);
    }
    /**
     * 0x1 is loading, 0x2 is salary, 0x4 is activity and 0x8 is a full refresh. 0x10 through 0x800
     * are only ever added to the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView monthSalaryText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView fineText;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;

    public SalaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, because the highest index used is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public SalaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: none of the variables is watched for property changes, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (Space) bindings[12]
            , (Space) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.llHeader.setTag(null);
        this.llList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthSalaryText = (TextView) bindings[6];
        this.monthSalaryText.setTag(null);
        this.rewardText = (TextView) bindings[8];
        this.rewardText.setTag(null);
        this.fineText = (TextView) bindings[9];
        this.fineText.setTag(null);
        this.tvSalary.setTag(null);
        this.tvDate.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 2);
        secondClickListener = new ClickListener(this, 3);
        thirdClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces every view and listener to be set on the next pass.
                mDirtyFlags = 0x8L;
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
        // The ids match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false.
        if (42 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (82 == variableId) {
            setSalary((Salary) variable);
        }
        else if (1 == variableId) {
            setActivity((SalaryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Setting loading alone still rewrites the four salary texts, because their mask 0xb
        // includes 0x1.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSalary(@Nullable Salary Salary) {
        this.mSalary = Salary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable SalaryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No view depends on 0x4 alone, so a new activity changes no text; clicks read
            // mActivity when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no field changes, so this always returns false.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The activity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing. Example: a tap on llHeader goes through secondClickListener (id 3)
        // to openMonthFinishPercent.
        SalaryActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openTodaySalary();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openMonthFinishPercent();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        com.prilator.bgw.delivery.model.Salary salary = this.mSalary;
        java.lang.String salaryRewardSalary = null;
        java.lang.String salaryFineSalary = null;
        boolean loadingBoolean = false;
        java.lang.String salaryTodaySalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetTodaySalary = null;
        java.lang.String salaryMonthSalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetMonthSalary = null;
        java.lang.String salaryMonthCompletion = null;
        java.lang.String salaryTodayCompletion = null;

        // 0xb is loading, salary or full refresh. safeUnbox turns a null Boolean into false, so an
        // unset flag counts as not loading.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read loading
                    loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0xbL) != 0) {
                    // Marks the branch taken in the local flags only. True adds
                    // 0x20/0x80/0x200/0x800 and false adds 0x10/0x40/0x100/0x400, and only the
                    // false bits (mask 0x550) are tested below, so amounts and completions are
                    // fetched only when not loading.
                    if(loadingBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Reward and fine are read whenever salary changes or on a full refresh, and the loading
        // flag never masks them.
        if ((dirtyFlags & 0xaL) != 0) {
                if (salary != null) {
                    // read salary.getRewardSalary()
                    salaryRewardSalary = salary.getRewardSalary();
                    // read salary.getFineSalary()
                    salaryFineSalary = salary.getFineSalary();
                }
        }
        if ((dirtyFlags & 0x550L) != 0) {

                if((dirtyFlags & 0x10L) != 0) {
                        double salaryTodaySalary = 0.0;
                        if (salary != null) {
                            // read salary.getTodaySalary()
                            salaryTodaySalary = salary.getTodaySalary();
                        }

                        // Formats to two decimals. Example: 12.5 gives "12.50"; with no salary the
                        // 0.0 default gives "0.00".
                        salaryTodaySalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetTodaySalary = java.lang.String.format(Locale.CHINA, "%1.2f", salaryTodaySalary);
                }
                if((dirtyFlags & 0x40L) != 0) {
                        double salaryMonthSalary = 0.0;
                        if (salary != null) {
                            // read salary.getMonthSalary()
                            salaryMonthSalary = salary.getMonthSalary();
                        }

                        salaryMonthSalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetMonthSalary = java.lang.String.format(Locale.CHINA, "%1.2f", salaryMonthSalary);
                }
                if((dirtyFlags & 0x400L) != 0) {
                        if (salary != null) {
                            // read salary.getMonthCompletion()
                            salaryMonthCompletion = salary.getMonthCompletion();
                        }
                }
                if((dirtyFlags & 0x100L) != 0) {
                        if (salary != null) {
                            // read salary.getTodayCompletion()
                            salaryTodayCompletion = salary.getTodayCompletion();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // figures are masked while the flag is set
                if(loadingBoolean) {
                    // While loading, all four values become "****" no matter what salary holds.
                    salaryTodaySalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetTodaySalary = "****";
                        salaryMonthSalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetMonthSalary = "****";
                        salaryTodayCompletion = "****";
                        salaryMonthCompletion = "****";
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh; ivBack gets id 1 (back), llHeader id
            // 3 and llList id 2.
            this.ivBack.setOnClickListener(thirdClickListener);
            this.llHeader.setOnClickListener(secondClickListener);
            this.llList.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // ivBack's selected state follows the loading flag whenever the flag changes or on a
            // full refresh.
            this.ivBack.setSelected(loadingBoolean);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // monthSalaryText shows the month amount, tvSalary the month completion, tvDate the
            // today completion and tvTotal the today amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthSalaryText, salaryMonthSalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetMonthSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalary, salaryMonthCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, salaryTodayCompletion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, salaryTodaySalaryStringFormatJavaUtilLocaleCHINA13692SalaryGetTodaySalary);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Null reward or fine strings, including when salary is null, are passed to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, salaryRewardSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fineText, salaryFineSalary);
        }
    }
}
