/*
 * Binds a layout made of a SwipeRefreshLayoutEx root, an inner LinearLayout, header and footer
 * includes, and a PackageCommodityView. Two variables, a fragment and an order detail, are pushed
 * into both includes. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, forwards only the changed
 * variables, and then runs the includes' own pending bindings. Changes inside the includes arrive
 * through onFieldChange as local fields 0 and 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.prilator.bgw.delivery.widget.PackageCommodityView;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;

import app.order.detail.NormalOrderDetailFragment;

public class NormalOrderDetailBinding extends FragmentNormalOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 is the refresh layout, 1 the inner LinearLayout, 2 and 3
        // the header and footer, and 4 the view with id rv_data. setIncludes records that slot 1
        // contains the two includes at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_normal_order_detail_header", "layout_normal_order_detail_footer"},
            new int[] {2, 3},
            new int[] {R.layout.layout_normal_order_detail_header,
                R.layout.layout_normal_order_detail_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 4);
    }
    // 0x1: header, 0x2: footer, 0x4: view model, 0x8: order detail, 0x10: everything
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public NormalOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NormalOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two local field ids that onFieldChange handles, 0 for the header
        // and 1 for the footer. Slots are passed in the parent constructor's parameter order, not
        // in index order.
        super(bindingComponent, root, 2
            , (NormalOrderDetailFooterBinding) bindings[3]
            , (NormalOrderDetailHeaderBinding) bindings[2]
            , (SwipeRefreshLayoutEx) bindings[0]
            , (PackageCommodityView) bindings[4]
            );
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x10 alone passes both masks in executeBindings, so both variables are pushed
        // again. The includes are invalidated too, so their own views refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 38 and 55 are accepted, and any other id returns false and changes nothing. A
        // value of the wrong class throws ClassCastException from the cast.
        if (38 == variableId) {
            setViewModel((NormalOrderDetailFragment) variable);
        }
        else if (55 == variableId) {
            setOrderDetail((NormalOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NormalOrderDetailFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable NormalOrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((NormalOrderDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooter((NormalOrderDetailFooterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(NormalOrderDetailHeaderBinding HeaderIn, int fieldId) {
        // Only fieldId 0 sets the header bit, and other ids return false. That bit is tested by
        // neither mask in executeBindings, so it leads only to the includes being executed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooter(NormalOrderDetailFooterBinding FooterIn, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormalOrderDetailFragment viewModel = mViewModel;
        NormalOrderDetail orderDetail = mOrderDetail;
        if ((dirtyFlags & 0x14L) != 0) {
            headerLayout.setPresenter(viewModel);
            footerLayout.setPresenter(viewModel);
        }
        // For example, after setOrderDetail alone the flags are 0x8. The 0x14 test misses and this
        // one hits, so only the order detail is forwarded.
        if ((dirtyFlags & 0x18L) != 0) {
            headerLayout.setOrderDetail(orderDetail);
            footerLayout.setOrderDetail(orderDetail);
        }
        // The includes run their pending bindings on every pass, whether or not any bit was set.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }
}
