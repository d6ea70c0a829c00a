/*
 * Binds the user-package row layout to a base class that holds its twenty-seven child views,
 * without writing any data into them. The constructor maps the tree into a 28-slot array, keeps
 * the card root itself and passes the rest to the base class in that class's parameter order.
 * setUserPackage only stores the single variable. executeBindings just clears the dirty flags set
 * by invalidateAll, so nothing in this class writes row content into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;

public class ItemUserPackageBinding extends ItemUserPackageBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child slot from 1 to 27 is found by view id. Slot 0 is the tagged card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_pickup_code, 3);
        sViewsWithIds.put(R.id.iv_reprint, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.fbl_tag, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.iv_readd, 10);
        sViewsWithIds.put(R.id.cb_select, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.v_name, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.v_phone, 15);
        sViewsWithIds.put(R.id.iv_user_state, 16);
        sViewsWithIds.put(R.id.iv_recommend, 17);
        sViewsWithIds.put(R.id.tv_express, 18);
        sViewsWithIds.put(R.id.v_express, 19);
        sViewsWithIds.put(R.id.tv_express_no, 20);
        sViewsWithIds.put(R.id.v_express_no, 21);
        sViewsWithIds.put(R.id.tv_add_time, 22);
        sViewsWithIds.put(R.id.tv_index, 23);
        sViewsWithIds.put(R.id.tv_sys_address, 24);
        sViewsWithIds.put(R.id.v_sys_address, 25);
        sViewsWithIds.put(R.id.tv_user_address, 26);
        sViewsWithIds.put(R.id.v_user_address, 27);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * The constructor's invalidateAll call replaces this with 0x2, so hasPendingBindings returns
     * true until executeBindings runs.
     */
    public  long mDirtyFlags = -1L;

    public ItemUserPackageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ItemUserPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot number. If an id-to-slot entry above changes, the matching cast
        // here must change too, or it fails with ClassCastException or passes the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (com.lambda.widget.SimpleFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root carries a tag to clear. The id-mapped children are passed on as found.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Id 18 is the only accepted variable. Returning false for any other id lets the
            // caller tell that a variable is not part of this layout.
            if (18 == variableId) {
                setUserPackage((UserPackage) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // Nothing in the layout reads the package, so no rebind is requested.
    @Override
    public void setUserPackage(@Nullable UserPackage UserPackage) {
        this.mUserPackage = UserPackage;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the base class was given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a bind does here, and that is what makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
