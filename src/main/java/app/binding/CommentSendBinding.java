/*
 * Binds a comment-sending layout to a GrayListFragment. The constructor maps the views under the
 * root into the fields held by GrayListBinding. setViewModel stores the fragment and sets dirty
 * bit 0x1, invalidateAll sets 0x2, and executeBindings reads those bits to wire the send button.
 * The synchronized blocks guard mDirtyFlags between the setters and the rebind pass. One
 * SendClickListener is created lazily and reused; later passes only change the fragment it
 * forwards to.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentSendBinding extends GrayListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.lambda.appupdate.R.id.rl_content, 2);
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.rv_comments, 3);
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.ll_send, 4);
        viewsWithIds.put(com.prilator.bgw.delivery.R.id.et_content, 5);
    }
    // listeners
    public SendClickListener mViewModelSendClickAndroidViewViewOnClickListener;

    public CommentSendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: one slot for each index, 0 through 5, that the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public CommentSendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange always
        // returning false. Each cast takes the slot that viewsWithIds maps to that view, so a slot
        // number changed there must change here too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.button.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The listener is still
                // rewired, because executeBindings tests the mask 0x3, which includes 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((app.ui.GrayListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.ui.GrayListFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.GrayListFragment viewModel = mViewModel;
        SendClickListener viewModelSendClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 matches either bit, so the listener is rebuilt after setViewModel or
        // invalidateAll. With a null view model it stays null, and the button's click listener is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelSendClickAndroidViewViewOnClickListener = (((mViewModelSendClickAndroidViewViewOnClickListener == null) ? (mViewModelSendClickAndroidViewViewOnClickListener = new SendClickListener()) : mViewModelSendClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Only the full-invalidation bit re-evaluates the enabled state, so setViewModel alone
        // leaves it unchanged. An empty EditText gives length 0 and disables the button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setEnabled(this.editText.getText().length() > 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(viewModelSendClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SendClickListener implements android.view.View.OnClickListener{
        public app.ui.GrayListFragment value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which removes the handler.
         */
        public SendClickListener setValue(app.ui.GrayListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
