/*
 * Fills a certification-info screen from one CertificationInfo variable: three images, two text
 * views, three InfoItem tips and an info text. Setting the variable or invalidating updates
 * mDirtyFlags and requests a rebind. executeBindings later copies the flags and clears them under
 * the lock, reads each getter once and pushes the values to the views. The views come from
 * mapBindings, which fills an 11-slot array shared by both constructors. The superclass receives
 * the slots it declares as fields, and this class keeps the rest.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.BindingAdapters;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.CertificationInfo;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;

public class CertificationInfoBinding2 extends CertificationInfoBinding {

    /**
     * The layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // anchor has no binding expression, so mapBindings finds it by ID and places it in slot
        // 10.
        sViewsWithIds.put(R.id.anchor, 10);
    }

    /**
     * Views with binding expressions but no ID, known only to this subclass.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.lambda.widget.InfoItem mboundView5;
    @NonNull
    public final com.lambda.widget.InfoItem mboundView6;
    @NonNull
    public final com.lambda.widget.InfoItem mboundView7;

    // bit 0: bound variable changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public CertificationInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 9 hold views tagged for binding, and index 10 holds the anchor
        // found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CertificationInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.Space) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (SwipeRefreshLayoutEx) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags that were placed in the layout, so the views' tags are free for
        // other use.
        this.avatarImage.setTag(null);
        this.frontImage.setTag(null);
        this.backImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.lambda.widget.InfoItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lambda.widget.InfoItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lambda.widget.InfoItem) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        this.infoText.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing; 2 is the full-rebind bit, and executeBindings masks
            // with 0x3, so either bit updates all views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and any bit still set both count as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 102 identifies the certificationInfo variable, the same ID passed to
        // notifyPropertyChanged below.
        if (102 == variableId) {
            // A null value passes the cast, and a value of another type throws ClassCastException.
            setCertificationInfo((CertificationInfo) variable);
        } else {
            // Returning false tells the caller this binding does not handle that variable ID.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCertificationInfo(@Nullable CertificationInfo CertificationInfo) {
        // The field is assigned before the flag is set, so any rebind that sees the flag also sees
        // the new value.
        this.mCertificationInfo = CertificationInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells property listeners on this binding that the variable changed.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a CertificationInfo do not refresh the views
        // until the variable is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together, so a set that lands during this pass sets
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read once outside the lock, and the whole pass works from this snapshot.
        CertificationInfo certificationInfo = mCertificationInfo;
        java.lang.String aboutCertificationInfoIdNumberCertificationInfoAuthStatusName = null;
        java.lang.String aboutCertificationInfoPhoneNumCertificationInfoRealName = null;
        java.lang.String aboutCertificationInfoNationalImage = null;
        java.lang.String aboutCertificationInfoHeadImage = null;
        java.lang.String aboutCertificationInfoLoseDate = null;
        java.lang.String aboutCertificationInfoIdNumber = null;
        java.lang.String aboutCertificationInfoUserNameCertificationInfoPhoneNum = null;
        java.lang.String aboutCertificationInfoPositiveImage = null;
        java.lang.String aboutCertificationInfoUserName = null;

        // 0x3 covers both bits: after setCertificationInfo from a clean state the flags are 1, and
        // 1 & 3 is 1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null variable leaves every local null, so every view below is bound with null
            // values.
            if (certificationInfo != null) {
                // read certificationInfo.idNumber
                aboutCertificationInfoIdNumber = certificationInfo.getIdNumber();
                // read certificationInfo.phoneNum
                aboutCertificationInfoUserNameCertificationInfoPhoneNum = certificationInfo.getPhoneNum();
                // read certificationInfo.realName
                aboutCertificationInfoPhoneNumCertificationInfoRealName = certificationInfo.getRealName();
                // read certificationInfo.nationalImage
                aboutCertificationInfoNationalImage = certificationInfo.getNationalImage();
                // read certificationInfo.authStatusName
                aboutCertificationInfoIdNumberCertificationInfoAuthStatusName = certificationInfo.getAuthStatusName();
                // read certificationInfo.headImage
                aboutCertificationInfoHeadImage = certificationInfo.getHeadImage();
                // read certificationInfo.positiveImage
                aboutCertificationInfoPositiveImage = certificationInfo.getPositiveImage();
                // read certificationInfo.userName
                aboutCertificationInfoUserName = certificationInfo.getUserName();
                // read certificationInfo.loseDate
                aboutCertificationInfoLoseDate = certificationInfo.getLoseDate();
            }
        }
        // Same mask as above, so this runs exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same default drawable is passed in both drawable arguments for each image.
            BindingAdapters.loadImageWithDrawables(this.avatarImage, aboutCertificationInfoHeadImage, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_defaultavatar), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_defaultavatar));
            BindingAdapters.loadImageWithDrawables(this.frontImage, aboutCertificationInfoNationalImage, AppCompatResources.getDrawable(this.frontImage.getContext(), R.drawable.img_idphoto_front), AppCompatResources.getDrawable(this.frontImage.getContext(), R.drawable.img_idphoto_front));
            BindingAdapters.loadImageWithDrawables(this.backImage, aboutCertificationInfoPositiveImage, AppCompatResources.getDrawable(this.backImage.getContext(), R.drawable.img_idphoto_verso), AppCompatResources.getDrawable(this.backImage.getContext(), R.drawable.img_idphoto_verso));
            // Going by the getters rather than the local names: mboundView3 shows the phone
            // number, mboundView5 the real name and infoText the auth status name.
            TextViewBindingAdapter.setText(this.mboundView2, aboutCertificationInfoUserName);
            TextViewBindingAdapter.setText(this.mboundView3, aboutCertificationInfoUserNameCertificationInfoPhoneNum);
            this.mboundView5.setTip(aboutCertificationInfoPhoneNumCertificationInfoRealName);
            this.mboundView6.setTip(aboutCertificationInfoIdNumber);
            this.mboundView7.setTip(aboutCertificationInfoLoseDate);
            TextViewBindingAdapter.setText(this.infoText, aboutCertificationInfoIdNumberCertificationInfoAuthStatusName);
        }
    }
}
