/*
 * Shows one TallyingPack's express name, phone number and name in three text views.
 * setTallyingPack stores the model, marks bit 0x1 under the object's lock and requests a rebind.
 * executeBindings takes and clears the bits, reads the three getters when the model changed or a
 * full rebind is pending, and writes the texts. Most views come from TallyingPackDetailBinding,
 * with rootLayout, expressText and phoneText added here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;

public class TallyingPackItemBinding extends TallyingPackDetailBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 8 are found by view id; slots 0 to 3 come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_triangle, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.tv_phone_title, 7);
        sViewsWithIds.put(R.id.tv_express_title, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView expressText;
    @NonNull
    public final android.widget.TextView phoneText;
    // dirty bits: 0x1 tallyingPack, 0x2 full rebind
    public long dirtyFlags = -1;
    public TallyingPackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TallyingPackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass, which is where the nameText used below comes from.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressText = (android.widget.TextView) bindings[3];
        this.expressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        // Records this binding on the root view, then schedules the first pass with the
        // full-rebind bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2; the 0x3 mask in executeBindings includes it, so
                // the first pass writes the texts even before a pack is set, leaving them null.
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
        // 23 matches the id that setTallyingPack notifies; any other id returns false.
        if (23 == variableId) {
            setTallyingPack((com.prilator.bgw.delivery.model.TallyingPack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTallyingPack(@Nullable com.prilator.bgw.delivery.model.TallyingPack TallyingPack) {
        // Null is allowed and sets all three texts to null on the next pass.
        this.mTallyingPack = TallyingPack;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during binding schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tallyingPackName = null;
        com.prilator.bgw.delivery.model.TallyingPack tallyingPack = this.mTallyingPack;
        java.lang.String tallyingPackExpressName = null;
        java.lang.String tallyingPackPhoneNum = null;

        // Example: after setTallyingPack the copy is 0x1, and 0x1 & 0x3 is non-zero, so the
        // getters run; a null pack leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tallyingPack != null) {
                    // read tallyingPack.expressName
                    tallyingPackExpressName = tallyingPack.getExpressName();
                    // read tallyingPack.phoneNum
                    tallyingPackPhoneNum = tallyingPack.getPhoneNum();
                    // read tallyingPack.name
                    tallyingPackName = tallyingPack.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // expressText, nameText and phoneText receive expressName, name and phoneNum
            // respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressText, tallyingPackExpressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tallyingPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, tallyingPackPhoneNum);
        }
    }
}
