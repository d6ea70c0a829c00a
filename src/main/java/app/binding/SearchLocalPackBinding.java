/*
 * Holds eight views of the activity_search_local_package layout, among them the search input,
 * clear button, result list and empty text, plus a bindable SearchLocalPackActivity reference. Its
 * static factories inflate that layout or attach to a view that is already inflated. Each passes
 * the layout id to ViewDataBinding.inflateInternal or the inherited bind and casts the result to
 * this type. Storing the activity is left to the concrete subclass through setActivity.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.SearchLocalPackActivity;
import com.lambda.widget.AutoSelectEditText;

public abstract class SearchLocalPackBinding extends androidx.databinding.ViewDataBinding {
    /**
     * getActivity returns this field as it is; no code in this class assigns it, so its value
     * depends on the concrete setActivity.
     */
    @androidx.databinding.Bindable
    public SearchLocalPackActivity mActivity;

    public SearchLocalPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull AutoSelectEditText searchInput
        ,@NonNull ImageView clearButton
        ,@NonNull LinearLayout leftContainer
        ,@NonNull LinearLayout rightContainer
        ,@NonNull LinearLayout historyContainer
        ,@NonNull RecyclerView resultList
        ,@NonNull Toolbar toolbar
        ,@NonNull TextView emptyText
    ) {
        // Java requires the superclass call first; each final view field is then stored once and
        // never changed.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.historyContainer = historyContainer;
        this.resultList = resultList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * Declared without a body, so each concrete binding decides how the activity is stored.
     */
    public abstract void setActivity(@Nullable SearchLocalPackActivity SearchLocalPack);

    @Nullable
    public SearchLocalPackActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public final AutoSelectEditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final LinearLayout historyContainer;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView emptyText;

    public static SearchLocalPackBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, matching the non-deprecated inflate factories.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLocalPackBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of an activity_search_local_package
        // layout.
        return (SearchLocalPackBinding)bind(bindingComponent, view, R.layout.activity_search_local_package);
    }

    @NonNull
    public static SearchLocalPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLocalPackBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; attachToParent alone decides whether the root is
        // added to parent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchLocalPackBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (SearchLocalPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_local_package, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchLocalPackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root is returned detached and without
        // container layout params.
        return (SearchLocalPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_local_package, null, false, bindingComponent);
    }

}
