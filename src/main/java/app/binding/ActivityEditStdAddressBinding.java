/*
 * Binds an Address and an EditStdAddressActivity to the edit-address layout through a bit set of
 * dirty flags. The setters and the observable-field callback only set bits and request a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, reads only the Address
 * properties whose bits are set and pushes those values into the text views. Eight inverse
 * listeners copy edited text from the views back into the same Address. One shared ClickHandler
 * forwards clicks on three views to the activity, and bit 0x400 marks a full refresh that also
 * attaches the text watchers.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;


public class ActivityEditStdAddressBinding extends EditStdAddressBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns these six id-only views to binding slots 10 to 15, so mapBindings puts them at
        // the array indices the second constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.v3, 12);
        sViewsWithIds.put(R.id.v4, 13);
        sViewsWithIds.put(R.id.v5, 14);
        sViewsWithIds.put(R.id.et_detail_address, 15);
    }

    /**
     * Bit 0x1 is the address object or all its properties, 0x2 the activity, 0x4 to 0x200 single
     * address properties (phone, name, mockAddress, reArea, building, unit, floor, room) and 0x400
     * a full refresh. The -1L start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created on the first bind that has a non-null activity, then reused on every later rebind.
     */
    public ActivityEditStdAddressBinding.ClickHandler clickHandler;

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityEditStdAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: indices 0 to 9 hold the tagged views and 10 to 15 the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityEditStdAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the parameter order of the superclass constructor. The local
        // field count of 1 reserves slot 0, which setAddress uses to observe the Address.
        super(bindingComponent, root, 1, (EditText) bindings[5], (LinearLayout) bindings[15], (EditText) bindings[7], (EditText) bindings[2], (EditText) bindings[1], (EditText) bindings[8], (EditText) bindings[6], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[4], (View) bindings[10], (View) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14]);
        // Clears the binding-time tags on the bound views. The root receives its own tag through
        // setRootTag below.
        this.saveText.setTag(null);
        this.regionText.setTag(null);
        this.detailEdit.setTag(null);
        this.provinceEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.districtEdit.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.cityEdit.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit set, so every text, watcher and click
        // listener is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, and every mask in executeBindings includes it, so a full invalidate
            // rewrites all views and reattaches the watchers. It overwrites any pending bits
            // instead of OR-ing with them.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including the activity-only bit.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids 2 and 1 are the same ids that setAddress and setActivity pass to
        // notifyPropertyChanged. Any other id is reported as not handled.
        boolean variableSet = true;
        if (2 == variableId) {
            setAddress((Address) variable);
        } else if (1 == variableId) {
            setActivity((EditStdAddressActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        // Registers the new Address in local field slot 0, so its property change notifications
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized (this) {
            // Bit 0x1 appears in every property mask, so replacing the address re-reads all eight
            // properties on the next bind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable EditStdAddressActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 matches only the click-listener masks (0x402). The outer 0x7fd check leaves
            // it out, so an activity-only change calls no Address getters.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return handleAddressChange((Address) object, fieldId);
        }
        return false;
    }

    public final boolean handleAddressChange(Address Address, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit as replacing the whole address, so all eight views
        // refresh. A single property such as id 54 sets only 0x8, and only the view whose mask
        // contains 0x8 (phoneEdit, mask 0x409) is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 107) {
            // userPhoneNum
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 54) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 51) {
            // mockAddress
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 69) {
            // reArea
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 13) {
            // building
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 101) {
            // unit
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 36) {
            // floor
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 80) {
            // room
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = this.mAddress;
        String androidDatabindingEvalProtoAddressUnit = null;
        java.lang.String androidDatabindingEvalProtoAddressReArea = null;
        java.lang.String androidDatabindingEvalProtoAddressName = null;
        java.lang.String androidDatabindingEvalProtoAddressBuilding = null;
        java.lang.String androidDatabindingEvalProtoAddressFloor = null;
        java.lang.String androidDatabindingEvalProtoAddressUserPhoneNum = null;
        java.lang.String androidDatabindingEvalProtoAddressRoom = null;
        java.lang.String androidDatabindingEvalProtoAddressMockAddress = null;
        EditStdAddressActivity activity = this.mActivity;
        ActivityEditStdAddressBinding.ClickHandler androidViewViewOnClickActivity = null;

        // 0x7fd is every bit except 0x2, so the getters run only when the address, one of its
        // properties or a full refresh is pending.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each property mask is 0x400 | 0x1 | that property's bit. For unit that is 0x400 +
            // 0x80 + 0x1 = 0x481.
            if (((dirtyFlags & 0x481L) != 0)) {
                // With no address the value stays null and is still passed to setText further
                // down.
                if (address != null) {
                    // read address.unit
                    androidDatabindingEvalProtoAddressUnit = address.getUnit();
                }
            }

            if (((dirtyFlags & 0x421L) != 0)) {
                if (address != null) {
                    // read address.reArea
                    androidDatabindingEvalProtoAddressReArea = address.getReArea();
                }
            }

            if (((dirtyFlags & 0x409L) != 0)) {
                if (address != null) {
                    // read address.name
                    androidDatabindingEvalProtoAddressName = address.getName();
                }
            }

            if (((dirtyFlags & 0x441L) != 0)) {
                if (address != null) {
                    // read address.building
                    androidDatabindingEvalProtoAddressBuilding = address.getBuilding();
                }
            }

            if (((dirtyFlags & 0x501L) != 0)) {
                if (address != null) {
                    // read address.floor
                    androidDatabindingEvalProtoAddressFloor = address.getFloor();
                }
            }

            if (((dirtyFlags & 0x405L) != 0)) {
                if (address != null) {
                    // read address.userPhoneNum
                    androidDatabindingEvalProtoAddressUserPhoneNum = address.getUserPhoneNum();
                }
            }

            if (((dirtyFlags & 0x601L) != 0)) {
                if (address != null) {
                    // read address.room
                    androidDatabindingEvalProtoAddressRoom = address.getRoom();
                }
            }

            if (((dirtyFlags & 0x411L) != 0)) {
                if (address != null) {
                    // read address.mockAddress
                    androidDatabindingEvalProtoAddressMockAddress = address.getMockAddress();
                }
            }
        }

        // With a null activity no handler is fetched and the listener stays null, so the three
        // setOnClickListener calls below remove any earlier listener.
        if (((dirtyFlags & 0x402L) != 0) && (activity != null)) {
            // read activity::onClick
            androidViewViewOnClickActivity = (((clickHandler == null) ? (clickHandler = new ActivityEditStdAddressBinding.ClickHandler()) : clickHandler).setActivity(activity));
        }

        if ((dirtyFlags & 0x441L) != 0) {
            // nameEdit shows the address's building value, the same property that buildingWatcher
            // writes back from this view.
            TextViewBindingAdapter.setText(this.nameEdit, androidDatabindingEvalProtoAddressBuilding);
        }
        // Watchers are attached only on a full refresh, meaning the constructor's invalidateAll or
        // a later one. Only the after-change callback is supplied, and the other three are null.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, buildingWatcher);
            TextViewBindingAdapter.setTextWatcher(this.districtEdit, null, null, null, floorWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, null, null, roomWatcher);
            TextViewBindingAdapter.setTextWatcher(this.provinceEdit, null, null, null, unitWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, mockAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.regionText, null, null, null, reAreaWatcher);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // districtEdit shows floor, phoneEdit name, detailEdit userPhoneNum, cityEdit room and
            // provinceEdit unit. Each is rewritten only when its own bit, 0x1 or 0x400 is pending.
            TextViewBindingAdapter.setText(this.districtEdit, androidDatabindingEvalProtoAddressFloor);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, androidDatabindingEvalProtoAddressName);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.detailEdit, androidDatabindingEvalProtoAddressUserPhoneNum);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.cityEdit, androidDatabindingEvalProtoAddressRoom);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.provinceEdit, androidDatabindingEvalProtoAddressUnit);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // All three views share one handler, which passes the clicked view to the activity's
            // onClick.
            this.titleText.setOnClickListener(androidViewViewOnClickActivity);
            this.saveText.setOnClickListener(androidViewViewOnClickActivity);
            this.regionText.setOnClickListener(androidViewViewOnClickActivity);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // titleText and regionText also carry click listeners, while their text comes from
            // mockAddress and reArea.
            TextViewBindingAdapter.setText(this.titleText, androidDatabindingEvalProtoAddressMockAddress);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.regionText, androidDatabindingEvalProtoAddressReArea);
        }
    }

    /**
     * Copies nameEdit's current text into the address's building, completing the two-way pair with
     * the setText on nameEdit. When no address is bound, the edit is dropped.
     */
    public InverseBindingListener buildingWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(nameEdit);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setBuilding(buildingValue);
            }
        }
    };

    /**
     * Copies districtEdit's text into the address's floor, the property that fills districtEdit
     * during binding.
     */
    public InverseBindingListener floorWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(districtEdit);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setFloor(buildingValue);
            }
        }
    };

    /**
     * Copies phoneEdit's text into the address's name.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(phoneEdit);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setName(buildingValue);
            }
        }
    };

    /**
     * Copies detailEdit's text into the address's userPhoneNum.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(detailEdit);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setUserPhoneNum(buildingValue);
            }
        }
    };

    /**
     * Copies cityEdit's text into the address's room.
     */
    public InverseBindingListener roomWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(cityEdit);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setRoom(buildingValue);
            }
        }
    };

    /**
     * Copies provinceEdit's text into the address's unit.
     */
    public InverseBindingListener unitWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(provinceEdit);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setUnit(buildingValue);
            }
        }
    };

    /**
     * Copies titleText's text into the address's mockAddress. The address is read at change time,
     * so it always targets the currently bound address.
     */
    public InverseBindingListener mockAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(titleText);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setMockAddress(buildingValue);
            }
        }
    };

    /**
     * Copies regionText's text into the address's reArea.
     */
    public InverseBindingListener reAreaWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String buildingValue = TextViewBindingAdapter.getTextString(regionText);
            Address address = ActivityEditStdAddressBinding.this.mAddress;
            boolean isAddressNoneNull = (address != null);
            if (isAddressNoneNull) {
                address.setReArea(buildingValue);
            }
        }
    };

    /**
     * Click listener that holds the activity, so one instance can be rebound to a new activity
     * without creating another.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public EditStdAddressActivity activity;

        public ActivityEditStdAddressBinding.ClickHandler setActivity(EditStdAddressActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the result can be passed straight to
            // setOnClickListener to clear it.
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onClick(arg0);
        }
    }
}
