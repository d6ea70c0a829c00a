/*
 * Keeps the add-package form's text fields and an Address model in sync in both directions. It
 * also sends clicks on two text views to AddPackActivity. Setters and observed Address property
 * changes each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, calls only the getters whose bits are set, and writes their values into the
 * matching views. Typing goes the other way: the text watchers installed on a full rebind call the
 * inverse listeners, which copy the edited text into the current Address. The flag field is only
 * read or changed while holding this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.home.AddPackActivity;
import com.prilator.bgw.delivery.widget.ExpressFlowLayout;
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout;
import com.lambda.widget.EditTextEx;

public class AddPackBinding extends LayoutAddPackHeader2Binding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views without binding expressions to slots 11 to 19 of the array
     * built by mapBindings; the array constructor reads those slots by the same indices.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 11);
        sViewsWithIds.put(R.id.ll_add, 12);
        sViewsWithIds.put(R.id.et_detail_address, 13);
        sViewsWithIds.put(R.id.et_money, 14);
        sViewsWithIds.put(R.id.fbl_tag, 15);
        sViewsWithIds.put(R.id.barrier_tag, 16);
        sViewsWithIds.put(R.id.fbl_express, 17);
        sViewsWithIds.put(R.id.rv_searched_address, 18);
        sViewsWithIds.put(R.id.iv_result, 19);
    }

    /**
     * Taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created by executeBindings on the first pass that has an activity, then reused; later passes
     * only change its target activity.
     */
    public OnClickListenerImpl clickHandler;

    // Inverse bindings: copy the edited text back into the bound address
    public InverseBindingListener buildingListener = new InverseBindingListener() {

        // Runs after each text change of editText6. The address is re-read on every change, so
        // edits always go to the model bound at that moment. With no model set, the edit is
        // dropped.
        @Override
        public void onChange() {
            String nameLayoutBuildingJava = TextViewBindingAdapter.getTextString(editText6);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setBuilding(nameLayoutBuildingJava);
            }
        }
    };
    /**
     * The remaining listeners follow the building pattern: editText4 feeds floor, editText5 name,
     * editTextEx expressNo, editText1 userAddress, editText8 userPhoneNum, editText2 room,
     * editText7 unit, textView1 mockAddress and textView2 reArea.
     */
    public InverseBindingListener floorListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String floorEditJava = TextViewBindingAdapter.getTextString(editText4);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setFloor(floorEditJava);
            }
        }
    };
    public InverseBindingListener nameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String nameEditJava = TextViewBindingAdapter.getTextString(editText5);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setName(nameEditJava);
            }
        }
    };
    public InverseBindingListener expressNoListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String expressNoEditJava = TextViewBindingAdapter.getTextString(editTextEx);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setExpressNo(expressNoEditJava);
            }
        }
    };
    public InverseBindingListener userAddressListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String userAddressEditJava = TextViewBindingAdapter.getTextString(editText1);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setUserAddress(userAddressEditJava);
            }
        }
    };
    public InverseBindingListener userPhoneNumListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String userPhoneNumEditJava = TextViewBindingAdapter.getTextString(editText8);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setUserPhoneNum(userPhoneNumEditJava);
            }
        }
    };
    public InverseBindingListener roomListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String roomEditJava = TextViewBindingAdapter.getTextString(editText2);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setRoom(roomEditJava);
            }
        }
    };
    public InverseBindingListener unitListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String unitEditJava = TextViewBindingAdapter.getTextString(editText7);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setUnit(unitEditJava);
            }
        }
    };
    public InverseBindingListener mockAddressListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String mockAddressEditJava = TextViewBindingAdapter.getTextString(textView1);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setMockAddress(mockAddressEditJava);
            }
        }
    };
    public InverseBindingListener reAreaListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String reAreaEditJava = TextViewBindingAdapter.getTextString(textView2);
            Address address = AddPackBinding.this.address;
            if (address != null) {
                address.setReArea(reAreaEditJava);
            }
        }
    };
    // Bit 0: address, bit 1: activity, bits 2-11: single address properties, bit 12: rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Collects the 20 view slots from the inflated root, then delegates to the array constructor.
     */
    public AddPackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root. The superclass takes the typed views in its own parameter order,
     * together with a count of 1 observable local field, which setAddress uses for the Address.
     */
    public AddPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Barrier) bindings[16]
                , (EditText) bindings[6]
                , (LinearLayout) bindings[13]
                , (EditText) bindings[8]
                , (EditText) bindings[14]
                , (EditText) bindings[2]
                , (EditTextEx) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[1]
                , (EditText) bindings[9]
                , (EditText) bindings[7]
                , (ExpressFlowLayout) bindings[17]
                , (ExpressLabelFlowLayout) bindings[15]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[18]
                , (Space) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The tags were only needed to locate these views while mapping; the views are now held in
        // fields.
        this.editText6.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.editTextEx.setTag(null);
        this.editText1.setTag(null);
        this.editText8.setTag(null);
        this.editText2.setTag(null);
        this.editText7.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Sets bit 12 alone, so the first executeBindings pass writes every field, installs the
        // watchers and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. Bit 12 alone already selects every update in
     * executeBindings, because every mask tested there includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the initial -1 held before the
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the address and id 1 the activity. Any other id returns false, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAddress((Address) variable);
        } else if (1 == variableId) {
            setActivity((AddPackActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new Address as observed local field 0, so its property notifications reach
     * onFieldChange. It then marks bit 0, which makes the next pass refresh every address-derived
     * view. notifyPropertyChanged(2) tells observers of this binding that its address variable
     * changed.
     */
    @Override
    public void setAddress(@Nullable Address Address) {
        updateRegistration(0, Address);
        this.address = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The activity is not registered for observation. Bit 1 only makes the next pass rebuild the
     * click listener for the two text views.
     */
    @Override
    public void setActivity(@Nullable AddPackActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only local field 0, the Address, is registered; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAddressFieldChange((Address) object, fieldId);
        }
        return false;
    }

    /**
     * Maps an Address property id to its own dirty bit, so the next pass rewrites only that view;
     * the return value tells the caller whether a rebind is needed. Id 0 marks bit 0, which
     * refreshes all address fields, and unknown ids return false. Example: a name change, id 54,
     * sets 0x8, and the 0x1009 test then selects editText5.
     */
    public final boolean onAddressFieldChange(Address address, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // userPhoneNum
            case 107: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // name
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // mockAddress
            case 51: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // reArea
            case 69: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // userAddress
            case 103: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // building
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // unit
            case 101: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // floor
            case 36: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // room
            case 80: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // expressNo
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = AddPackBinding.this.address;
        AddPackActivity activity = AddPackBinding.this.activity;
        String addressUnit;
        String addressExpressNo;
        String addressName;
        String addressMockAddress;
        String addressBuilding;
        String addressUserPhoneNum;
        String addressReArea;
        String addressFloor;
        String addressUserAddress;
        String addressRoom;
        // 0x1ffd covers every bit except the activity bit 1, so an activity-only change skips the
        // getters. Each getter runs when its own bit, bit 0 or bit 12 is set; for example, 0x1101
        // is bit 12, unit bit 8 and bit 0. A null address yields null values.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            addressUnit = (dirtyFlags & 0x1101L) != 0 && address != null ? address.getUnit() : null;
            addressExpressNo = (dirtyFlags & 0x1801L) != 0 && address != null ? address.getExpressNo() : null;
            addressName = (dirtyFlags & 0x1009L) != 0 && address != null ? address.getName() : null;
            addressBuilding = (dirtyFlags & 0x1081L) != 0 && address != null ? address.getBuilding() : null;
            addressUserPhoneNum = (dirtyFlags & 0x1005L) != 0 && address != null ? address.getUserPhoneNum() : null;
            addressReArea = (dirtyFlags & 0x1021L) != 0 && address != null ? address.getReArea() : null;
            addressFloor = (dirtyFlags & 0x1201L) != 0 && address != null ? address.getFloor() : null;
            addressUserAddress = (dirtyFlags & 0x1041L) != 0 && address != null ? address.getUserAddress() : null;
            addressRoom = (dirtyFlags & 0x1401L) != 0 && address != null ? address.getRoom() : null;
            addressMockAddress = (dirtyFlags & 0x1011L) != 0 && address != null ? address.getMockAddress() : null;
        } else {
            addressMockAddress = null;
            addressUnit = null;
            addressExpressNo = null;
            addressName = null;
            addressUserPhoneNum = null;
            addressReArea = null;
            addressFloor = null;
            addressUserAddress = null;
            addressBuilding = null;
            addressRoom = null;
        }
        // Bit 1 (activity) or bit 12 (full rebind) selects the click-listener update.
        long activityDirtyFlags = dirtyFlags & 0x1002L;
        View.OnClickListener activityClickJavaLangObjectNullActivityOnClickAndroidViewViewNull;
        // One handler instance is reused across passes and only its target changes. With no
        // activity, the else branch yields null, which clears the listeners below.
        if (activityDirtyFlags != 0 && activity != null) {
            OnClickListenerImpl handler = this.clickHandler;
            if (handler == null) {
                handler = new OnClickListenerImpl();
                this.clickHandler = handler;
            }
            activityClickJavaLangObjectNullActivityOnClickAndroidViewViewNull = handler.setValue(activity);
        } else {
            activityClickJavaLangObjectNullActivityOnClickAndroidViewViewNull = null;
        }
        // Each field is written only when its bit, bit 0 or bit 12 is set. A null value empties
        // the field.
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.editText6, addressBuilding);
        }
        // Watchers are installed only on a full rebind, so they are attached after invalidateAll
        // rather than on every model change. The null arguments leave only the inverse listener as
        // a callback.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText6, null, null, null, buildingListener);
            TextViewBindingAdapter.setTextWatcher(this.editText4, null, null, null, floorListener);
            TextViewBindingAdapter.setTextWatcher(this.editText5, null, null, null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextEx, null, null, null, expressNoListener);
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, userAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.editText8, null, null, null, userPhoneNumListener);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, roomListener);
            TextViewBindingAdapter.setTextWatcher(this.editText7, null, null, null, unitListener);
            TextViewBindingAdapter.setTextWatcher(this.textView1, null, null, null, mockAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.textView2, null, null, null, reAreaListener);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.editText4, addressFloor);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.editText5, addressName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.editTextEx, addressExpressNo);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.editText1, addressUserAddress);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.editText8, addressUserPhoneNum);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.editText2, addressRoom);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.editText7, addressUnit);
        }
        // Both text views share one listener, which forwards clicks to AddPackActivity.onClick; a
        // null listener clears them.
        if (activityDirtyFlags != 0) {
            this.textView1.setOnClickListener(activityClickJavaLangObjectNullActivityOnClickAndroidViewViewNull);
            this.textView2.setOnClickListener(activityClickJavaLangObjectNullActivityOnClickAndroidViewViewNull);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, addressMockAddress);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, addressReArea);
        }
    }

    // Forwards clicks to the activity
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The current target. setValue replaces it, so one instance serves each activity bound
         * over time.
         */
        public AddPackActivity value;

        @Override
        public void onClick(View arg0) {
            // Calls the activity directly. executeBindings installs this object only after
            // setValue with a non-null activity.
            this.value.onClick(arg0);
        }

        /**
         * Returns this for a non-null activity and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(AddPackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
