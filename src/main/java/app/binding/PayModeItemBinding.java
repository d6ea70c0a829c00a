/*
 * Concrete binding that fills a payment dialog's views from a PayMode model. setPayMode stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * clears the bits under the lock, reads price, tip, type and title, and writes three texts and two
 * visibilities, choosing which of two views to show by comparing the type with "CASH". Two
 * id-mapped image views in slots 6 and 7, together with five tagged text views, go to the
 * superclass, and only the FrameLayout root is held here.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public class PayModeItemBinding extends LayoutPaySendDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match indices 6 and 7, which the constructor reads for the two
        // ImageViews.
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_pay_code, 7);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    // current pending bindings
    public long dirtyFlags = -1;

    public PayModeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PayModeItemBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        // Seven views go to the superclass in its parameter order, taken from slots 6, 7, 4, 5, 2,
        // 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These five text views are superclass fields set from the arguments above, and their tags
        // are cleared like the rootLayout's.
        this.tvPayTitle.setTag(null);
        this.tvPayAmount.setTag(null);
        this.tvSendTitle.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so the initial -1 becomes 0x2; the 0x3 mask below
                // still triggers a full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the only accepted id; any other id returns false.
        if (52 == variableId) {
            setPayMode((com.prilator.bgw.delivery.model.PayMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayMode(@Nullable com.prilator.bgw.delivery.model.PayMode payMode) {
        this.mPayMode = payMode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            // Reading and zeroing together under the lock means a setPayMode call after this point
            // sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean payModeIsCash = false;
        java.lang.String payModePayTip = null;
        boolean payModeIsNotCash = false;
        java.lang.String payModeTitle = null;
        com.prilator.bgw.delivery.model.PayMode payMode = this.mPayMode;
        java.lang.String payModePrice = null;
        java.lang.String payModeType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null payMode all four strings stay null, and TextUtils.equals(null,
                // "CASH") is false, so payModeIsCash is false and payModeIsNotCash is true. A type
                // of "CASH" gives true and false instead.
                if (payMode != null) {
                    // read payMode.price
                    payModePrice = payMode.getPrice();
                    // read payMode.payTip
                    payModePayTip = payMode.getPayTip();
                    // read payMode.type
                    payModeType = payMode.getType();
                    // read payMode.title
                    payModeTitle = payMode.getTitle();
                }


                // read payMode.type ?= "CASH"
                payModeIsCash = TextUtils.equals(payModeType, "CASH");
                // read !(payMode.type ?= "CASH")
                payModeIsNotCash = !payModeIsCash;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two flags are complementary, so tvPayTitle and tvPayAmount always receive
            // opposite values; for a CASH type, tvPayTitle gets true and tvPayAmount gets false.
            app.image.BindingAdapters.setVisibleOrGone(this.tvPayTitle, payModeIsCash);
            app.image.BindingAdapters.setVisibleOrGone(this.tvPayAmount, payModeIsNotCash);
            // The text pairing is payTip to tvSendTitle, title to tvConfirm and price to tvCancel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTitle, payModePayTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, payModeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, payModePrice);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): payMode
        flag 1 (0x2L): null
    flag mapping end*/
}
