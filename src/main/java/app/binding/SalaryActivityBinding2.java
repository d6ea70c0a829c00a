/*
 * Binds a salary header layout to three variables: a Boolean mask flag, a StaffIncomeDetail and a
 * SalaryActivity2. It shows today's income, today's order count and the cashable balance, or
 * "****" in all three when the flag is true. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings then takes the dirty bits under the lock, clears them and
 * updates only the views whose inputs changed. The bits are 0x1 for the flag, 0x2 for the detail,
 * 0x4 for the activity and 0x8 for a full refresh. A click on backIcon goes through ClickListener
 * to _internalCallbackOnClick, which asks the activity to toggle the mask.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity2;
import callback.ClickListener;

import java.util.Locale;

public class SalaryActivityBinding2 extends SalaryHeader2Binding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 4 are
        // the views reached through layout tags, and slots 5 to 10 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_balance, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.anchor1, 8);
        sViewsWithIds.put(R.id.tv_apply_withdraw, 9);
        sViewsWithIds.put(R.id.tv_withdraw_record, 10);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public SalaryActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot indexes 0 through 10, the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SalaryActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views by slot position: 8 anchor, 1 backIcon, 6 balance
        // container, 5 toolbar, 7, 9, 4, 2 and 10. Reordering either the table or this list breaks
        // the mapping.
        super(bindingComponent, root, 0
            , (Space) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (Toolbar) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // Clearing the tags lets views that were tagged only for mapBindings go back to a null
        // tag; setRootTag then records this binding on the root.
        this.backIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pending.setTag(null);
        this.balance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        // Replaces the initial all-ones mask with the full-refresh bit 0x8, so the first
        // executeBindings attaches the click listener and sets all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any bits set earlier are dropped in favour of the
                // full-refresh bit, which executeBindings treats as covering every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, i.e., between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 42, 44 and 1 match the ids each setter passes to notifyPropertyChanged; any
        // other id is ignored and reported as false.
        if (42 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (44 == variableId) {
            setIncomeDetail((StaffIncomeDetail) variable);
        }
        else if (1 == variableId) {
            setActivity((SalaryActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SalaryActivity2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x4 is set, and executeBindings tests no mask containing it, so changing
            // the activity refreshes no views; the click handler reads mActivity when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // mVisible, like mIncomeDetail and mActivity, is inherited from the superclass binding.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIncomeDetail(@Nullable StaffIncomeDetail IncomeDetail) {
        this.mIncomeDetail = IncomeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter running during the view
            // updates marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        com.prilator.bgw.delivery.model.StaffIncomeDetail incomeDetail = mIncomeDetail;

        boolean isVisible = false;
        java.lang.String incomeDetailGetCanCash = null;
        java.lang.String incomeDetailTodayOrderCnt = null;
        java.lang.String incomeDetailGetTodayIncome = null;
        java.lang.String visibleTodayOrderCnt = null;
        java.lang.String visibleTodayIncome = null;
        java.lang.String visibleCanCash = null;

        // Mask 0xb covers the flag, detail and full-refresh bits, so any of these recomputes
        // isVisible; a null flag unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {

                // read visible
                isVisible = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0xbL) != 0) {
                // Each case selects the branch bits it needs. true sets 0x20, 0x80 and 0x200,
                // which nothing reads. false sets 0x10, 0x40 and 0x100, which gate the detail
                // reads below, so detail values are formatted only when they will be shown.
                if(isVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x150L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {

                    // read String.format(Locale.CHINA, "%1.2f", incomeDetail.getCanCash())
                    double canCash = incomeDetail != null ? incomeDetail.getCanCash() : 0.0;
                    incomeDetailGetCanCash = String.format(Locale.CHINA, "%1.2f", canCash);
            }
            // With no detail, the order count stays null, and setText then shows no text.
            if ((dirtyFlags & 0x10L) != 0 && incomeDetail != null) {

                    // read incomeDetail.getTodayOrderCnt()
                    incomeDetailTodayOrderCnt = incomeDetail.getTodayOrderCnt();
            }
            if ((dirtyFlags & 0x40L) != 0) {

                    // read String.format(Locale.CHINA, "%1.2f", incomeDetail.getTodayIncome())
                    double todayIncome = incomeDetail != null ? incomeDetail.getTodayIncome() : 0.0;
                    incomeDetailGetTodayIncome = String.format(Locale.CHINA, "%1.2f", todayIncome);
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read visible ? "****" : incomeDetail.getTodayOrderCnt()
                visibleTodayOrderCnt = isVisible ? "****" : incomeDetailTodayOrderCnt;
                // read visible ? "****" : incomeDetail.getTodayIncome()
                visibleTodayIncome = isVisible ? "****" : incomeDetailGetTodayIncome;
                // read visible ? "****" : incomeDetail.getCanCash()
                visibleCanCash = isVisible ? "****" : incomeDetailGetCanCash;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only during a full refresh; after that it stays attached
            // and needs no rebinding.
            this.backIcon.setOnClickListener(mCallback3);
        }
        // Mask 0x9 updates the selected state on a flag change or full refresh, so backIcon's
        // selected state follows the mask flag.
        if ((dirtyFlags & 0x9L) != 0) {

            this.backIcon.setSelected(isVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // pending displays the order count, balance displays the cashable amount, and
                // mboundView3 displays today's income.
                TextViewBindingAdapter.setText(this.mboundView3, visibleTodayIncome);
                TextViewBindingAdapter.setText(this.pending, visibleTodayOrderCnt);
                TextViewBindingAdapter.setText(this.balance, visibleCanCash);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // activity
        com.prilator.bgw.delivery.ui.mine.SalaryActivity2 activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read when the click happens, so a click before setActivity, or after
        // setting null, does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.toggleAmountVisibility();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
