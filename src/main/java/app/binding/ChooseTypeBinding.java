/*
 * Keeps two edit fields in two-way sync with the remark and type observables of a
 * ChooseTypeActivity, and routes clicks on the title text to that activity. Changes come in
 * through setChooseType or an observable change; each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * masks match. Edits flow back through aTextCallback and bTextCallback, which a full binding pass
 * installs as text watchers. Bit 0x1 marks typeField, 0x2 remarkField, 0x4 the activity variable
 * and 0x8 a full invalidation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.send.ChooseTypeActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChooseTypeBinding extends ActivityChooseTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression get the fixed slots 4, 5 and 6 of the
        // seven-slot bindings array; slots 0 to 3 hold the views the constructor passes on and
        // whose tags it clears.
        sViewsWithIds.put(R.id.tv_type_tip, 4);
        sViewsWithIds.put(R.id.flow_type, 5);
        sViewsWithIds.put(R.id.tv_remark_tip, 6);
    }
    /**
     * Created lazily in executeBindings and reused on later passes; only its activity reference is
     * swapped.
     */
    public ChooseTypeClickListener mTitleTextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener aTextCallback = new InverseBindingListener() {
        // Runs when nameEdit's text changes: it reads the text and writes it into the activity's
        // remarkField, doing nothing when the activity or that field is null. The write notifies
        // the binding through slot 1, which sets bit 0x2 for the next pass.
        @Override
        public void onChange() {
            // Inverse of activity.remark.get()
            String remarkText = null;
            // localize variables for thread safety
            // activity
            ChooseTypeActivity activity = chooseType;
            // activity.remark
            ObservableField<String> activityRemark = null;
            // activity.remark != null
            boolean activityRemarkJavaLangObjectNull = false;



            remarkText = TextViewBindingAdapter.getTextString(nameEdit);
            // activity != null
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityRemark = activity.remarkField;

                activityRemarkJavaLangObjectNull = (activityRemark) != (null);
                if (activityRemarkJavaLangObjectNull) {




                    activityRemark.set(((String) (remarkText)));
                }
            }
        }
    };
    public InverseBindingListener bTextCallback = new InverseBindingListener() {
        // Mirror of the remark callback for phoneEdit: its text goes into the activity's
        // typeField, guarded by the same two null checks, and a resulting change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of activity.typeName.get()
            String typeNameText = null;
            // localize variables for thread safety
            // activity
            ChooseTypeActivity activity = chooseType;
            // activity.typeName
            ObservableField<String> activityTypeName = null;
            // activity.typeName != null
            boolean activityTypeNameJavaLangObjectNull = false;



            typeNameText = TextViewBindingAdapter.getTextString(phoneEdit);
            // activity != null
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityTypeName = activity.typeField;

                activityTypeNameJavaLangObjectNull = (activityTypeName) != (null);
                if (activityTypeNameJavaLangObjectNull) {




                    activityTypeName.set(((String) (typeNameText)));
                }
            }
        }
    };

    public ChooseTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChooseTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can watch, matching the local ids 0 and 1
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.lambda.widget.SimpleFlowLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves the flags at the full-invalidation bit, so the first pass reads everything and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings contains
                // 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setChooseType reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (1 == variableId) {
            setChooseType((ChooseTypeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseType(@Nullable ChooseTypeActivity ChooseType) {
        chooseType = ChooseType;
        synchronized(this) {
            // Bit 0x4 refreshes both text fields and the click listener but not the text watchers,
            // which are reinstalled only under 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTypeNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onRemarkChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTypeNameChanged(ObservableField<String> TypeName, int fieldId) {
        // fieldId 0 stands for a change to the whole observable; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkChanged(ObservableField<String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field activity.typeName
        ObservableField<String> activityTypeName = null;
        // activity.typeName.get()
        String activityTypeNameGet = null;
        // field activity.remark
        ObservableField<String> activityRemark = null;
        // activity.remark.get()
        String activityRemarkGet = null;
        // activity
        ChooseTypeActivity activity = chooseType;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        android.view.View.OnClickListener androidViewViewOnClickListenerCom = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is typeField 0x1 plus activity 0x4 plus full 0x8; e.g. if only remarkField
            // changed the flags are 0x2, 0x2 & 0xd is 0, and typeField is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.typeName
                        activityTypeName = activity.typeField;
                    }
                    // Re-registering on each matching pass moves the listener to the new
                    // activity's typeField; passing null drops the old registration.
                    updateRegistration(0, activityTypeName);


                if (activityTypeName != null) {
                    // read activity.typeName.get()
                    activityTypeNameGet = activityTypeName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (activity != null) {
                        // read activity.remark
                        activityRemark = activity.remarkField;
                    }
                    updateRegistration(1, activityRemark);


                if (activityRemark != null) {
                    // read activity.remark.get()
                    activityRemarkGet = activityRemark.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // read activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                // With a null activity the local listener stays null, so the later
                // setOnClickListener call removes the title's listener.
                if (activityJavaLangObjectNull) {


                    if (mTitleTextAndroidViewViewOnClickListener == null) {
                        mTitleTextAndroidViewViewOnClickListener = new ChooseTypeClickListener();
                    }
                    mTitleTextAndroidViewViewOnClickListener.withActivity(activity);

                    androidViewViewOnClickListenerCom = mTitleTextAndroidViewViewOnClickListener;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, activityRemarkGet);
        }
        // Text watchers are attached only when 0x8 is set, not on ordinary rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, aTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, bTextCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, activityTypeNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleText.setOnClickListener(androidViewViewOnClickListenerCom);
        }
    }
    // Listener Stub Implementations
    public static class ChooseTypeClickListener implements android.view.View.OnClickListener {
        public ChooseTypeActivity activity;

        public ChooseTypeClickListener withActivity(ChooseTypeActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the result can be used directly as a listener
            // that may be absent.
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            activity.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
