/*
 * Binds a home screen layout to a HomeFragment view model, sharing one click listener across many
 * views and keeping tipText's text two-way in sync with viewModel.greeting. Changes are recorded
 * as bits in mDirtyFlags by setViewModel, updateFieldDirty and invalidateAll, and each of these
 * also requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and touches only the views whose bits are set. One ClickListener instance is created on first
 * need and re-pointed at whichever view model is current. User edits flow back through
 * mTextObserver into greeting, which in turn marks flag 0x1 through the slot-0 registration.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ManageBinding extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 15 to 19 of the
     * bindings array. mapBindings fills slots 0 to 14 without this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.toolbar, 15);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.refresh, 16);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.msv_manage, 17);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.content_view, 18);
        sViewsWithIds.put(com.prilator.bgw.delivery.R.id.tv_add, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    // listeners
    public ClickListener mClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mTextObserver = new androidx.databinding.InverseBindingListener() {
        // Reads tipText's current text and stores it into viewModel.greeting. When either the view
        // model or greeting is null it does nothing, so such edits stay only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.greeting.get()
            //         is viewModel.greeting.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tipText);
            // localize variables for thread safety
            // viewModel.greeting
            androidx.databinding.ObservableField<java.lang.String> viewModelGreeting = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.viewmodel.HomeFragment viewModel = mViewModel;
            // viewModel.greeting != null
            boolean viewModelGreetingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGreeting = viewModel.greeting;

                viewModelGreetingJavaLangObjectNull = (viewModelGreeting) != (null);
                if (viewModelGreetingJavaLangObjectNull) {




                    // Setting greeting notifies its observers, including this binding through
                    // registration slot 0. That marks flag 0x1, and the next pass writes the text
                    // back into tipText.
                    viewModelGreeting.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Builds a 20-slot view array from the inflated root, where slots 0 to 19 cover the root, the
     * bound views and the mapped views, and then delegates to the array constructor.
     */
    public ManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that greeting uses
        // in updateRegistration. Each cast fixes which array slot feeds which superclass view
        // field, so the argument order must stay aligned with the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lambda.state.StateLayout) bindings[17]
            , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so each bound view and the
        // root end up with no tag.
        this.contentLayout.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.todayText.setTag(null);
        this.weekText.setTag(null);
        this.monthText.setTag(null);
        this.pendingText.setTag(null);
        this.doneText.setTag(null);
        this.refundText.setTag(null);
        this.cancelledText.setTag(null);
        this.ratingText.setTag(null);
        this.scoreText.setTag(null);
        this.noticeText.setTag(null);
        this.countText.setTag(null);
        this.rankText.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can reach
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 lies inside the 0x7, 0x6 and 0x4 masks and
                // already makes every branch of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is handled, and its value is cast to HomeFragment. Any other id
        // returns false, and the variable is left unset.
        if (38 == variableId) {
            setViewModel((app.viewmodel.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.HomeFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass rebuild the click listener and re-read greeting from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which holds greeting, is ever registered. Changes reported for any other
        // slot return false and rebind nothing.
        switch (localFieldId) {
            case 0 :
                return updateFieldDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean updateFieldDirty(androidx.databinding.ObservableField<java.lang.String> Field, int fieldId) {
        // Only field id 0 marks flag 0x1 and returns true. Any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.HomeFragment viewModel = mViewModel;
        ClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGreetingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGreeting = null;

        // Example: after greeting.set only 0x1 is dirty. 0x1 & 0x7 re-reads greeting, 0x1 & 0x6 is
        // 0 so the listeners stay as they are, and tipText gets the new text.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // The single mClickListener is created once and then re-pointed. With no view
                // model the listener stays null, so the views get no handler.
                if (viewModel != null) {
                    // read (<return value>).(<method call>)
                    viewModelClickListenerAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setViewModel(viewModel);
                }
            }

                if (viewModel != null) {
                    // read viewModel.greeting
                    viewModelGreeting = viewModel.greeting;
                }
                // Re-registers slot 0 on the current greeting, or on null when the view model or
                // greeting is missing. This stops a previously bound greeting from marking this
                // binding.
                updateRegistration(0, viewModelGreeting);


                if (viewModelGreeting != null) {
                    // read viewModel.greeting.get()
                    viewModelGreetingGet = viewModelGreeting.get();
                }
        }
        // The same listener, or null, goes to contentLayout and twelve text views. tipText never
        // receives it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.todayText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.weekText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.monthText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.pendingText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.doneText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.refundText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.cancelledText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.ratingText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.scoreText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.noticeText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.countText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.rankText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit; with no view model or greeting the text becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelGreetingGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on the 0x4 refresh, which invalidateAll sets. It stays
            // attached, and mTextObserver reads mViewModel afresh at each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTextObserver);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        public app.viewmodel.HomeFragment value;
        /**
         * Returns null for a null view model, so executeBindings sets no click handler instead of
         * one with no target.
         */
        public ClickListener setViewModel(app.viewmodel.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onClick, so that method receives which
            // of the shared views was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.greeting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
