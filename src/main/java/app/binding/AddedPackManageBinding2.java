package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.AddedPackManageActivity;

import callback.ClickListener;

/**
 * Binds an AddedPackManageActivity. It shows the activity's name field in countText and routes
 * three clicks to its delete, submit and print actions.
 */
public class AddedPackManageBinding2 extends AddedPackManageBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids only, at slots 5 and 6 of the 7-entry bindings array. Slot 0 is the root
        // and slots 1–4 are the bound texts.
        sViewsWithIds.put(R.id.rv_add_pack, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }

    @NonNull
    public final RelativeLayout root;
    @Nullable
    public final View.OnClickListener activityListener3;
    @Nullable
    public final View.OnClickListener activityListener1;
    @Nullable
    public final View.OnClickListener activityListener2;
    // Bit 0: activity.name, bit 1: activity, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    public AddedPackManageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AddedPackManageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.headerText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Made once. handleClick reads mActivity at click time, so a new activity needs no new
        // listeners. The ids given here are the sourceId cases in handleClick.
        activityListener3 = new ClickListener(this, 3);
        activityListener1 = new ClickListener(this, 1);
        activityListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone. It is in both masks in executeBindings, so the next pass installs the
            // listeners and rereads the name.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((AddedPackManageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AddedPackManageActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 1 makes the next pass read name from the new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameFieldChange((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    public final boolean onNameFieldChange(ObservableField<CharSequence> Name, int fieldId) {
        switch (fieldId) {
            // 0 is the catch-all change of the ObservableField; the next pass rereads its value.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence nameGet = null;
        AddedPackManageActivity activity = mActivity;
        ObservableField<CharSequence> name = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (activity != null) {
                name = activity.countText;
            }
            // Registered again on each pass, so local field 0 follows the current activity's name.
            // With a null activity, countText is set to null.
            updateRegistration(0, name);

            if (name != null) {
                nameGet = name.get();
            }
        }
        // Only on a full rebind, since the listeners never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerText.setOnClickListener(activityListener3);
            this.timeText.setOnClickListener(activityListener2);
            this.hintText.setOnClickListener(activityListener1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.countText, nameGet);
        }
    }

    // Dispatches the click callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        AddedPackManageActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                // A click with no activity set does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.confirmDeleteSelected();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitSelected();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.printSelected();
                }
                break;
            }
        }
    }
}
