/*
 * Fills the inherited views of a print order card from an Order and hides two of them depending on
 * the reminder tip and status. setOrder stores the order, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings then snapshots and clears those bits under the
 * object's lock and, when either is set, reads every order field and writes all views in one pass.
 * The constructor maps the layout into a 17-slot array and hands most views to the
 * FilePrintOrderBinding constructor.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.model.print.PrintFile;
import com.prilator.bgw.delivery.widget.FilePrintOrderView;

import java.util.List;

public class PrintOrderBinding extends FilePrintOrderBinding {
    
    @Nullable
    public static final IncludedLayouts includes = null;
            
    @Nullable
    public static final SparseIntArray viewIds;
    
    static {
        // mapBindings places these ids at slots 9 to 16 of the 17. Slots 0 to 8 are the views
        // whose tags the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.v_top, 9);
        viewIds.put(R.id.tv_shop_name, 10);
        viewIds.put(R.id.ll_top, 11);
        viewIds.put(R.id.tv_elapsed_time, 12);
        viewIds.put(R.id.ll_fee, 13);
        viewIds.put(R.id.tv_input_fee, 14);
        viewIds.put(R.id.tv_postage_title, 15);
        viewIds.put(R.id.tv_finish_print, 16);
    }
    
    /**
     * Pending-change bits: 1 means the order changed and 2 means a full rebind. Bits 4 to 128 are
     * set only on the local copy inside executeBindings. The initial -1 is replaced with 2 by the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    
    @NonNull
    public final TextView addressText3;
    
    public PrintOrderBinding(@Nullable DataBindingComponent component, @NonNull View viewRoot) {
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 17, includes, viewIds));
    }
    
    public PrintOrderBinding(DataBindingComponent component, View viewRoot, Object[] objs) {
        super(component, viewRoot, 0, (LinearLayout) objs[13], (LinearLayout) objs[11], (FilePrintOrderView) objs[6], (TextView) objs[3], (Chronometer) objs[12], (TextView) objs[16], (TextView) objs[14], (TextView) objs[7], (TextView) objs[15], (TextView) objs[2], (TextView) objs[1], (TextView) objs[10], (TextView) objs[5], (TextView) objs[4], (View) objs[9]);
        
        this.cardView = (CardView) objs[0];
        // Clears the tags set in the layout once mapBindings has used them; setRootTag then
        // records this binding on the root.
        this.cardView.setTag(null);
        
        this.addressText3 = (TextView) objs[8];
        this.addressText3.setTag(null);
        
        this.printView.setTag(null);
        this.orderNoText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.remarkText.setTag(null);
        this.dateText.setTag(null);
        
        setRootTag(viewRoot);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Copying and zeroing under the lock means a setOrder arriving during this pass sets bit 1
        // again and triggers another pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        
        Order localOrder = mOrder;
        String localStatus = null;
        List<PrintFile> localPrintFileList = null;
        String localOrderTime = null;
        String localStatusName = null;
        String localUserName = null;
        float localTotalPrice = 0F;
        String localReminderTip = null;
        String localUserPhone = null;
        String localUserAddress = null;
        String priceString = null;
        
        int priceTextViewVisibility = 0;
        int remarkTextViewVisibility = 0;
        boolean statusPayed = false;
        boolean hideStatus = false;
        // With a null order every local keeps its default: the status is null and the total is 0F,
        // so the price reads "¥0.0" and the empty reminder view is hidden.
        if ((localDirtyFlags & 3) != 0) {
            if (localOrder != null) {
                localPrintFileList = localOrder.getPrintFileList();
                localOrderTime = localOrder.getOrderTime();
                localStatus = localOrder.getStatus();
                localStatusName = localOrder.getStatusName();
                localUserName = localOrder.getUserName();
                localTotalPrice = localOrder.getTotalPrice();
                localReminderTip = localOrder.getReminderTip();
                localUserPhone = localOrder.getUserPhoneNum();
                localUserAddress = localOrder.getUserAddress();
            }
            
            statusPayed = TextUtils.equals(localStatus, "STATUS_PAYED");
            
            // Float concatenation: a total of 12.5 gives "¥12.5", and 12 gives "¥12.0".
            priceString = "¥" + localTotalPrice;
            
            boolean isNullReminder = TextUtils.isEmpty(localReminderTip);
            if ((localDirtyFlags & 3) != 0) {
                if (statusPayed) {
                    localDirtyFlags |= 128;
                } else {
                    localDirtyFlags |= 64;
                }
            }
            if ((localDirtyFlags & 3) != 0) {
                if (isNullReminder) {
                    localDirtyFlags |= 8;
                } else {
                    localDirtyFlags |= 4;
                }
            }
            
            // 8 and 0 are View.GONE and View.VISIBLE; the reminder view is hidden when the tip is
            // null or empty.
            priceTextViewVisibility = (isNullReminder) ? 8 : 0;
        }
        
        // Bit 64 is set only when the status is not STATUS_PAYED, so the REFUND_REFUSE comparison
        // runs only then.
        if ((localDirtyFlags & 64) != 0) {
            hideStatus = TextUtils.equals(localStatus, "REFUND_REFUSE");
        }
        
        if ((localDirtyFlags & 3) != 0) {
            // 已支付或拒绝退款时隐藏状态
            if (statusPayed) {
                hideStatus = true;
            }
            if (hideStatus) {
                localDirtyFlags |= 32;
            } else {
                localDirtyFlags |= 16;
            }
            
            // Example: STATUS_PAYED sets bit 128, then hideStatus becomes true and the status name
            // view is GONE. REFUND_REFUSE takes the bit 64 path and is hidden too. Any other
            // status stays VISIBLE.
            remarkTextViewVisibility = (hideStatus) ? 8 : 0;
        }
        
        // All views are written together whenever bit 1 or 2 is set.
        if ((localDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(addressText3, localUserAddress);
            printView.setData(localPrintFileList);
            TextViewBindingAdapter.setText(orderNoText, localOrderTime);
            TextViewBindingAdapter.setText(addressText, priceString);
            TextViewBindingAdapter.setText(priceText, localReminderTip);
            priceText.setVisibility(priceTextViewVisibility);
            TextViewBindingAdapter.setText(countText, localUserName);
            TextViewBindingAdapter.setText(remarkText, localStatusName);
            remarkText.setVisibility(remarkTextViewVisibility);
            TextViewBindingAdapter.setText(dateText, localUserPhone);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 2 alone still makes executeBindings rebind
            // everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0) ? true : false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 56 is accepted and routed to setOrder; any other id changes nothing and
        // returns false.
        if (56 == variableId) {
            setOrder((Order) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        // No observable fields are registered (the parent got a local field count of 0), so there
        // is no field change to react to.
        return false;
    }
    
    @Override
    public void setOrder(@Nullable Order inOrder) {
        this.mOrder = inOrder;
        synchronized (this) {
            // Bit 1 makes the next executeBindings reread the order; the same id 56 that
            // setVariable accepts is then announced to listeners.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    
}
