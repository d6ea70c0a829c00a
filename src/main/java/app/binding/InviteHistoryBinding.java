/*
 * Concrete binding that keeps four values of an InviteHistory shown in four TextViews under a
 * LinearLayout. setInviteHistory stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then copies and clears the bits under the object's
 * lock, reads the model's getters and writes all four texts when either bit was set. setVariable
 * accepts only variable id 43, which it routes to setInviteHistory.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InviteHistoryBinding extends LayoutInvitationHistoryHeaderBinding  {

    /**
     * With no includes and no id table, mapBindings has to locate all five slots, 0 to 4, without
     * id lookups.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView monthInviteCountText;
    @NonNull
    public final TextView monthRewardText;
    @NonNull
    public final TextView inviteCountText;
    @NonNull
    public final TextView rewardText;
    // current pending bindings
    public long dirtyFlags = -1;

    public InviteHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested, matching the indices 0 to 4 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public InviteHistoryBinding(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each view's tag is cleared once it has been taken from the array, and setRootTag(root)
        // then tags the root with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthInviteCountText = (android.widget.TextView) bindings[1];
        this.monthInviteCountText.setTag(null);
        this.monthRewardText = (android.widget.TextView) bindings[2];
        this.monthRewardText.setTag(null);
        this.inviteCountText = (android.widget.TextView) bindings[3];
        this.inviteCountText.setTag(null);
        this.rewardText = (android.widget.TextView) bindings[4];
        this.rewardText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings pass write every text, even before any history
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 or a pending 0x1 with just 0x2, which
                // the 0x3 mask still catches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any nonzero value, including the initial -1,
        // counts as pending.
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
        // Any other id returns false and leaves the binding unchanged.
        if (43 == variableId) {
            setInviteHistory((com.prilator.bgw.delivery.model.InviteHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteHistory(@Nullable com.prilator.bgw.delivery.model.InviteHistory inviteHistory) {
        // The model is stored before the flag is set, so the next pass reads the new value;
        // notifyPropertyChanged(43) then informs listeners.
        this.mInviteHistory = inviteHistory;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing happen together under the lock, so a setter that runs after this
        // block sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String inviteHistoryMonthInviteCount = null;
        java.lang.String inviteHistoryReward = null;
        com.prilator.bgw.delivery.model.InviteHistory inviteHistory = this.mInviteHistory;
        java.lang.String inviteHistoryMonthReward = null;
        java.lang.String inviteHistoryInviteCount = null;

        // With a null history the getters are skipped, so both month texts stay null and the two
        // bracketed texts become "(null)", because Java string concatenation turns null into the
        // word null. Example: inviteCount "7" becomes "(7)".
        if ((dirtyFlags & 0x3L) != 0) {



                if (inviteHistory != null) {
                    // read inviteHistory.monthInviteCount
                    inviteHistoryMonthInviteCount = inviteHistory.getMonthInviteCount();
                    // read inviteHistory.reward
                    inviteHistoryReward = inviteHistory.getReward();
                    // read inviteHistory.monthReward
                    inviteHistoryMonthReward = inviteHistory.getMonthReward();
                    // read inviteHistory.inviteCount
                    inviteHistoryInviteCount = inviteHistory.getInviteCount();
                }


                // read ("(") + (inviteHistory.reward)
                inviteHistoryReward = ("(") + (inviteHistoryReward);


                // read ("(") + (inviteHistory.inviteCount)
                inviteHistoryInviteCount = ("(") + (inviteHistoryInviteCount);


                // read (("(") + (inviteHistory.inviteCount)) + (")")
                inviteHistoryInviteCount = (inviteHistoryInviteCount) + (")");


                // read (("(") + (inviteHistory.reward)) + (")")
                inviteHistoryReward = (inviteHistoryReward) + (")");
        }
        // The same 0x3 mask guards both computing and writing, so either all four texts are
        // updated or none are.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.monthInviteCountText, inviteHistoryMonthInviteCount);
            TextViewBindingAdapter.setText(this.monthRewardText, inviteHistoryMonthReward);
            TextViewBindingAdapter.setText(this.inviteCountText, inviteHistoryInviteCount);
            TextViewBindingAdapter.setText(this.rewardText, inviteHistoryReward);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): inviteHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
