/*
 * Base for the task item layout's binding. It holds the detail and title text views and a bindable
 * Task, and leaves setTask to a subclass. Every static inflate and bind overload resolves to
 * layout_task_item2. The overloads without a component argument pass DataBindingUtil's default
 * component; the deprecated ones take it explicitly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.widget.Task;

public abstract class TaskItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @androidx.databinding.Bindable
    public Task task;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The two view references are final and set
     * only here.
     */
    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView detailView
            , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
        this.titleView = titleView;
    }

    public abstract void setTask(@Nullable Task task);

    @Nullable
    public Task getTask() {
        // Returns the stored field as it is; this class never assigns it, so it stays null until a
        // subclass's setTask sets it.
        return task;
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached, as the four-argument overload does
        // with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TaskItemBinding) ViewDataBinding.inflateInternal(inflater, com.prilator.bgw.delivery.R.layout.layout_task_item2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (TaskItemBinding) ViewDataBinding.inflateInternal(inflater, com.prilator.bgw.delivery.R.layout.layout_task_item2, null, false, component);
    }

    public static TaskItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view passed in must come from
        // layout_task_item2 for the cast to succeed.
        return (TaskItemBinding) bind(component, view, com.prilator.bgw.delivery.R.layout.layout_task_item2);
    }
}
