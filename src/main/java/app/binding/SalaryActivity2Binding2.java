/*
 * Concrete data binding for a salary screen. It maps the views of its layout, including an
 * included layout_salary_header2 held as toolbar, and pushes three variables, loading,
 * staffIncomeDetail and activity, into them. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind; observed fields report changes through onFieldChange, which
 * also sets bits. executeBindings takes and clears the bits, recomputes only the values whose bits
 * are set, writes them to the views and to the included binding, then runs the included binding's
 * own pass. Text typed into countText flows back into staffIncomeDetail through
 * conOrderCntListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity2;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SalaryActivity2Binding2 extends SalaryActivity2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array covers 15 view slots. Slot 1, the collapsing toolbar, includes
        // layout_salary_header2, and that binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_salary_header2"}, new int[]{5}, new int[]{R.layout.layout_salary_header2});
        // These views are found by id rather than by binding tag, and each gets a fixed slot from
        // 6 to 14 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.rg_date, 7);
        sViewsWithIds.put(R.id.rb_today, 8);
        sViewsWithIds.put(R.id.rb_yesterday, 9);
        sViewsWithIds.put(R.id.rb_before_yesterday, 10);
        sViewsWithIds.put(R.id.rb_more_date, 11);
        sViewsWithIds.put(R.id.ll_time, 12);
        sViewsWithIds.put(R.id.anchor, 13);
        sViewsWithIds.put(R.id.rv_salary, 14);
    }
    @NonNull
    public final CollapsingToolbarLayout toolbar2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener conOrderCntListener = new androidx.databinding.InverseBindingListener() {
        // Runs when countText changes once the watcher from executeBindings is installed, reading
        // the current text as a String.
        @Override
        public void onChange() {
            // Inverse of staffIncomeDetail.conOrderCnt
            //         is staffIncomeDetail.setConOrderCnt((String) callbackArg_0)
            String conOrderCntCountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countText);
            // staffIncomeDetail
            StaffIncomeDetail staffIncomeDetail = mStaffIncomeDetail;
            // staffIncomeDetail != null
            boolean staffIncomeDetailJavaLangObjectNull = false;



            // The text is written back only while a StaffIncomeDetail is bound; with none, the
            // edit stays on screen and goes nowhere.
            staffIncomeDetailJavaLangObjectNull = (staffIncomeDetail) != (null);
            if (staffIncomeDetailJavaLangObjectNull) {




                staffIncomeDetail.setConOrderCnt(((String) (conOrderCntCountText)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public SalaryActivity2Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-slot array using binding tags, sIncludes
        // and sViewsWithIds. The second constructor then reads views from fixed slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SalaryActivity2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: slot 0 is the included toolbar binding and slot 1 is
        // activity.dateLabel, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (View) bindings[13]
                , (AppBarLayout) bindings[6]
                , (SalaryHeader2Binding) bindings[5]
                , (LinearLayout) bindings[12]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioGroup) bindings[7]
                , (RecyclerView) bindings[14]
                , (SwipeRefreshLayoutEx) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.toolbar);
        this.toolbar2 = (CollapsingToolbarLayout) bindings[1];
        // Clearing the tags removes the binding tags that mapBindings matched on.
        this.toolbar2.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings, so the next pass
                // recomputes all values and installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        // The included header is invalidated as well, so both refresh on the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (44 == variableId) {
            setStaffIncomeDetail((StaffIncomeDetail) variable);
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
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x24, so a loading change updates nothing but the
            // header's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setStaffIncomeDetail(@Nullable StaffIncomeDetail StaffIncomeDetail) {
        this.mStaffIncomeDetail = StaffIncomeDetail;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x28, which rereads conOrderCnt and conIncome and passes the
            // detail to the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable SalaryActivity2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x30 and 0x32, so a new activity rereads and re-registers its
            // dateLabel and hands the activity to the header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SalaryHeader2Binding) object, fieldId);
            case 1 :
                return onChangeActivityDateLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(SalaryHeader2Binding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityDateLabel(ObservableField<String> ActivityDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the title for recomputation when the observed dateLabel field changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String conOrderCnt = null;
        java.lang.String activityDateLabel = null;
        java.lang.String conIncome = null;
        com.prilator.bgw.delivery.model.StaffIncomeDetail staffIncomeDetail = mStaffIncomeDetail;
        com.prilator.bgw.delivery.ui.mine.SalaryActivity2 activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityDateLabelGet = null;
        java.lang.String staffIncomeDetailConOrderCnt = null;
        java.lang.String staffIncomeDetailConIncome = null;

        // 0x28 joins the full-refresh bit 0x20 with staffIncomeDetail's 0x8. With no detail bound,
        // both strings stay null and the total and count views receive null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (staffIncomeDetail != null) {
                    // read staffIncomeDetail.conOrderCnt
                    staffIncomeDetailConOrderCnt = staffIncomeDetail.getConOrderCnt();
                    // read staffIncomeDetail.conIncome
                    staffIncomeDetailConIncome = staffIncomeDetail.getConIncome();
                }
            conOrderCnt = staffIncomeDetailConOrderCnt;
            conIncome = staffIncomeDetailConIncome;
        }
        // 0x32 adds activity.dateLabel's own bit 0x2 to 0x30. For example, when only the date
        // label changes, the flags are 0x2, so 0x32 matches but 0x30 does not: the title updates
        // and the header's activity is left alone.
        if ((dirtyFlags & 0x32L) != 0) {

                if (activity != null) {
                    // read activity.dateLabel
                    activityDateLabelGet = activity.getDateLabel();
                }
                // Registering slot 1 on each matching pass moves the observer to the current
                // ObservableField, or drops it when the activity or its field is null.
                updateRegistration(1, activityDateLabelGet);


                if (activityDateLabelGet != null) {
                    // read activity.dateLabel.get()
                    activityDateLabel = activityDateLabelGet.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setActivity(activity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.toolbar.setVisible(loading);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.toolbar.setIncomeDetail(staffIncomeDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, conIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, conOrderCnt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityDateLabel);
        }
        // Only the full-refresh bit installs the watcher, so it is attached on the first pass and
        // after invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countText, null, null, null, conOrderCntListener);
        }
        // Runs the header's pending bindings after this pass has pushed its values into it.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity.dateLabel
        flag 2 (0x4L): loading
        flag 3 (0x8L): staffIncomeDetail
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
