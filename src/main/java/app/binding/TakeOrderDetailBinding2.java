/*
 * Binds an order detail screen's views to a TakeOrderDetail model and a
 * TakePackOrderDetailFragment presenter using Android data binding. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and pushes only the affected values into the views. The
 * detail model is observed under local field id 1 and the presenter's statusColor under id 0, so
 * their change notifications come back in through onFieldChange. Listeners built in the
 * constructor route clicks through the two callback methods to the presenter, and the store count
 * field writes user edits back into the model.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.BindingAdapters;
import app.order.detail.TakePackOrderDetailFragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.HelpTakePackItem;
import com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail;
import com.lambda.widget.InfoItem;

import callback.ClickListener;
import callback.DetailItemClickListener;

import java.util.List;

/**
 * Implements both callback interfaces so that each of the three listener objects built in the
 * constructor, tagged with a source id, calls back into this binding instead of holding its own
 * logic.
 */
public class TakeOrderDetailBinding2 extends TakePackOrderDetailBinding implements ClickListener.ClickCallback, DetailItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Assigns binding slots 21 to 29 to views that carry no binding expression, so mapBindings
        // still collects them and the constructor can hand them to the superclass by slot index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 21);
        sViewsWithIds.put(com.lambda.appupdate.R.id.iv_logo, 22);
        sViewsWithIds.put(R.id.ll_status, 23);
        sViewsWithIds.put(R.id.ll_remark, 24);
        sViewsWithIds.put(R.id.ll_receiver, 25);
        sViewsWithIds.put(R.id.iv_receive, 26);
        sViewsWithIds.put(R.id.fbl_receiver, 27);
        sViewsWithIds.put(R.id.tv3, 28);
        sViewsWithIds.put(R.id.tv_copy_order_no, 29);
    }

    /**
     * These views are held by this binding itself rather than by the superclass; each comes from a
     * fixed slot (16, 17, 18, 7 and 9) and has its tag cleared in the constructor.
     */
    @NonNull
    public final InfoItem orderTimeItem;
    @NonNull
    public final InfoItem payTypeItem;
    @NonNull
    public final InfoItem payTimeItem;
    @NonNull
    public final LinearLayout imageListLayout;
    @NonNull
    public final InfoItem timeItem;
    /**
     * Inverse binding for the store count: when the infoItem3 text changes, its current tip is
     * read and stored in the model. Nothing is written while no detail is set. It is attached to
     * infoItem3 only during a full rebind (bit 0x20).
     */
    public InverseBindingListener storeCountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.storeCount
            //         is detail.setStoreCount((String) newValue)
            String detailStoreCount = InfoItem.getTip(infoItem3);
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            TakeOrderDetail detail = TakeOrderDetailBinding2.this.takeOrderDetail;

            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {
                detail.setStoreCount(((String) (detailStoreCount)));
            }
        }
    };
    /**
     * The source id given to each listener selects the branch in the callback methods: 3 for the
     * status view click, 1 for the remark picture grid, 2 for the second picture grid.
     */
    @Nullable
    public final View.OnClickListener statusClickListener;
    @Nullable
    public final AdapterView.OnItemClickListener remarkItemClickListener;
    @Nullable
    public final AdapterView.OnItemClickListener imageItemClickListener;
    /**
     * Created lazily in executeBindings and then reused, so a new presenter only replaces the
     * listener's target instead of allocating a new listener.
     */
    public PresenterClickListener presenterClickListener;
    /**
     * Bit set of pending changes: 0x1 status color, 0x2 whole detail, 0x4 presenter, 0x8 store
     * count, 0x10 postage, 0x20 full rebind. Starting at -1 keeps hasPendingBindings true until
     * the first pass, and the constructor then narrows the set to 0x20.
     */
    public long dirtyFlags = -1L;

    public TakeOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the view tree into an array of 30 slots, using sViewsWithIds for untagged views,
        // then delegates to the array constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30,
                sIncludes, sViewsWithIds));
    }

    public TakeOrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields (ids 0 and 1). The slot indexes cast here
        // must match sViewsWithIds and the tagged layout, in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 2
                , (com.google.android.flexbox.FlexboxLayout) bindings[27]
                , (com.lambda.widget.GridPicView2) bindings[8]
                , (com.lambda.widget.GridPicView2) bindings[14]
                , (com.lambda.widget.InfoItem) bindings[15]
                , (com.lambda.widget.InfoItem) bindings[6]
                , (com.lambda.widget.InfoItem) bindings[13]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (com.prilator.bgw.delivery.widget.take.HelpTakePackResultView) bindings[5]
                , (android.widget.RelativeLayout) bindings[21]
                , (com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx) bindings[0]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.lambda.widget.StateTextView) bindings[20]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.gridPicView1.setTag(null);
        this.gridPicView2.setTag(null);
        this.infoItem1.setTag(null);
        this.infoItem2.setTag(null);
        this.infoItem3.setTag(null);
        this.orderTimeItem = (com.lambda.widget.InfoItem) bindings[16];
        this.orderTimeItem.setTag(null);
        this.payTypeItem = (com.lambda.widget.InfoItem) bindings[17];
        this.payTypeItem.setTag(null);
        this.payTimeItem = (com.lambda.widget.InfoItem) bindings[18];
        this.payTimeItem.setTag(null);
        this.imageListLayout = (android.widget.LinearLayout) bindings[7];
        this.imageListLayout.setTag(null);
        this.timeItem = (com.lambda.widget.InfoItem) bindings[9];
        this.timeItem.setTag(null);
        this.helpResultView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvSecond.setTag(null);
        this.tvFourth.setTag(null);
        this.tvFifth.setTag(null);
        this.tvSixth.setTag(null);
        this.tvSeventh.setTag(null);
        this.tvEighth.setTag(null);
        this.tvNinth.setTag(null);
        this.tvTenth.setTag(null);
        this.stvState.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        statusClickListener = new ClickListener(this, 3);
        remarkItemClickListener = new DetailItemClickListener(this, 1);
        imageItemClickListener = new DetailItemClickListener(this, 2);
        // Schedules the first full pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * sourceId is not checked because the status listener (id 3) is the only ClickListener here.
     * The presenter receives the current detail's status, and nothing happens if either the
     * presenter or the detail is missing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        TakeOrderDetail detail = this.takeOrderDetail;
        TakePackOrderDetailFragment presenter = this.viewModel;
        if (presenter != null && detail != null) {
            presenter.submitPostage(detail.getStatus());
        }
    }

    /**
     * Source id 1 opens the remark pictures at the tapped position with the model's remark image
     * list; id 2 forwards only the position to onPicClick; any other id is ignored. The presenter
     * and model are read at click time, so the latest ones set are used.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, AdapterView parent, View view, int position, long id) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                TakePackOrderDetailFragment presenter = this.viewModel;
                if (presenter != null) {
                    presenter.onPicClick(position);
                }
            }
        } else {
            TakeOrderDetail detail = this.takeOrderDetail;
            TakePackOrderDetailFragment presenter = this.viewModel;
            if (presenter != null && detail != null) {
                presenter.showImages(position, detail.getRemarkImageList());
            }
        }
    }

    /**
     * Replaces any pending bits with the full rebind bit alone, because a full pass already covers
     * every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the two handled here, telling the caller the
     * value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38: view model, 57: take order detail
        if (38 == variableId) {
            setViewModel((TakePackOrderDetailFragment) variable);
        } else if (57 == variableId) {
            setTakeOrderDetail((TakeOrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter itself is not observed, only its statusColor. Bit 0x4 refreshes that
     * registration, the tvSecond click listener and the tvTenth color on the next pass.
     */
    @Override
    public void setViewModel(@Nullable TakePackOrderDetailFragment Presenter) {
        this.viewModel = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Registering the new model under local id 1 drops the observer on any previous model, so that
     * model's changes no longer reach onDetailFieldChange. Bit 0x2 then redraws every
     * detail-backed view.
     */
    @Override
    public void setTakeOrderDetail(@Nullable TakeOrderDetail TakeOrderDetail) {
        updateRegistration(1, TakeOrderDetail);
        this.takeOrderDetail = TakeOrderDetail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Routes observable callbacks by the local id passed to updateRegistration. Returning true
     * tells data binding that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterFieldChange((ObservableInt) object, fieldId);
            case 1:
                return onDetailFieldChange((TakeOrderDetail) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change an ObservableInt reports when set, so it maps to bit
     * 0x1, which only recolors tvTenth.
     */
    public final boolean onPresenterFieldChange(ObservableInt PresenterStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means everything changed and redraws all detail views. The two specific ids
     * refresh only their own InfoItem through bits 0x8 and 0x10, and any other property id is
     * ignored.
     */
    public final boolean onDetailFieldChange(TakeOrderDetail detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 93) {
            // storeCount changed
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 66) {
            // postage changed
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TakePackOrderDetailFragment presenter = this.viewModel;
        TakeOrderDetail detail = this.takeOrderDetail;
        PresenterClickListener presenterOnClickListener;
        int presenterStatusColorGet;
        // Mask 0x25 covers full rebind, presenter set and status color change. The observable is
        // registered again under id 0 each time, so swapping presenters moves the observer to the
        // new statusColor. With a null presenter the color is 0.
        if ((dirtyFlags & 0x25L) != 0) {
            ObservableInt presenterStatusColor;
            if (presenter != null) {
                presenterStatusColor = presenter.statusColor;
            } else {
                presenterStatusColor = null;
            }
            updateRegistration(0, presenterStatusColor);
            if (presenterStatusColor != null) {
                presenterStatusColorGet = presenterStatusColor.get();
            } else {
                presenterStatusColorGet = 0;
            }
            // The click listener is rebuilt only for a full rebind or a presenter change. When
            // only the color bit is set it stays null here but is never applied, because its
            // setter below checks the same 0x24 mask.
            if ((dirtyFlags & 0x24L) != 0 && presenter != null) {
                PresenterClickListener listener = presenterClickListener;
                if (listener == null) {
                    listener = new PresenterClickListener();
                    presenterClickListener = listener;
                }
                presenterOnClickListener = listener.setValue(presenter);
            } else {
                presenterOnClickListener = null;
            }
        } else {
            presenterOnClickListener = null;
            presenterStatusColorGet = 0;
        }
        String detailOrderTime;
        String detailRemark;
        boolean isQOrdered;
        boolean remarkImageListNull;
        boolean remarkEmpty;
        int payTypeVisibility;
        int orderTimeVisibility;
        String detailStatusName;
        String detailReceiverAddress;
        String detailReceiverPhone;
        List<HelpTakePackItem> detailTakeCabinetOrderDetailPos;
        List<String> detailRemarkImageList;
        String detailReminderTip;
        int reminderTipVisibility;
        int payTimeVisibility;
        boolean hasPayTime;
        String detailPostage;
        String detailStoreCount;
        String detailStatusTip;
        String detailPayType;
        String detailPayTime;
        String detailOrderId;
        String detailReceiverName;
        // Mask 0x3a covers full rebind, detail, store count and postage. Getters run only for the
        // bits that need them: most of the model under 0x22, postage under 0x32 and store count
        // under 0x2a.
        if ((0x3aL & dirtyFlags) != 0) {
            long detailDirty = dirtyFlags & 0x22L;
            if (detailDirty != 0) {
                String detailStatus;
                if (detail != null) {
                    detailOrderTime = detail.getOrderTime();
                    detailStatusTip = detail.getStatusTip();
                    detailStatus = detail.getStatus();
                    detailOrderId = detail.getOrderId();
                    detailStatusName = detail.getStatusName();
                    detailReceiverAddress = detail.getReceiverAddress();
                    detailReceiverPhone = detail.getReceiverPhone();
                    detailTakeCabinetOrderDetailPos = detail.getTakeCabinetOrderDetailPos();
                    detailRemarkImageList = detail.getRemarkImageList();
                    detailPayType = detail.getPayType();
                    detailRemark = detail.getRemark();
                    detailReminderTip = detail.getReminderTip();
                    detailPayTime = detail.getPayTime();
                    detailReceiverName = detail.getReceiverName();
                } else {
                    detailStatus = null;
                    detailOrderTime = null;
                    detailStatusTip = null;
                    detailOrderId = null;
                    detailStatusName = null;
                    detailReceiverAddress = null;
                    detailReceiverPhone = null;
                    detailTakeCabinetOrderDetailPos = null;
                    detailRemarkImageList = null;
                    detailPayType = null;
                    detailRemark = null;
                    detailReminderTip = null;
                    detailPayTime = null;
                    detailReceiverName = null;
                }
                boolean orderTimeEmpty = TextUtils.isEmpty(detailOrderTime);
                isQOrdered = TextUtils.equals(detailStatus, "Q_ORDERED");
                remarkImageListNull = detailRemarkImageList == null;
                boolean payTypeEmpty = TextUtils.isEmpty(detailPayType);
                remarkEmpty = TextUtils.isEmpty(detailRemark);
                boolean reminderTipEmpty = TextUtils.isEmpty(detailReminderTip);
                boolean payTimeEmpty = TextUtils.isEmpty(detailPayTime);
                // Bits from 0x40 upward exist only in this local copy. They record which side of
                // each condition was taken so later steps can test them; for example, 0x40 marks a
                // status other than Q_ORDERED and 0x1000 a non-null remark image list.
                if (detailDirty != 0) {
                    dirtyFlags |= orderTimeEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (isQOrdered) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (remarkImageListNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= payTypeEmpty ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= remarkEmpty ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= reminderTipEmpty ? 512L : 256L;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= payTimeEmpty ? 32768L : 16384L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so each row hides when its text is null
                // or empty. For example, a pay time of "" gives 8 and hides payTimeItem, and
                // through hasPayTime it also hides timeItem.
                orderTimeVisibility = orderTimeEmpty ? 8 : 0;
                payTypeVisibility = payTypeEmpty ? 8 : 0;
                reminderTipVisibility = reminderTipEmpty ? 8 : 0;
                payTimeVisibility = payTimeEmpty ? 8 : 0;
                hasPayTime = !payTimeEmpty;
            } else {
                isQOrdered = false;
                remarkImageListNull = false;
                payTypeVisibility = 0;
                detailOrderTime = null;
                detailStatusTip = null;
                orderTimeVisibility = 0;
                detailOrderId = null;
                detailStatusName = null;
                detailReceiverAddress = null;
                detailReceiverPhone = null;
                detailTakeCabinetOrderDetailPos = null;
                detailRemarkImageList = null;
                detailPayType = null;
                detailRemark = null;
                detailReminderTip = null;
                detailPayTime = null;
                detailReceiverName = null;
                reminderTipVisibility = 0;
                remarkEmpty = false;
                payTimeVisibility = 0;
                hasPayTime = false;
            }
            if ((dirtyFlags & 0x32L) != 0 && detail != null) {
                detailPostage = detail.getPostage();
            } else {
                detailPostage = null;
            }
            if ((dirtyFlags & 0x2aL) != 0 && detail != null) {
                detailStoreCount = detail.getStoreCount();
            } else {
                detailStoreCount = null;
            }
        } else {
            detailPayTime = null;
            isQOrdered = false;
            remarkImageListNull = false;
            detailPayType = null;
            hasPayTime = false;
            orderTimeVisibility = 0;
            payTimeVisibility = 0;
            detailRemarkImageList = null;
            payTypeVisibility = 0;
            detailOrderTime = null;
            detailReminderTip = null;
            detailStatusTip = null;
            detailOrderId = null;
            detailRemark = null;
            detailReceiverName = null;
            remarkEmpty = false;
            detailStatusName = null;
            detailReceiverAddress = null;
            detailReceiverPhone = null;
            detailTakeCabinetOrderDetailPos = null;
            reminderTipVisibility = 0;
            detailPostage = null;
            detailStoreCount = null;
        }
        // True only when the list is non-null (bit 0x1000) and has no items; a null list is
        // handled below by forcing the flag. Example: two images give size 2, so the flag is false
        // and the image layout stays visible.
        boolean noRemarkImages = (dirtyFlags & 0x1000L) != 0
                && (detailRemarkImageList != null ? detailRemarkImageList.size() : 0) <= 0;
        boolean detailEditPrice;
        // isEditPrice is read only for statuses other than Q_ORDERED (bit 0x40). For Q_ORDERED the
        // value is forced to true below.
        if ((dirtyFlags & 0x40L) != 0 && detail != null) {
            detailEditPrice = detail.isEditPrice();
        } else {
            detailEditPrice = false;
        }
        // remarkText stays null when the detail views are not being redrawn; it is not used then,
        // because infoItem2 is only set under mask 0x22.
        long detailDirty = dirtyFlags & 0x22L;
        // shows "\u65e0" when there is no remark
        String remarkText = detailDirty != 0 ? remarkEmpty ? "\u65e0" : detailRemark : null;
        int editPriceVisibility;
        int remarkImagesVisibility;
        // Example: status Q_ORDERED sets detailEditPrice true, giving editPriceVisibility 0; any
        // other status whose isEditPrice is false gives 8 and hides stvState.
        if (detailDirty != 0) {
            if (isQOrdered) {
                detailEditPrice = true;
            }
            if (remarkImageListNull) {
                noRemarkImages = true;
            }
            if (detailDirty != 0) {
                dirtyFlags |= detailEditPrice ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= noRemarkImages ? 8388608L : 4194304L;
            }
            editPriceVisibility = detailEditPrice ? 0 : 8;
            remarkImagesVisibility = noRemarkImages ? 8 : 0;
        } else {
            remarkImagesVisibility = 0;
            editPriceVisibility = 0;
        }
        // The listeners and the store count watcher are attached only on a full rebind, which here
        // happens through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.gridPicView1.setOnItemClickListener(remarkItemClickListener);
            this.gridPicView2.setOnItemClickListener(imageItemClickListener);
            InfoItem.setTextWatcher(this.infoItem3, null, null, null, storeCountWatcher);
            this.stvState.setOnClickListener(statusClickListener);
        }
        // All detail-backed views are refreshed together. With no model, every text becomes null,
        // and every optional row, the state view and the remark image layout are hidden.
        if ((dirtyFlags & 0x22L) != 0) {
            this.gridPicView1.setUrls(detailRemarkImageList);
            this.infoItem2.setTip(remarkText);
            this.orderTimeItem.setVisibility(orderTimeVisibility);
            this.orderTimeItem.setTip(detailOrderTime);
            this.payTypeItem.setVisibility(payTypeVisibility);
            this.payTypeItem.setTip(detailPayType);
            this.payTimeItem.setVisibility(payTimeVisibility);
            this.payTimeItem.setTip(detailPayTime);
            this.imageListLayout.setVisibility(remarkImagesVisibility);
            this.timeItem.setTip(detailPayTime);
            BindingAdapters.setVisible(this.timeItem, hasPayTime);
            this.helpResultView.setData(detailTakeCabinetOrderDetailPos);
            TextViewBindingAdapter.setText(this.tvSecond, detailReceiverName);
            TextViewBindingAdapter.setText(this.tvFourth, detailOrderId);
            TextViewBindingAdapter.setText(this.tvFifth, detailReceiverAddress);
            TextViewBindingAdapter.setText(this.tvSixth, detailReceiverName);
            TextViewBindingAdapter.setText(this.tvSeventh, detailReceiverPhone);
            TextViewBindingAdapter.setText(this.tvEighth, detailStatusTip);
            TextViewBindingAdapter.setText(this.tvNinth, detailReminderTip);
            this.tvNinth.setVisibility(reminderTipVisibility);
            TextViewBindingAdapter.setText(this.tvTenth, detailStatusName);
            this.stvState.setVisibility(editPriceVisibility);
        }
        // Postage and store count have their own bits, so a change to one property redraws one
        // InfoItem; a whole detail change also reaches them through 0x2.
        if ((dirtyFlags & 0x32L) != 0) {
            this.infoItem1.setTip(detailPostage);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.infoItem3.setTip(detailStoreCount);
        }
        // With a null presenter, tvSecond is left without a click listener, because setValue
        // returns null.
        if ((0x24L & dirtyFlags) != 0) {
            this.tvSecond.setOnClickListener(presenterOnClickListener);
        }
        // With no presenter or no statusColor, the text color becomes 0.
        if ((dirtyFlags & 0x25L) != 0) {
            this.tvTenth.setTextColor(presenterStatusColorGet);
        }
    }

    /**
     * Forwards view clicks to the presenter's onClick. One instance is kept per binding and
     * retargeted through setValue.
     */
    public static class PresenterClickListener implements View.OnClickListener {
        public TakePackOrderDetailFragment value;

        /**
         * Returns null for a null target, so the view is left without a listener rather than given
         * one with no presenter behind it.
         */
        public PresenterClickListener setValue(TakePackOrderDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
}
