/*
 * Fills three text views of an invite layout from one InviteInfo variable. It uses a dirty-flag
 * scheme: the setter and invalidateAll mark mDirtyFlags and request a rebind, and executeBindings
 * copies the flags and clears them under the lock, then reads the getters and sets the texts. The
 * views come from a 6-slot array built by mapBindings; the superclass receives all of them, and
 * this class only clears their tags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.InviteInfo;

public class InviteInfoBinding extends MyInviteQrCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_content and iv_qr have no binding expressions, so they are found by ID and placed in
        // slots 4 and 5.
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.iv_qr, 5);
    }

    // bit 0: bound variable changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public InviteInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 3 hold the tagged views and 4 to 5 hold the views listed by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InviteInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order; for example the
        // first argument is the ImageView in slot 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags that were placed in the layout, so the views' tags are free for
        // other use.
        this.refreshLayout.setTag(null);
        this.inviteCodeText.setTag(null);
        this.inviteLinkText.setTag(null);
        this.inviteTipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; it is set on its own, replacing any other bits.
            mDirtyFlags = 2;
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
        // 45 identifies the inviteInfo variable, the same ID passed to notifyPropertyChanged in
        // setInviteInfo.
        if (45 == variableId) {
            setInviteInfo((InviteInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInviteInfo(@Nullable InviteInfo InviteInfo) {
        // The field is assigned before the flag is set, so a rebind that sees the flag also sees
        // the new value.
        this.mInviteInfo = InviteInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside an InviteInfo show only after the variable is
        // set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together; a set during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteInfo inviteInfo = mInviteInfo;
        java.lang.String aboutInviteInfoInviteCode = null;
        java.lang.String aboutInviteInfoName = null;
        java.lang.String aboutInviteInfoPhoneNum = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null variable all three locals stay null, and the text views are bound with
            // null.
            if (inviteInfo != null) {
                // read InviteInfo.inviteCode
                aboutInviteInfoInviteCode = inviteInfo.getInviteCode();
                // read InviteInfo.name
                aboutInviteInfoName = inviteInfo.getName();
                // read InviteInfo.phoneNum
                aboutInviteInfoPhoneNum = inviteInfo.getPhoneNum();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.inviteCodeText, aboutInviteInfoInviteCode);
            // inviteLinkText gets the name and inviteTipText gets the phone number, going by the
            // getters.
            TextViewBindingAdapter.setText(this.inviteLinkText, aboutInviteInfoName);
            TextViewBindingAdapter.setText(this.inviteTipText, aboutInviteInfoPhoneNum);
        }
    }
}
