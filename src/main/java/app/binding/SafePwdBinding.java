/*
 * Binds a layout to a PayPwdDialog so that taps on two of its views reach the dialog. setViewModel
 * sets bit 1 of dirtyFlags and invalidateAll sets bit 2, and each asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock. When either bit is set,
 * it installs one reused ClickHandler on imageView and tvFirst, and the handler forwards every
 * click to the dialog's own onClick. A null dialog clears both listeners instead.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.PayPwdDialog;
import com.prilator.bgw.delivery.R;
import com.lambda.widget.KeyboardViewEx;
import com.lambda.widget.SafePwdView;

public class SafePwdBinding extends InputPayPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a dialog and reused after that; later binds only swap its
     * presenter.
     */
    public SafePwdBinding.ClickHandler clickHandler;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind was requested; the
     * constructor's invalidateAll replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    public static class ClickHandler implements View.OnClickListener {
        public PayPwdDialog presenter;

        public SafePwdBinding.ClickHandler withPresenter(PayPwdDialog payPwdDialog) {
            this.presenter = payPwdDialog;
            // Returning null for a null dialog means the result can go straight to
            // setOnClickListener, where null removes the listener.
            return payPwdDialog == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.presenter.onClick(view);
        }
    }

    static {
        includes = null;
        // Views with ids fill slots 3 to 6 of the seven-slot array; slots 0 to 2 are the tagged
        // root FrameLayout, the ImageView and a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.safe_pwd, 5);
        sViewsWithIds.put(R.id.keyboard, 6);
    }

    public SafePwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    public SafePwdBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[1], (KeyboardViewEx) objArr[6], (SafePwdView) objArr[5], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[3]);
        // The tags that mapBindings used to find slots 0 to 2 are cleared once the views are
        // stored.
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        SafePwdBinding.ClickHandler onClickListener;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayPwdDialog payPwdDialog = this.viewModel;
        // Example: right after construction the flags are 2, and 2 & 3 is non-zero, so the
        // listeners are set even before any dialog is given (to null in that case).
        if ((j & 3) != 0) {
            if (payPwdDialog != null) {
                SafePwdBinding.ClickHandler clickHandler2 = this.clickHandler;
                if (clickHandler2 == null) {
                    clickHandler2 = new SafePwdBinding.ClickHandler();
                    this.clickHandler = clickHandler2;
                }
                onClickListener = clickHandler2.withPresenter(payPwdDialog);
            } else {
                onClickListener = null;
            }
            if ((j & 3) != 0) {
                this.imageView.setOnClickListener(onClickListener);
                this.tvFirst.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The count passed to super is 0, so no observable field is ever registered and there is
        // no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 38 is accepted; any other id returns false.
        if (38 != i) {
            return false;
        }
        setViewModel((PayPwdDialog) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PayPwdDialog payPwdDialog) {
        this.viewModel = payPwdDialog;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
