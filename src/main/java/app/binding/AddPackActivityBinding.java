/*
 * Binds the add-pack screen's layout to an AddPackActivity so that taps on five of its views call
 * methods on that activity. The constructor collects the views into an array, passes them to the
 * parent type, builds one ClickListener for each source id from 1 to 5, and marks everything
 * dirty. executeBindings then attaches those listeners. setActivity only swaps the stored
 * activity, because each listener reads it at click time through _internalCallbackOnClick.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;

public class AddPackActivityBinding extends app.binding.ActivityAddPackBinding implements callback.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 0 to 5 hold the root and the five
        // views whose tags are cleared below, so the views found by id take slots 6 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 6);
        sViewsWithIds.put(R.id.camera_view, 7);
        sViewsWithIds.put(R.id.iv_fake_preview, 8);
        sViewsWithIds.put(R.id.group_camera, 9);
        sViewsWithIds.put(R.id.rv_add_pack, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callbackListener4;
    @Nullable
    public final android.view.View.OnClickListener callbackListener2;
    @Nullable
    public final android.view.View.OnClickListener callbackListener3;
    @Nullable
    public final android.view.View.OnClickListener callbackListener1;
    @Nullable
    public final android.view.View.OnClickListener callbackListener5;

    public AddPackActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 matches the slots the next constructor reads, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AddPackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives its views in a fixed order by slot number. Each slot must match the
        // layout and sViewsWithIds, or the cast fails at runtime.
        super(bindingComponent, root, 0
            , (com.prilator.bgw.delivery.baidu.asr.AnimationView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the views that were located through them, then records this binding
        // on the root view.
        this.animationView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        this.tipText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackListener4 = new callback.ClickListener(this, 4);
        this.callbackListener2 = new callback.ClickListener(this, 2);
        this.callbackListener3 = new callback.ClickListener(this, 3);
        this.callbackListener1 = new callback.ClickListener(this, 1);
        this.callbackListener5 = new callback.ClickListener(this, 5);
        // Sets the full-invalidation bit so that the first executeBindings pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It overwrites the flags instead of ORing them,
                // so a pending 0x1 is dropped because a full rebind covers it.
                mDirtyFlags = 0x2L;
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
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((com.prilator.bgw.delivery.ui.home.AddPackActivity) variable);
        }
        else {
            // Any other id is reported as unhandled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.prilator.bgw.delivery.ui.home.AddPackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the activity change. executeBindings ignores this bit, because the
            // listeners read mActivity only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prilator.bgw.delivery.ui.home.AddPackActivity activity;
        boolean activityJavaLangObjectNull;
        // Source ids map to views as set in executeBindings: 1 is the title text, 2 the tip text,
        // 3 the animation view, 4 the submit text and 5 the count text. For example, a tap on the
        // tip text goes through listener 2 and calls startVoiceInput.
        switch(sourceId) {
            case 1: {
                // A click before setActivity, or after the activity is set to null, does nothing.
                activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.validateAndSubmit();
                }
                break;
            }
            case 2: {
                activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.startVoiceInput();
                }
                break;
            }
            case 3: {
                activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.stopVoiceRecognition();
                }
                break;
            }
            case 4: {
                activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.confirmPrintAll();
                }
                break;
            }
            case 5: {
                activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.confirmSubmitAll();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (bit 0x2). An activity change alone (bit
        // 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.animationView.setOnClickListener(this.callbackListener3);
            this.titleText.setOnClickListener(this.callbackListener1);
            this.submitText.setOnClickListener(this.callbackListener4);
            this.tipText.setOnClickListener(this.callbackListener2);
            this.countText.setOnClickListener(this.callbackListener5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
