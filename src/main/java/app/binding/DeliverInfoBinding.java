/*
 * Binds a Deliver model to a screen of four text views and three image views, with two-way binding
 * for the text. setDeliver stores the model, raises dirty bit 0x1 and requests a rebind.
 * executeBindings then copies the model's strings into the text views and its image strings into
 * the image views, each with a placeholder drawable. Bit 0x4, set by invalidateAll, also attaches
 * text watchers whose inverse listeners write edited text back into the current Deliver.
 * mDirtyFlags is shared by the setters, invalidateAll and executeBindings, which read and write it
 * under the instance lock.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

import app.image.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Inherits the view fields and the mDeliver and mActivity variables from its parent, and decides
 * here when and how they are filled.
 */
public class DeliverInfoBinding extends ActivityDeliverInfoBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two anchor ids to slots 9 and 10, so mapBindings finds these views by id rather
     * than by a binding tag.
     */
    public static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anchor, 9);
        sViewsWithIds.put(R.id.anchor1, 10);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public DeliverInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-element array (slots 0 to 10), because 10 is the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DeliverInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, and the argument order decides which slot becomes
        // which parent field: 9 and 10 are the anchors, and 2 to 8 are the bound text and image
        // views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // The tags on bound views served only to locate them in mapBindings, so they are cleared
        // before setRootTag stores this binding on the root.
        this.tvDeliverName.setTag(null);
        this.tvDeliverPhone.setTag(null);
        this.tvDeliverAddress.setTag(null);
        this.tvDeliverStatus.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivQrCode.setTag(null);
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings both fills the views and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it in. Nothing is lost: executeBindings tests 0x5 and 0x4,
        // so 0x4 alone triggers the value refresh as well as the watcher attachment, just as a
        // pending 0x1 would.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setDeliver passes to notifyPropertyChanged, and 1 selects the
        // activity. Any other id returns false, and a value of the wrong type fails with
        // ClassCastException in the cast.
        if (25 == variableId) {
            setDeliver((com.prilator.bgw.delivery.model.Deliver) variable);
        }
        else if (1 == variableId) {
            setActivity((com.prilator.bgw.delivery.ui.mine.DeliverInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliver(@Nullable com.prilator.bgw.delivery.model.Deliver Deliver) {
        // The field is assigned before the bit is raised, so the pass scheduled by requestRebind
        // sees the new model. A null model leaves every local in executeBindings null.
        this.mDeliver = Deliver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.prilator.bgw.delivery.ui.mine.DeliverInfoActivity Activity) {
        // Stores the reference only: no dirty bit is set and executeBindings does not read it, so
        // this schedules no rebind.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is nothing to react to. Values changed on
        // the Deliver object directly therefore reach the views only after setDeliver or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setDeliver arriving mid-pass sets a
        // fresh bit, and its requestRebind schedules another pass instead of having its bit wiped
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopAddress = null;
        java.lang.String back = null;
        java.lang.String front = null;
        java.lang.String name = null;
        java.lang.String identityNum = null;
        java.lang.String handHeld = null;
        com.prilator.bgw.delivery.model.Deliver deliver = mDeliver;
        java.lang.String phoneNum = null;

        // Mask 0x5 covers the deliver bit and the full-invalidate bit. Example: after only
        // setDeliver the flags are 0x1, and 0x1 & 0x5 = 0x1 runs the reads, while 0x1 & 0x4 = 0
        // skips the watcher step.
        if ((dirtyFlags & 0x5L) != 0) {
            if (deliver != null) {
                // read Deliver.shopAddress
                shopAddress = deliver.getShopAddress();
                // read Deliver.back
                back = deliver.getBack();
                // read Deliver.front
                front = deliver.getFront();
                // read Deliver.name
                name = deliver.getName();
                // read Deliver.identityNum
                identityNum = deliver.getIdentityNum();
                // read Deliver.handHeld
                handHeld = deliver.getHandHeld();
                // read Deliver.phoneNum
                phoneNum = deliver.getPhoneNum();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each text view shown here is also the view read by the matching inverse listener
            // below, so a view and its property must stay paired in both places.
            TextViewBindingAdapter.setText(this.tvDeliverName, identityNum);
            TextViewBindingAdapter.setText(this.tvDeliverPhone, name);
            TextViewBindingAdapter.setText(this.tvDeliverAddress, phoneNum);
            TextViewBindingAdapter.setText(this.tvDeliverStatus, shopAddress);
            // Passes the same resource as both drawable arguments, resolved from the view's own
            // context on every pass. When deliver is null, the image string passed is null.
            BindingAdapters.loadImageWithDrawables(this.ivAvatar, front, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.img_idcard_front), AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.img_idcard_front));
            BindingAdapters.loadImageWithDrawables(this.ivQrCode, handHeld, AppCompatResources.getDrawable(this.ivQrCode.getContext(), R.drawable.img_idcard_hold), AppCompatResources.getDrawable(this.ivQrCode.getContext(), R.drawable.img_idcard_hold));
            BindingAdapters.loadImageWithDrawables(this.ivArrow, back, AppCompatResources.getDrawable(this.ivArrow.getContext(), R.drawable.img_idcard_verso), AppCompatResources.getDrawable(this.ivArrow.getContext(), R.drawable.img_idcard_verso));
        }
        // Watchers are attached only when 0x4 is set, i.e. after construction or invalidateAll. A
        // later setDeliver needs no reattachment because each listener reads mDeliver when it
        // fires.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvDeliverName, null, null, null, identityNumTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDeliverPhone, null, null, null, nameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDeliverAddress, null, null, null, phoneNumTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDeliverStatus, null, null, null, shopAddressTextAttrChanged);
        }
    }
    // Inverse binding listeners
    public androidx.databinding.InverseBindingListener identityNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the view's current text into the current Deliver, or does nothing when no model
        // is set. The setter call raises no dirty bit, so a text change does not trigger a rebind
        // that would rewrite the same view.
        @Override
        public void onChange() {
            // Inverse of Deliver.identityNum
            //         is Deliver.setIdentityNum((java.lang.String) callbackArg_0)
            java.lang.String DeliverIdentityNum = TextViewBindingAdapter.getTextString(tvDeliverName);
            // localize variables for thread safety
            // Deliver != null
            boolean DeliverJavaLangObjectNull = false;
            // Deliver
            com.prilator.bgw.delivery.model.Deliver deliver = mDeliver;

            DeliverJavaLangObjectNull = (deliver) != (null);
            if (DeliverJavaLangObjectNull) {
                deliver.setIdentityNum(((java.lang.String) (DeliverIdentityNum)));
            }
        }
    };
    /**
     * Same pattern as the listener above, writing this view's text into the model's name property.
     */
    public androidx.databinding.InverseBindingListener nameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Deliver.name
            //         is Deliver.setName((java.lang.String) callbackArg_0)
            java.lang.String DeliverName = TextViewBindingAdapter.getTextString(tvDeliverPhone);
            // localize variables for thread safety
            // Deliver != null
            boolean DeliverJavaLangObjectNull = false;
            // Deliver
            com.prilator.bgw.delivery.model.Deliver deliver = mDeliver;

            DeliverJavaLangObjectNull = (deliver) != (null);
            if (DeliverJavaLangObjectNull) {
                deliver.setName(((java.lang.String) (DeliverName)));
            }
        }
    };
    /**
     * Same pattern, writing this view's text into the model's phone property.
     */
    public androidx.databinding.InverseBindingListener phoneNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Deliver.phoneNum
            //         is Deliver.setPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String DeliverPhoneNum = TextViewBindingAdapter.getTextString(tvDeliverAddress);
            // localize variables for thread safety
            // Deliver != null
            boolean DeliverJavaLangObjectNull = false;
            // Deliver
            com.prilator.bgw.delivery.model.Deliver deliver = mDeliver;

            DeliverJavaLangObjectNull = (deliver) != (null);
            if (DeliverJavaLangObjectNull) {
                deliver.setPhoneNum(((java.lang.String) (DeliverPhoneNum)));
            }
        }
    };
    /**
     * Same pattern, writing this view's text into the model's shop-address property.
     */
    public androidx.databinding.InverseBindingListener shopAddressTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Deliver.shopAddress
            //         is Deliver.setShopAddress((java.lang.String) callbackArg_0)
            java.lang.String DeliverAddress = TextViewBindingAdapter.getTextString(tvDeliverStatus);
            // localize variables for thread safety
            // Deliver != null
            boolean DeliverJavaLangObjectNull = false;
            // Deliver
            com.prilator.bgw.delivery.model.Deliver deliver = mDeliver;

            DeliverJavaLangObjectNull = (deliver) != (null);
            if (DeliverJavaLangObjectNull) {
                deliver.setShopAddress(((java.lang.String) (DeliverAddress)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliver
        flag 2 (0x4L): null
    flag mapping end*/
}
