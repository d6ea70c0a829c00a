/*
 * Two-way binds three text views to the ObservableField strings titleText, inputText and firstText
 * of a ResetPayPwdModel. Changes arrive as bits in mDirtyFlags: bits 1, 2 and 4 come from field
 * registrations 0, 1 and 2, bit 8 from setViewModel and bit 16 from invalidateAll. executeBindings
 * takes and clears the bits, re-registers the affected fields, and pushes their values into
 * tvTitle, inputEditText and etFirst. On a full rebind it also attaches text watchers, whose
 * inverse listeners write typed text back into the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.google.android.material.textfield.TextInputEditText;
import com.lambda.widget.StateTextView;
import com.lambda.widget.TimerTextView;
import viewmodel.ResetPayPwdModel;

public class VerifyPhoneBinding extends ResetPayPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 16.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 4 to 11 of the twelve-slot array; slots 0 to 3 are the views
        // found by tag, with the root FrameLayout in slot 0, and the constructor clears those
        // tags.
        sViewsWithIds.put(R.id.ll_first, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_verify_phone, 6);
        sViewsWithIds.put(R.id.ll_second, 7);
        sViewsWithIds.put(R.id.btn_get_code, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.ll_third, 10);
        sViewsWithIds.put(R.id.tv_complete, 11);
    }

    public VerifyPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, sViewsWithIds));
    }

    public VerifyPhoneBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observable fields this binding can register, matching ids 0 to 2
        // in onFieldChange.
        super(bindingComponent, view, 3, (TimerTextView) objArr[8], (FrameLayout) objArr[0], (EditText) objArr[2], (EditText) objArr[5], (TextInputEditText) objArr[3], (LinearLayout) objArr[4], (LinearLayout) objArr[7], (LinearLayout) objArr[10], (StateTextView) objArr[11], (StateTextView) objArr[9], (TextView) objArr[1], (StateTextView) objArr[6]);
        this.frameLayout.setTag(null);
        this.etFirst.setTag(null);
        this.inputEditText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // Field initializers, including the three inverse listeners, have already run after super,
        // so the first executeBindings finds them non-null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        ObservableField<String> observableField;
        ObservableField<String> observableField2;
        ObservableField<String> observableField3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPayPwdModel resetPayPwdModel = this.viewModel;
        // Mask 31 covers every bit, and each field has its own mask made of its bit plus 8 and 16:
        // 25 for titleText, 26 for inputText and 28 for firstText. Example: if only firstText
        // changed, j is 4, so 4 & 25 and 4 & 26 are 0 and only etFirst is updated.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                if (resetPayPwdModel == null) {
                    observableField3 = null;
                } else {
                    observableField3 = resetPayPwdModel.titleText;
                }
                // Registering null drops the previous registration in slot 0, so a null model
                // stops change reports from the old titleText.
                updateRegistration(0, observableField3);
                if (observableField3 != null) {
                    str3 = observableField3.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 26) != 0) {
                if (resetPayPwdModel == null) {
                    observableField2 = null;
                } else {
                    observableField2 = resetPayPwdModel.inputText;
                }
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 28) != 0) {
                if (resetPayPwdModel == null) {
                    observableField = null;
                } else {
                    observableField = resetPayPwdModel.firstText;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str3 = null;
            str2 = null;
        }
        if ((j & 28) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so text echoed back from a watcher does not rewrite the field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, str);
        }
        // Only invalidateAll sets bit 16, so the watchers are attached on a full rebind and not on
        // every field change.
        if ((16 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirst, null, null, null, this.firstFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.secondFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, this.thirdFieldListener);
        }
        if ((j & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, str2);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, str3);
        }
    }

    // Two-way binding: copies the view's text back into the view model.
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typed text is dropped when there is no view model or its firstText is null.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(VerifyPhoneBinding.this.etFirst);
            ResetPayPwdModel resetPayPwdModel2 = VerifyPhoneBinding.this.viewModel;
            if (resetPayPwdModel2 != null) {
                ObservableField<String> observableField = resetPayPwdModel2.firstText;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Same round trip for inputEditText and inputText, whose change comes back through
     * registration 1 as bit 2.
     */
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(VerifyPhoneBinding.this.inputEditText);
            ResetPayPwdModel resetPayPwdModel2 = VerifyPhoneBinding.this.viewModel;
            if (resetPayPwdModel2 != null) {
                ObservableField<String> observableField = resetPayPwdModel2.inputText;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Same round trip for tvTitle and titleText; writing the field reports back through
     * registration 0 and sets bit 1.
     */
    public InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(VerifyPhoneBinding.this.tvTitle);
            ResetPayPwdModel resetPayPwdModel2 = VerifyPhoneBinding.this.viewModel;
            if (resetPayPwdModel2 != null) {
                ObservableField<String> observableField = resetPayPwdModel2.titleText;
                if (observableField != null) {
                    observableField.set(text);
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Registration ids come from executeBindings: 0 is titleText, 1 is inputText and 2 is
        // firstText.
        switch (i) {
            case 0:
                return onFirstFieldChange((ObservableField) obj, i2);
            case 1:
                return onSecondFieldChange((ObservableField) obj, i2);
            case 2:
                return onThirdFieldChange((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    public final boolean onFirstFieldChange(ObservableField<String> observableField, int i) {
        // Only a whole-value change (id 0), which is what ObservableField.set reports, sets the
        // bit; returning true makes the base class request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onSecondFieldChange(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onThirdFieldChange(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 53 is accepted; any other id returns false.
        if (53 != i) {
            return false;
        }
        setViewModel((ResetPayPwdModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ResetPayPwdModel resetPayPwdModel) {
        this.viewModel = resetPayPwdModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new model rewrites all three views and
            // moves all three registrations.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
}
