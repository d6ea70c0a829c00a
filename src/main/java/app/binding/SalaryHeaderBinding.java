/*
 * Abstract data-binding base for the salary screen header, holding its views and three bindable
 * values: the activity, a loading flag and a Salary. Static inflate and bind overloads supply the
 * default binding component when none is given. They pass the header layout id to ViewDataBinding,
 * which returns the concrete subclass that implements the three setters. Each getter returns its
 * matching m-field unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity;

public abstract class SalaryHeaderBinding extends ViewDataBinding {
    @Bindable
    public SalaryActivity mActivity;

    /**
     * A boxed Boolean, so besides true and false it can be null, which callers of getLoading must
     * handle before unboxing.
     */
    @Bindable
    public Boolean mLoading;

    @Bindable
    public Salary mSalary;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final LinearLayout llSummary;

    @NonNull
    public final RecyclerView rvSalary;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * Views are passed in a different order from the field declarations: spaceTop and spaceBottom
     * first, then ivBack, llHeader, llSummary, llList, rvSalary and toolbar. The text views follow
     * as tvTitle, tvSalary, tvDate, tvTotal, so positional callers must follow this list.
     */
    public SalaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Space spaceTop, Space spaceBottom, ImageView ivBack, LinearLayout llHeader,
            LinearLayout llSummary, LinearLayout llList, RecyclerView rvSalary, Toolbar toolbar,
            TextView tvTitle, TextView tvSalary, TextView tvDate, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.llSummary = llSummary;
        this.llList = llList;
        this.rvSalary = rvSalary;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSalary = tvSalary;
        this.tvDate = tvDate;
        this.tvTotal = tvTotal;
    }

    public abstract void setActivity(@Nullable SalaryActivity activity);

    @Nullable
    public SalaryActivity getActivity() {
        return mActivity;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setSalary(@Nullable Salary salary);

    @Nullable
    public Salary getSalary() {
        return mSalary;
    }

    @NonNull
    public static SalaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SalaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Both convenience overloads delegate with DataBindingUtil.getDefaultComponent(), which is
        // null unless a default component was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SalaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates layout_salary_header, attaching to parent when asked, and
        // returns the binding registered for that layout, typed by the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_salary_header, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static SalaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_salary_header, null, false, component);
    }

    public static SalaryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SalaryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. The view must be
        // the root of layout_salary_header for the registered binding to be this class.
        return (SalaryHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_salary_header);
    }
}
