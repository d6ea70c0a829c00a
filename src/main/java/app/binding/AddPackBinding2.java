/*
 * Keeps the add-pack form's views and an Address object in sync in both directions. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the matching Address getters into
 * their text views. In the other direction, the InverseBindingListener fields copy a widget's text
 * back into one Address setter whenever that text changes. The activity becomes the click handler
 * of tvPrice and tvCount through one reused OnClickListenerImpl, and text watchers are attached
 * only on a full invalidation, which the constructor triggers.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.home.AddPackActivity;
import com.lambda.widget.EditTextEx;

public class AddPackBinding2 extends AddPackHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies editName's current text into the address through setBuilding. mAddress is read into a
     * local once, so the null check and the setter act on the same object; with no address bound
     * the edit is dropped. The listeners below follow the same pattern, each pairing one view with
     * the one Address setter shown in its body.
     */
    public InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editName);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setBuilding(result);
            }
        }
    };
    public InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editPhone);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setFloor(result);
            }
        }
    };
    public InverseBindingListener editStreetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editStreet);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setName(result);
            }
        }
    };
    public InverseBindingListener editDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editDetail);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setExpressNo(result);
            }
        }
    };
    public InverseBindingListener editRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editRemark);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setUserPhoneNum(result);
            }
        }
    };
    public InverseBindingListener editCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editCompany);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setRoom(result);
            }
        }
    };
    public InverseBindingListener editZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editZipCode);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setShelves(result);
            }
        }
    };
    public InverseBindingListener editTagandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(editTag);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setUnit(result);
            }
        }
    };
    @NonNull
    public final ConstraintLayout root;
    /**
     * tvPrice's text goes to setMockAddress; the same view also gets the activity click listener
     * in executeBindings.
     */
    public InverseBindingListener tvPricemockAddressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(tvPrice);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setMockAddress(result);
            }
        }
    };
    public InverseBindingListener tvCountreAreaAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = TextViewBindingAdapter.getTextString(tvCount);
            Address Address = mAddress;
            if ((Address != null)) {

                Address.setReArea(result);
            }
        }
    };
    /**
     * Created on the first binding pass that has an activity, then reused; later passes only
     * repoint it at the current activity.
     */
    public OnClickListenerImpl mActivityClickListener;

    /**
     * Bit set of pending updates: 0x1 is the whole address, 0x2 the activity, 0x4 through 0x400
     * single address properties from onChangeAddress, and 0x800 a full invalidation. It starts as
     * all ones, but the constructor's invalidateAll replaces that with 0x800 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;
    static {
        // Views with an id but no binding expression, mapped to slots 11 to 28 of the bindings
        // array. Slots 0 to 10 hold the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.v1, 11);
        sViewsWithIds.put(R.id.v_shelve, 12);
        sViewsWithIds.put(R.id.tv_shelve_no, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.tv_express, 15);
        sViewsWithIds.put(R.id.group_shelve, 16);
        sViewsWithIds.put(R.id.et_money, 17);
        sViewsWithIds.put(R.id.v3, 18);
        sViewsWithIds.put(R.id.ll_add, 19);
        sViewsWithIds.put(R.id.v4, 20);
        sViewsWithIds.put(R.id.ll_detail_address, 21);
        sViewsWithIds.put(R.id.group_add, 22);
        sViewsWithIds.put(R.id.fbl_tag, 23);
        sViewsWithIds.put(R.id.tv_pickup_code, 24);
        sViewsWithIds.put(R.id.tv_scan_code, 25);
        sViewsWithIds.put(R.id.tv_add_pack, 26);
        sViewsWithIds.put(R.id.rv_searched_address, 27);
        sViewsWithIds.put(R.id.iv_result, 28);
    }
    public AddPackBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 29-slot array, indices 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public AddPackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[2]
                , (EditTextEx) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[12]
        );
        // Clears the tags left from layout processing now that these views have been located.
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.editStreet.setTag(null);
        this.editDetail.setTag(null);
        this.editRemark.setTag(null);
        this.editCompany.setTag(null);
        this.editZipCode.setTag(null);
        this.editTag.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        // Links this binding to the root view so it can be reached from the view later.
        setRootTag(root);
        // Sets only 0x800, so the first pass fills every text, attaches every text watcher and
        // sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: replacing pending bits loses nothing, because 0x800 is
            // inside every mask executeBindings tests.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set by a field change that is still waiting
            // for its rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setAddress and id 1 to setActivity; any other id returns false to tell the
        // caller the variable does not belong to this layout.
        if (2 == variableId) {
            setAddress((Address) variable);
        } else if (1 == variableId) {
            setActivity((AddPackActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AddPackActivity Activity) {

        // Only bit 0x2 is set, so the next pass rebuilds the click listener and leaves every
        // address text alone.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, using the same id that setVariable accepts for the
        // activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        // Registers this binding as observer of the new address in slot 0, so its property changes
        // reach onFieldChange with localFieldId 0. Bit 0x1 then makes the next pass reread every
        // address property.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change from any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((Address) object, fieldId);
        }
        return false;
    }

    /**
     * Maps an address property change to its own dirty bit so that only the affected view is
     * refreshed; true tells the framework a rebind is needed. Field id 0, a whole-object change,
     * sets 0x1 and refreshes every view. Example: id 54 sets 0x8, and in executeBindings only the
     * 0x809 mask matches it, so only getName is read and only editStreet is rewritten. Unlisted
     * ids return false. The shelves value has no bit of its own.
     */
    public final boolean onChangeAddress(Address Address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the dirty bits under the lock. A change that arrives while views are
        // being written therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The address and activity are read into locals once, so the whole pass works against one
        // pair even if a setter runs meanwhile.
        Address Address = mAddress;
        java.lang.String addressUnit = null;
        com.prilator.bgw.delivery.ui.home.AddPackActivity Activity = mActivity;
        java.lang.String addressExpressNo = null;
        java.lang.String addressName = null;
        java.lang.String addressMockAddress = null;
        java.lang.String addressBuilding = null;
        java.lang.String addressFloor = null;
        java.lang.String addressRoom = null;
        android.view.View.OnClickListener activityOnClickKotlinJvmFunctionsFunction1 = null;
        java.lang.String addressShelves = null;
        java.lang.String addressUserPhoneNum = null;
        java.lang.String addressReArea = null;

        // 0xffd is every bit except 0x2, so a pass caused only by setActivity calls no getters.
        // Each getter below runs when its own bit, 0x1 or 0x800 is set. With a null address the
        // value stays null, and null is passed to setText.
        if ((dirtyFlags & 0xffdL) != 0) {
            // Example: 0x901 is 0x100 | 0x1 | 0x800, so a dirty value of 0x100 from field id 101
            // matches here and reads getUnit for editTag.
            if ((dirtyFlags & 0x901L) != 0) {
                if (Address != null) {
                    // read address.unit
                    addressUnit = Address.getUnit();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (Address != null) {
                    // read address.expressNo
                    addressExpressNo = Address.getExpressNo();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (Address != null) {
                    // read address.name
                    addressName = Address.getName();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (Address != null) {
                    // read address.mockAddress
                    addressMockAddress = Address.getMockAddress();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (Address != null) {
                    // read address.building
                    addressBuilding = Address.getBuilding();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (Address != null) {
                    // read address.floor
                    addressFloor = Address.getFloor();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (Address != null) {
                    // read address.room
                    addressRoom = Address.getRoom();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (Address != null) {
                    // read address.reArea
                    addressReArea = Address.getReArea();
                }
            }
            // Mask 0x801 holds only the whole-address and full-invalidation bits, so getShelves
            // runs only when the address is replaced or everything is invalidated.
            if ((dirtyFlags & 0x801L) != 0) {
                if (Address != null) {
                    // read address.shelves
                    addressShelves = Address.getShelves();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (Address != null) {
                    // read address.userPhoneNum
                    addressUserPhoneNum = Address.getUserPhoneNum();
                }
            }
        }
        // Runs on 0x2 or 0x800. The single listener instance is created on first use and pointed
        // at the current activity. A null activity leaves the local null, so tvPrice and tvCount
        // lose their click listener.
        if ((dirtyFlags & 0x802L) != 0) {

                if (Activity != null) {
                    // read com.prilator.bgw.delivery.ui.home.AddPackActivity::onClick
                    activityOnClickKotlinJvmFunctionsFunction1 = (((mActivityClickListener == null) ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener).setValue(Activity));
                }
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.editName, addressBuilding);
        }
        // Watchers are attached only on a full invalidation, so they are set up once after
        // construction rather than on every pass. They call the listener fields above, which write
        // into whatever address mAddress holds when the text changes.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editName, null, null, null, editNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editStreet, null, null, null, editStreetandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDetail, null, null, null, editDetailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editRemark, null, null, null, editRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editCompany, null, null, null, editCompanyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editZipCode, null, null, null, editZipCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTag, null, null, null, editTagandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPrice, null, null, null, tvPricemockAddressAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCount, null, null, null, tvCountreAreaAttrChanged);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.editPhone, addressFloor);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.editStreet, addressName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.editDetail, addressExpressNo);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.editRemark, addressUserPhoneNum);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.editCompany, addressRoom);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            TextViewBindingAdapter.setText(this.editZipCode, addressShelves);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.editTag, addressUnit);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // Both views share one listener, so a tap on either reaches the activity's onClick
            // with the tapped view as argument.
            this.tvPrice.setOnClickListener(activityOnClickKotlinJvmFunctionsFunction1);
            this.tvCount.setOnClickListener(activityOnClickKotlinJvmFunctionsFunction1);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, addressMockAddress);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, addressReArea);
        }
    }
    /**
     * Adapts the activity's onClick to View.OnClickListener. setValue returns null for a null
     * activity, so its result can go straight to setOnClickListener. onClick assumes a non-null
     * value, which holds because executeBindings calls setValue only with a non-null activity.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.prilator.bgw.delivery.ui.home.AddPackActivity value;
        public OnClickListenerImpl setValue(com.prilator.bgw.delivery.ui.home.AddPackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
