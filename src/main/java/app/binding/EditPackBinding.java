/*
 * Fills a form from a UserPackage record, writes edits back into it, and wires clicks to
 * EditPackActivity. Going forward, setUserPackage and setActivity store their variable, set dirty
 * bit 0x2 or 0x1, and request a rebind. executeBindings then copies eleven string properties into
 * nine EditTexts and two TextViews and attaches click listeners. Going back, each
 * InverseBindingListener field reads one view's text and writes it to the matching UserPackage
 * setter; these are installed as text watchers only on a pass with bit 0x4. The save view gets
 * clickCallback, a callback.ClickListener built around this binding, and labelText and cancelText
 * forward clicks to activity.onClick through ActivityClickListener.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.home.EditPackActivity;

public class EditPackBinding extends ActivityEditPackBinding implements callback.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids map to slots 13 to 24. Slots 1 to 12 hold the tagged views and slot 0 the
        // root, so mapBindings is asked for 25 slots.
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.ll_add, 15);
        sViewsWithIds.put(R.id.v3, 16);
        sViewsWithIds.put(R.id.v5, 17);
        sViewsWithIds.put(R.id.v7, 18);
        sViewsWithIds.put(R.id.et_detail_address, 19);
        sViewsWithIds.put(R.id.v8, 20);
        sViewsWithIds.put(R.id.fbl, 21);
        sViewsWithIds.put(R.id.v9, 22);
        sViewsWithIds.put(R.id.fbl_tag, 23);
        sViewsWithIds.put(R.id.v10, 24);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Copies lengthEdit's text into setUserBuilding. The forward pass fills lengthEdit from
     * getUserBuilding, so the two directions must be changed together. A TextWatcher fires on any
     * text change, so the forward setText in executeBindings also reaches this and writes back the
     * value it just read.
     */
    public androidx.databinding.InverseBindingListener buildingEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_building
            // is userPackage.setUserBuilding((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(lengthEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            // The variable is read once into a local, so the null check and the setter call act on
            // the same object even if setUserPackage runs in between.
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            // With no UserPackage bound, the typed text is dropped and stored nowhere.
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserBuilding(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies weightEdit's text into setUserFloor. weightEdit is filled from getUserFloor.
     */
    public androidx.databinding.InverseBindingListener floorEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_floor
            // is userPackage.setUserFloor((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(weightEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserFloor(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies codeEdit's text into setPrice. The price travels as a String in both directions, and
     * nothing here parses it.
     */
    public androidx.databinding.InverseBindingListener priceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.price
            // is userPackage.setPrice((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(codeEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setPrice(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies nameEdit's text into setUserName.
     */
    public androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_name
            // is userPackage.setUserName((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(nameEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserName(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies remarkEdit's text into setExpressNum. remarkEdit is filled from getExpressNum.
     */
    public androidx.databinding.InverseBindingListener expressNumEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.express_num
            // is userPackage.setExpressNum((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(remarkEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setExpressNum(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies addressEdit's text into setUserAddress.
     */
    public androidx.databinding.InverseBindingListener addressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_address
            // is userPackage.setUserAddress((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(addressEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserAddress(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies phoneEdit's text into setUserPhoneNum. The text is passed as typed, with no format
     * check.
     */
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_phone_num
            // is userPackage.setUserPhoneNum((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(phoneEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserPhoneNum(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies heightEdit's text into setUserRoom. heightEdit is filled from getUserRoom.
     */
    public androidx.databinding.InverseBindingListener roomEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_room
            // is userPackage.setUserRoom((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(heightEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserRoom(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies widthEdit's text into setUserUnit. widthEdit is filled from getUserUnit.
     */
    public androidx.databinding.InverseBindingListener unitEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_unit
            // is userPackage.setUserUnit((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(widthEdit);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserUnit(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies labelText's text into setMockAddress. labelText is a TextView, so text set on it by
     * any code reaches this, not only typing.
     */
    public androidx.databinding.InverseBindingListener mockAddressTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.mock_address
            // is userPackage.setMockAddress((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(labelText);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setMockAddress(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    /**
     * Copies cancelText's text into setUserReArea. Like labelText, cancelText is a TextView that
     * also carries the activity click listener.
     */
    public androidx.databinding.InverseBindingListener reAreaTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userPackage.user_re_area
            // is userPackage.setUserReArea((java.lang.String) callbackArg_0void1)
            java.lang.String callbackArg_0void1 = TextViewBindingAdapter.getTextString(cancelText);
            // userPackage != null
            boolean userPackageJavaLangObjectNull = false;
            com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;

            userPackageJavaLangObjectNull = (userPackage) != (null);
            if (userPackageJavaLangObjectNull) {
                userPackage.setUserReArea(((java.lang.String) (callbackArg_0void1)));
            }
        }
    };
    // callbacks

    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EditPackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 25 views from the inflated root, then hands them to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Ignores sourceId: every call runs saveUserPackage when an activity is bound and does nothing
     * otherwise. mActivity is read at call time, so the activity bound at the moment of the click
     * is used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        EditPackActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.saveUserPackage();
        }
    }

    public EditPackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its parameter order, not slot order; for example, slot
        // 6 comes first and slot 19 second.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (com.lambda.widget.EditTextEx) bindings[11]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[7]
                , (com.prilator.bgw.delivery.widget.ExpressFlowLayout) bindings[21]
                , (com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[22]
        );
        // Clears the tags of the twelve views the bindings write to, plus the root, now that
        // references to them are held.
        this.lengthEdit.setTag(null);
        this.weightEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.heightEdit.setTag(null);
        this.widthEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.saveText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new callback.ClickListener(this, 1);
        // Sets bit 0x4 alone. That bit satisfies all three masks in executeBindings (0x5, 0x6 and
        // 0x4), so the first pass fills the texts, attaches the click listeners and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that installs the text watchers and the save listener.
            // Setting a narrower bit here would leave the form filled but not writing edits back.
            mDirtyFlags = 0x4L;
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
        // Id 1 selects the activity and id 106 the user package; the setters pass the same ids to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (1 == variableId) {
            setActivity((EditPackActivity) variable);
        } else if (106 == variableId) {
            setUserPackage((com.prilator.bgw.delivery.model.UserPackage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable EditPackActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 makes the next pass rebuild the click listener for labelText and cancelText.
            // A null activity leaves them with no listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUserPackage(@Nullable com.prilator.bgw.delivery.model.UserPackage UserPackage) {
        this.mUserPackage = UserPackage;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread all eleven properties. Passing null blanks every
            // bound view, because the locals in executeBindings stay null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs during the pass sets
        // bits for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UserPackageUserFloor = null;
        java.lang.String UserPackageUserRoom = null;
        java.lang.String UserPackageUserAddress = null;
        java.lang.String UserPackageExpressNum = null;
        java.lang.String UserPackageUserPhoneNum = null;
        java.lang.String UserPackagePrice = null;
        java.lang.String UserPackageMockAddress = null;
        java.lang.String UserPackageUserName = null;
        // activity
        EditPackActivity activity = mActivity;
        java.lang.String UserPackageUserReArea = null;
        // userPackage
        com.prilator.bgw.delivery.model.UserPackage userPackage = mUserPackage;
        java.lang.String UserPackageUserUnit = null;
        java.lang.String UserPackageUserBuilding = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // userPackage != null
        boolean userPackageJavaLangObjectNull = false;
        // Stays null when no activity is bound. Setting a null listener removes any earlier click
        // handler from labelText and cancelText.
        ActivityClickListener activityOnClickListener = null;

        activityJavaLangObjectNull = (activity) != (null);
        userPackageJavaLangObjectNull = (userPackage) != (null);

        // Mask 0x5 means the activity changed (0x1) or everything was invalidated (0x4). For
        // example, flags of 0x2 from setUserPackage alone give 0x2 & 0x5 = 0, so the click
        // listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (activityJavaLangObjectNull) {
                // reuse the cached listener for activity.onClick
                if (mActivityOnClickListener == null) {
                    // A single ActivityClickListener is kept across passes and repointed by
                    // setValue, which returns null for a null activity.
                    mActivityOnClickListener = new ActivityClickListener();
                }
                activityOnClickListener = mActivityOnClickListener.setValue(activity);
            }
        }
        // Mask 0x6 means the package changed (0x2) or everything was invalidated (0x4). A
        // setActivity call alone (0x1) leaves the texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (userPackageJavaLangObjectNull) {
                    // read userPackage.user_floor
                    UserPackageUserFloor = userPackage.getUserFloor();
                    // read userPackage.user_room
                    UserPackageUserRoom = userPackage.getUserRoom();
                    // read userPackage.user_address
                    UserPackageUserAddress = userPackage.getUserAddress();
                    // read userPackage.express_num
                    UserPackageExpressNum = userPackage.getExpressNum();
                    // read userPackage.user_phone_num
                    UserPackageUserPhoneNum = userPackage.getUserPhoneNum();
                    // read userPackage.price
                    UserPackagePrice = userPackage.getPrice();
                    // read userPackage.mock_address
                    UserPackageMockAddress = userPackage.getMockAddress();
                    // read userPackage.user_name
                    UserPackageUserName = userPackage.getUserName();
                    // read userPackage.user_re_area
                    UserPackageUserReArea = userPackage.getUserReArea();
                    // read userPackage.user_unit
                    UserPackageUserUnit = userPackage.getUserUnit();
                    // read userPackage.user_building
                    UserPackageUserBuilding = userPackage.getUserBuilding();
                }
        }
        // Both views get the same listener, so activity.onClick has to tell them apart by its view
        // argument.
        if ((dirtyFlags & 0x5L) != 0) {
            (this.labelText).setOnClickListener(activityOnClickListener);
            (this.cancelText).setOnClickListener(activityOnClickListener);
        }
        // Pairings that differ by name: lengthEdit shows building, weightEdit floor, codeEdit
        // price, remarkEdit express number, heightEdit room, widthEdit unit, labelText mock
        // address and cancelText re-area. TextViewBindingAdapter.setText leaves a view alone when
        // its text already matches.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.lengthEdit, UserPackageUserBuilding);
                TextViewBindingAdapter.setText(this.weightEdit, UserPackageUserFloor);
                TextViewBindingAdapter.setText(this.codeEdit, UserPackagePrice);
                TextViewBindingAdapter.setText(this.nameEdit, UserPackageUserName);
                TextViewBindingAdapter.setText(this.remarkEdit, UserPackageExpressNum);
                TextViewBindingAdapter.setText(this.addressEdit, UserPackageUserAddress);
                TextViewBindingAdapter.setText(this.phoneEdit, UserPackageUserPhoneNum);
                TextViewBindingAdapter.setText(this.heightEdit, UserPackageUserRoom);
                TextViewBindingAdapter.setText(this.widthEdit, UserPackageUserUnit);
                TextViewBindingAdapter.setText(this.labelText, UserPackageMockAddress);
                TextViewBindingAdapter.setText(this.cancelText, UserPackageUserReArea);
        }
        // Only bit 0x4 reaches this block, and after construction only invalidateAll sets that
        // bit.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.lengthEdit, null, null, null, buildingEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weightEdit, null, null, null, floorEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, priceEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, expressNumEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.heightEdit, null, null, null, roomEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.widthEdit, null, null, null, unitEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, mockAddressTextandroidTextAttrChanged);
            // saveText is the only view given clickCallback, and it has no text watcher.
            this.saveText.setOnClickListener(clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.cancelText, null, null, null, reAreaTextandroidTextAttrChanged);
        }
    }

    // Forwards clicks to the bound activity
    public static class ActivityClickListener implements android.view.View.OnClickListener {
        /**
         * The activity that clicks are forwarded to. setValue replaces it on each pass that
         * handles bit 0x1 or 0x4.
         */
        public EditPackActivity value;

        public ActivityClickListener setValue(EditPackActivity value) {
            this.value = value;
            // Returning null for a null activity means the caller installs no listener at all, so
            // onClick is never reached with value unset through this path.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * Kept across passes and created on the first pass that has a non-null activity.
     */
    public ActivityClickListener mActivityOnClickListener;
}
