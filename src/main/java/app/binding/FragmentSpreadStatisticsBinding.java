/*
 * Exposes the views of the spread statistics layout, a submit button, search input, filter bar,
 * refresh layout, empty-state container, list and two text views. It also holds one bindable
 * variable for the fragment. The abstract setter is implemented by the concrete subclass the
 * data-binding library creates, and the getter returns the stored field. Static factories bind an
 * existing view or inflate fragment_spread_statistics, passing the default binding component when
 * the caller gives none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;

import app.ui.SpreadStatisticsFragment;

/**
 * 推广统计页面布局绑定
 */
public abstract class FragmentSpreadStatisticsBinding extends ViewDataBinding {

    /**
     * Fragment available to layout expressions; null until assigned.
     */
    @Bindable
    public SpreadStatisticsFragment item;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout filterBar;

    @NonNull
    public final com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx refreshLayout;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView countText;

    /**
     * Views must be passed in this order: button, search input, filter bar, refresh layout, empty
     * container, recycler view, total text, count text. The root and local field count go to
     * ViewDataBinding.
     */
    public FragmentSpreadStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText searchInput, LinearLayout filterBar, com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx refreshLayout, RelativeLayout emptyContainer, RecyclerView recyclerView, TextView totalText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.filterBar = filterBar;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.totalText = totalText;
        this.countText = countText;
    }

    public static FragmentSpreadStatisticsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpreadStatisticsBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the library maps this layout id to a
        // FragmentSpreadStatisticsBinding subclass.
        return (FragmentSpreadStatisticsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_spread_statistics);
    }

    @NonNull
    public static FragmentSpreadStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpreadStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; with attachToParent false the parent only supplies layout
        // params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSpreadStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentSpreadStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spread_statistics, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentSpreadStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is never attached.
        return (FragmentSpreadStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spread_statistics, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete subclass; getItem reads only the item field.
     */
    public abstract void setItem(@Nullable SpreadStatisticsFragment item);

    @Nullable
    public SpreadStatisticsFragment getItem() {
        return item;
    }

}
