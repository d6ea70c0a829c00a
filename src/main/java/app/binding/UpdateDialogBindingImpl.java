/*
 * Concrete data binding for a layout whose root is a ScrollView holding one ImageView, which it
 * passes to AddBlePrinterBinding. The constructor maps the views, keeps the root as mboundView0
 * and calls invalidateAll to mark the binding dirty. setVariable routes the model id to setModel,
 * which only stores the PrinterModel in mModel. executeBindings just clears the dirty flags,
 * writing no values into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lambda.appupdate.R;
import app.printer.ble.PrinterModel;

public class UpdateDialogBindingImpl extends AddBlePrinterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives iv_logo slot 1 in the array from mapBindings; slot 0 holds the root, which is why
        // the count passed there is 2.
        sViewsWithIds.put(R.id.iv_logo, 1);
    }
    @NonNull
    public final ScrollView mboundView0;

    public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // 37 is the id of the model variable
        if (37 == variableId) {
            setModel((PrinterModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell this binding took no variable under
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PrinterModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
