/*
 * Fills five text views of a print-file row from a PrintFile: quantity, name, page count,
 * formatted size and price. setPrintFile stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings recomputes every string whenever either bit is set.
 * No observable fields are tracked, so a change inside the same PrintFile object shows only after
 * setPrintFile or invalidateAll is called again.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keepalive.FileCacheUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.print.PrintFile;

public class ItemPrintFileBinding extends InnerOrderFilePrintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 come from these ids. Slots 0 to 5 are the tagged root and text views, which
        // makes nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_file_type, 6);
        sViewsWithIds.put(R.id.v_guide, 7);
        sViewsWithIds.put(R.id.tv_file_v, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public  long mDirtyFlags = -1L;

    public ItemPrintFileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemPrintFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, which is why onFieldChange has nothing to observe and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these five text views. The other three views
        // passed to the base class come from sViewsWithIds.
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.pageText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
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
            // Accepts only id 23, the same id setPrintFile reports. Other ids return false.
            if (23 == variableId) {
                setPrintFile((PrintFile) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPrintFile(@Nullable PrintFile PrintFile) {
        this.mPrintFile = PrintFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String printFilePageCnt = null;
        java.lang.String printFileFileName = null;
        java.lang.String printFilePrice = null;
        java.lang.String printFileFileSize = null;
        int printFileQuantity = 0;
        java.lang.String quantityText = null;
        java.lang.String pageText = null;
        java.lang.String priceText = null;
        java.lang.String formattedSize = null;
        PrintFile printFile = mPrintFile;

        // The strings are built even when printFile is null. Quantity then stays 0 and the other
        // values stay null, so the texts read x0, null followed by the page suffix, and the yuan
        // sign followed by null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (printFile != null) {
                    printFileFileName = printFile.getFileName();
                    printFileFileSize = printFile.getFileSize();
                    printFileQuantity = printFile.getQuantity();
                    printFilePageCnt = printFile.getPageCnt();
                    printFilePrice = printFile.getPrice();
                }

                formattedSize = FileCacheUtils.formatSizeString(printFileFileSize);
                // For a quantity of 3, a page count of "12" and a price of "4.50", this yields x3,
                // 12 followed by the page suffix, and ¥4.50.
                quantityText = "x" + printFileQuantity;
                pageText = (printFilePageCnt) + ("页");
                priceText = "\u00a5" + printFilePrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Which base-class field receives which string depends on the argument order in the
            // constructor above, so the two must be changed together.
            TextViewBindingAdapter.setText(this.nameText, quantityText);
            TextViewBindingAdapter.setText(this.sizeText, printFileFileName);
            TextViewBindingAdapter.setText(this.pageText, pageText);
            TextViewBindingAdapter.setText(this.timeText, formattedSize);
            TextViewBindingAdapter.setText(this.statusText, priceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): printFile
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
