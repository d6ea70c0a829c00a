/*
 * Shows one GrayList entry by copying its avatar, name, date and content into an image view and
 * three text views. setGrayList stores the item and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and either bit makes executeBindings reread the item and rewrite all four views.
 * onFieldChange returns false and no field is registered, so changes inside the same GrayList
 * object appear only after setGrayList or invalidateAll runs again. The toolbar, back button and
 * other views found by id are passed to ShowGrayListBinding and never written here.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;

import com.prilator.bgw.delivery.R;

public class GrayListItemBinding extends ShowGrayListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_back, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_edit, 10);
        sViewsWithIds.put(R.id.anchor1, 11);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public GrayListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0, four tagged views at 1 to 4 that receive data, and seven
        // views at 5 to 11 found by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public GrayListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its parameter order: for example, slot 11 (anchor1)
        // comes first and slot 1 second.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags of the four data views and the root now that references to them are
        // held.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2, which sits inside the 0x3 mask, so the constructor's
            // call fills all four views on the first pass.
            mDirtyFlags = 0x2L;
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
        // Id 40 is the only variable this binding accepts. Any other id changes nothing and
        // returns false.
        if (40 == variableId) {
            setGrayList((com.prilator.bgw.delivery.model.GrayList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGrayList(@Nullable com.prilator.bgw.delivery.model.GrayList GrayList) {
        this.mGrayList = GrayList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a setGrayList call during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String grayListDate = null;
        java.lang.String grayListContent = null;
        java.lang.String grayListAvatar = null;
        // grayList
        com.prilator.bgw.delivery.model.GrayList grayList = mGrayList;
        // grayList != null
        boolean grayListJavaLangObjectNull = false;
        java.lang.String grayListName = null;

        grayListJavaLangObjectNull = (grayList) != (null);
        // With a null item the four locals stay null. The writes below still run, blanking the
        // text views and passing a null avatar.
        if ((dirtyFlags & 0x3L) != 0 && grayListJavaLangObjectNull) {
                // read grayList.date
                grayListDate = grayList.getDate();
                // read grayList.content
                grayListContent = grayList.getContent();
                // read grayList.avatar
                grayListAvatar = grayList.getAvatar();
                // read grayList.name
                grayListName = grayList.getName();
        }
        // Flags of 0x1 after setGrayList, or 0x2 after invalidateAll, both give a nonzero result
        // against 0x3, so either one rewrites all four views. The head drawable is passed for both
        // drawable arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            app.image.BindingAdapters.loadImageWithDrawables(this.avatarImage, grayListAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.head), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.head));
            TextViewBindingAdapter.setText(this.hintText, grayListContent);
            TextViewBindingAdapter.setText(this.subtitleText, grayListDate);
            TextViewBindingAdapter.setText(this.titleText, grayListName);
        }
    }
}
