/*
 * Abstract binding for the activity_today_salary layout. It holds the app bar, line chart,
 * recycler, spinner and a root view, and exposes a bindable TodaySalaryActivity whose setter a
 * subclass must supply. The static bind and inflate helpers all go through ViewDataBinding with
 * that layout id and cast the result to this type. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.mine.TodaySalaryActivity;
import com.prilator.bgw.delivery.widget.SpinnerEx;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TodaySalaryBinding extends ViewDataBinding {

    @Bindable
    public TodaySalaryActivity salaryActivity;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SpinnerEx spinner;
    @NonNull
    public final View rootView;

    /**
     * i is the number of observable fields, passed on to ViewDataBinding; the views are stored as
     * given.
     */
    public TodaySalaryBinding(Object bindingComponent, View view, int i, View rootView, AppBarLayout appBarLayout, LineChart lineChart, RecyclerView recyclerView, SpinnerEx spinnerEx) {
        super(bindingComponent, view, i);
        this.rootView = rootView;
        this.appBar = appBarLayout;
        this.chart = lineChart;
        this.recycler = recyclerView;
        this.spinner = spinnerEx;
    }

    public static TodaySalaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodaySalaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_today_salary layout; the binding found for
        // it is cast to this abstract type.
        return (TodaySalaryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_today_salary);
    }

    @NonNull
    public static TodaySalaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TodaySalaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag, as in LayoutInflater.inflate: when true, the inflated
        // root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodaySalaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (TodaySalaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_today_salary, viewGroup, z, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TodaySalaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent, the layout params declared on the root in XML are not applied until the
        // view is added to a container.
        return (TodaySalaryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_today_salary, null, false, bindingComponent);
    }

    @Nullable
    public TodaySalaryActivity getSalaryActivity() {
        return this.salaryActivity;
    }

    /**
     * Abstract: the concrete subclass decides how setting the activity updates the views, while
     * getSalaryActivity reads the field directly.
     */
    public abstract void setSalaryActivity(@Nullable TodaySalaryActivity todaySalaryActivity);
}
