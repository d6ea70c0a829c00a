/*
 * Binds a date-picker dialog layout to a DateRangePickerDialog so that both the title text and the
 * close icon forward clicks to the dialog's onClick. Seven views are mapped: three by binding tag
 * and four by id through sViewsWithIds. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reacts to either bit by wrapping the dialog in a reusable OnClickHandler and
 * attaching it to both views. With a null view model the listeners are set to null, which removes
 * earlier click handling.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;

import app.dialog.DateRangePickerDialog;
import com.prilator.bgw.delivery.R;
import com.valsanor.calendar.view.CalendarView;

public class CalendarBinding extends FragmentTimePickerDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array: the top space goes to slot 3, the header
        // layout to 4, the calendar to 5 and the button row to 6, matching the casts in the second
        // constructor.
        sViewsWithIds.put(R.id.sp_top, 3);
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.cv_calendar, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    public OnClickHandler clickHandler;

    public CalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, one more than the highest slot in sViewsWithIds (6). Slots 0 to
        // 2 hold the root layout and the two clickable views found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CalendarView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (Space) bindings[3]
            );
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing absorbs a pending 0x1, and 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        if (38 == variableId) {
            setViewModel((DateRangePickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateRangePickerDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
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
        DateRangePickerDialog viewModel = this.viewModel;
        OnClickHandler viewModelClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so flags of 0x1 after setViewModel or 0x2 after invalidateAll
        // both lead to the listeners being set again.
        if ((dirtyFlags & 0x3L) != 0) {

                // The handler object is created once and then reused, so the same listener
                // instance is reattached after each change of view model.
                if (viewModel != null) {

                    // read (OnClickHandler) ((viewModel))::onClick
                    viewModelClickListenerAndroidViewViewOnClickListener = ((clickHandler == null) ? (clickHandler = new OnClickHandler()) : clickHandler).setHandler(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, and the dialog's onClick receives the tapped view as
            // its argument.
            this.titleText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickHandler implements android.view.View.OnClickListener{
        public DateRangePickerDialog value;
        /**
         * Returning null for a null dialog lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public OnClickHandler setHandler(DateRangePickerDialog value) {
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
}
