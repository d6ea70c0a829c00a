/*
 * Keeps eleven text views in two-way sync with an Address model. setAddress puts the address in
 * observed slot 0, so its property changes reach onFieldChange, and updateAddressDirty turns each
 * property id into one dirty bit. executeBindings later takes and clears those bits, calls only
 * the getters whose bits are set, and writes the strings into the views. Edits flow back through
 * the InverseBindingListener fields: the text watchers installed on a full refresh call them, and
 * they copy view text into the current address. After construction, every read or write of
 * mDirtyFlags sits inside synchronized(this).
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity;
import com.prilator.bgw.delivery.widget.ExpressFlowLayout;
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout;
import com.lambda.widget.EditTextEx;


public class AddressPackBinding extends NlPdaAddPackHeaderBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, which covers slots 12 to 21. The root (slot 0)
     * and slots 1 to 11 are found through binding tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shelve_no, 12);
        sViewsWithIds.put(R.id.group_shelve, 13);
        sViewsWithIds.put(R.id.ll_add, 14);
        sViewsWithIds.put(R.id.et_detail_address, 15);
        sViewsWithIds.put(R.id.fbl_express, 16);
        sViewsWithIds.put(R.id.fbl_tag, 17);
        sViewsWithIds.put(R.id.et_money, 18);
        sViewsWithIds.put(R.id.tv_pickup_code, 19);
        sViewsWithIds.put(R.id.rv_searched_address, 20);
        sViewsWithIds.put(R.id.iv_result, 21);
    }
    /**
     * Bit meanings: 0x1 means the address was replaced or changed as a whole, 0x4 through 0x800
     * are single properties, and 0x1000 is a full refresh. It starts with all bits set, so pending
     * bindings are reported until the constructor's invalidateAll replaces the value with 0x1000.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AddressPackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots because the highest index used, in the table or by tag, is 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AddressPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the Address registered in
        // setAddress. The casts must follow the superclass constructor's parameter order, which is
        // why the slot indices look unordered.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (LinearLayout) bindings[15]
            , (EditText) bindings[9]
            , (EditText) bindings[18]
            , (EditText) bindings[2]
            , (EditTextEx) bindings[11]
            , (EditText) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[10]
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (ExpressFlowLayout) bindings[16]
            , (ExpressLabelFlowLayout) bindings[17]
            , (Group) bindings[13]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.etFirst.setTag(null);
        this.etSecond.setTag(null);
        this.etFourth.setTag(null);
        this.etPackRemark.setTag(null);
        this.etFifth.setTag(null);
        this.etSixth.setTag(null);
        this.etSeventh.setTag(null);
        this.etEighth.setTag(null);
        this.etNinth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x1000 is part of every mask in executeBindings, so
                // any pending bits it replaces are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it at once.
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
        if (2 == variableId) {
            setAddress((Address) variable);
        }
        else if (1 == variableId) {
            setActivity((NLPdaAddPackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        // Moves the slot-0 listener to the new address, so onFieldChange only hears about the
        // address currently bound.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 is in every per-property mask, so replacing the address rereads and rewrites
            // all eleven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable NLPdaAddPackActivity Activity) {
        // Only stores the reference. executeBindings never reads mActivity, so no dirty bit or
        // rebind is needed.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the address, is observed. Anything else returns false and so
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return updateAddressDirty((Address) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the address into its dirty bit; returning true asks for a
     * rebind. Example: name (id 54) sets 0x8, and in executeBindings only the masks 0x1009 match,
     * so only getName is called and only etFourth's text is rewritten. Shelves has no branch, so
     * its view is only refreshed through 0x1 or 0x1000.
     */
    public final boolean updateAddressDirty(Address address, int fieldId) {
        // whole object
        if (fieldId == 0) {
            // Field id 0 reports a change to the whole object, which is handled like replacing the
            // address.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // userPhoneNum
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        // name
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        // mockAddress
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        // reArea
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        // userAddress
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        // building
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        // unit
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        // floor
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        // room
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        // expressNo
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        // Unrecognised property ids set no bit and schedule no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Bits set after this point
        // go to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the address once, so every value in this pass comes from the same object.
        com.prilator.bgw.delivery.model.Address address = this.mAddress;
        java.lang.String addressUnit = null;
        java.lang.String addressExpressNo = null;
        java.lang.String addressMockAddress = null;
        java.lang.String addressRoom = null;
        java.lang.String addressBuilding = null;
        java.lang.String addressFloor = null;
        java.lang.String addressShelves = null;
        java.lang.String addressReArea = null;
        java.lang.String addressUserPhoneNum = null;
        java.lang.String addressName = null;
        java.lang.String addressUserAddress = null;

        // 0x1ffd covers 0x1 and 0x4 through 0x1000, every bit this class sets. When the address is
        // null every local stays null, and the views whose masks match receive null.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // read address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            java.lang.String addressUnit1 = null;
            java.lang.String addressExpressNo1 = null;
            java.lang.String addressMockAddress1 = null;
            java.lang.String addressRoom1 = null;
            java.lang.String addressBuilding1 = null;
            java.lang.String addressFloor1 = null;
            java.lang.String addressShelves1 = null;
            java.lang.String addressReArea1 = null;
            java.lang.String addressUserPhoneNum1 = null;
            java.lang.String addressName1 = null;
            java.lang.String addressUserAddress1 = null;

            // Each mask is the property's own bit plus 0x1 plus 0x1000. Example: 0x1011 for
            // mockAddress is 0x10 | 0x1 | 0x1000, so the getter reruns when that property changes,
            // when the address changes, or on a full refresh.
            if((dirtyFlags & 0x1011L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getMockAddress()
                        addressMockAddress1 = address.getMockAddress();
                    }
            }
            if((dirtyFlags & 0x1101L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getUnit()
                        addressUnit1 = address.getUnit();
                    }
            }
            if((dirtyFlags & 0x1401L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getRoom()
                        addressRoom1 = address.getRoom();
                    }
            }
            if((dirtyFlags & 0x1041L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getUserAddress()
                        addressUserAddress1 = address.getUserAddress();
                    }
            }
            if((dirtyFlags & 0x1081L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getBuilding()
                        addressBuilding1 = address.getBuilding();
                    }
            }
            // The shelves mask 0x1001 has no property bit of its own, matching the missing shelves
            // branch in updateAddressDirty.
            if((dirtyFlags & 0x1001L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getShelves()
                        addressShelves1 = address.getShelves();
                    }
            }
            if((dirtyFlags & 0x1201L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getFloor()
                        addressFloor1 = address.getFloor();
                    }
            }
            if((dirtyFlags & 0x1021L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getReArea()
                        addressReArea1 = address.getReArea();
                    }
            }
            if((dirtyFlags & 0x1009L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getName()
                        addressName1 = address.getName();
                    }
            }
            if((dirtyFlags & 0x1801L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getExpressNo()
                        addressExpressNo1 = address.getExpressNo();
                    }
            }
            if((dirtyFlags & 0x1005L) != 0) {

                    if (addressJavaLangObjectNull) {
                        // read address.getUserPhoneNum()
                        addressUserPhoneNum1 = address.getUserPhoneNum();
                    }
            }
                addressUnit = addressUnit1;
                addressExpressNo = addressExpressNo1;
                addressMockAddress = addressMockAddress1;
                addressRoom = addressRoom1;
                addressBuilding = addressBuilding1;
                addressFloor = addressFloor1;
                addressShelves = addressShelves1;
                addressReArea = addressReArea1;
                addressUserPhoneNum = addressUserPhoneNum1;
                addressName = addressName1;
                addressUserAddress = addressUserAddress1;
        }
        // Each setText uses the same mask as its read. Otherwise an unread value, still null,
        // would wipe a view that did not change.
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.etFirst, addressBuilding);
        }
        // Watchers are installed only on a full refresh, once per invalidateAll. The before and on
        // callbacks are null, so only the text-changed event reaches the InverseBindingListener.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etFirst, null, null, null, buildingWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etSecond, null, null, null, floorWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etFourth, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPackRemark, null, null, null, expressNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etFifth, null, null, null, userAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etSixth, null, null, null, userPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etSeventh, null, null, null, roomWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etEighth, null, null, null, shelvesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etNinth, null, null, null, unitWatcher);
            // The two plain text views get watchers too, so any text set on them is copied back
            // into mockAddress and reArea.
            TextViewBindingAdapter.setTextWatcher(this.tvOne, null, null, null, mockAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvThree, null, null, null, reAreaWatcher);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.etSecond, addressFloor);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.etFourth, addressName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.etPackRemark, addressExpressNo);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.etFifth, addressUserAddress);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.etSixth, addressUserPhoneNum);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.etSeventh, addressRoom);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Shelves text is written only on an address change or a full refresh.
            TextViewBindingAdapter.setText(this.etEighth, addressShelves);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.etNinth, addressUnit);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.tvOne, addressMockAddress);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.tvThree, addressReArea);
        }
    }
    // Inverse bindings: copy edited text back into the address
    public InverseBindingListener buildingWatcher = new InverseBindingListener() {
        // The watcher fields are initialised right after the superclass constructor returns and
        // before the rest of this constructor runs. They are therefore non-null by the time
        // invalidateAll leads to the first executeBindings.
        @Override
        public void onChange() {
            // Reads the current text. If the setter then notifies a change, the rebind calls
            // setText with the same text, which TextViewBindingAdapter leaves alone when
            // unchanged, so the round trip does not loop.
            java.lang.String addressBuildingJavaLangStringNull = TextViewBindingAdapter.getTextString(etFirst);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            // With no address bound, the edit is dropped.
            if (addressJavaLangObjectNull) {

                address.setBuilding(addressBuildingJavaLangStringNull);
            }
        }
    };
    /**
     * Each watcher pairs one view with one setter: etSecond to floor, etFourth to name,
     * etPackRemark to expressNo, etFifth to userAddress, etSixth to userPhoneNum, etSeventh to
     * room, etEighth to shelves, etNinth to unit, tvOne to mockAddress, tvThree to reArea.
     */
    public InverseBindingListener floorWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressFloorJavaLangStringNull = TextViewBindingAdapter.getTextString(etSecond);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setFloor(addressFloorJavaLangStringNull);
            }
        }
    };
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressNameJavaLangStringNull = TextViewBindingAdapter.getTextString(etFourth);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setName(addressNameJavaLangStringNull);
            }
        }
    };
    public InverseBindingListener expressNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressExpressNoJavaLangStringNull = TextViewBindingAdapter.getTextString(etPackRemark);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setExpressNo(addressExpressNoJavaLangStringNull);
            }
        }
    };
    public InverseBindingListener userAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressUserAddressJavaLangStringNull = TextViewBindingAdapter.getTextString(etFifth);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setUserAddress(addressUserAddressJavaLangStringNull);
            }
        }
    };
    public InverseBindingListener userPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressUserPhoneNumJavaLangStringNull = TextViewBindingAdapter.getTextString(etSixth);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setUserPhoneNum(addressUserPhoneNumJavaLangStringNull);
            }
        }
    };
    public InverseBindingListener roomWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressRoomJavaLangStringNull = TextViewBindingAdapter.getTextString(etSeventh);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setRoom(addressRoomJavaLangStringNull);
            }
        }
    };
    /**
     * Writing shelves back does not, through updateAddressDirty, re-mark its view, since shelves
     * has no dirty bit.
     */
    public InverseBindingListener shelvesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressShelvesJavaLangStringNull = TextViewBindingAdapter.getTextString(etEighth);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setShelves(addressShelvesJavaLangStringNull);
            }
        }
    };
    public InverseBindingListener unitWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressUnitJavaLangStringNull = TextViewBindingAdapter.getTextString(etNinth);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setUnit(addressUnitJavaLangStringNull);
            }
        }
    };
    /**
     * Copies whatever text tvOne shows into mockAddress, including text written there by
     * executeBindings.
     */
    public InverseBindingListener mockAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressMockAddressJavaLangStringNull = TextViewBindingAdapter.getTextString(tvOne);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setMockAddress(addressMockAddressJavaLangStringNull);
            }
        }
    };
    /**
     * Last of the eleven watchers; tvThree's text goes to reArea.
     */
    public InverseBindingListener reAreaWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String addressReAreaJavaLangStringNull = TextViewBindingAdapter.getTextString(tvThree);
            Address address = AddressPackBinding.this.mAddress;
            // address != null
            boolean addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                // Skipped, like every other watcher here, when mAddress is null at the moment of
                // the change.
                address.setReArea(addressReAreaJavaLangStringNull);
            }
        }
    };
}
