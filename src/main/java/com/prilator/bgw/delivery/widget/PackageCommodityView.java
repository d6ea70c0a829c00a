/*
 * Shows an order's packages and commodities as a vertical list, each row holding an inner list of
 * its child orders. PackageCommodityView hands a BaseOrder to PackageCommodityAdapter, whose
 * convert binds one PackageCommodity per row. For each row it passes the whole order, that row's
 * child orders, the cover flag and a long-click forwarder to the row's InnerPackageCommodityView.
 * Tapping a child's action view toggles its found state through OrderApi. After each successful
 * toggle, every child order of the whole order is checked; when all are found, the order is marked
 * ready and ALL_CHILD_ORDER_PREPARED_ACTION is broadcast locally. The inner view holds an OrderApi
 * only between attach and detach.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.App;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.PackageCommodityChildAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.BaseOrder;
import com.prilator.bgw.delivery.model.order.ChildOrder;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.ui.order.OrderDetailActivity;
import com.lambda.widget.NotScrollableRecyclerView;

import app.courier.api.CallbackHolder;
import app.courier.api.OrderApi;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import es.dmoral.toasty.Toasty;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PackageCommodityView extends NotScrollableRecyclerView {

    /**
     * Created once in the constructor and set as this list's adapter; setOrder, setData and
     * setOnItemLongClickListener all act on it.
     */
    public PackageCommodityAdapter adapter;

    public PackageCommodityView(Context context) {
        this(context, null);
    }

    public PackageCommodityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PackageCommodityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));

        adapter = new PackageCommodityAdapter();
        setAdapter(adapter);
    }

    public void setOrder(BaseOrder order, boolean showCover) {
        adapter.setOrder(order, showCover);
    }

    /**
     * Same as setOrder with showCover false, so child rows stay tappable and open the order
     * detail.
     */
    public void setData(BaseOrder order) {
        adapter.setOrder(order, false);
    }


    /**
     * Stored on the adapter; convert hands each inner list a lambda that reads it back, so long
     * presses on child rows of every package reach this listener.
     */
    public void setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener listener) {
        adapter.setOnItemLongClickListener(listener);
    }


    /**
     * Local broadcast action sent after readyOrders replies SUCCESS for an order whose child
     * orders are all found.
     */
    public static final String ALL_CHILD_ORDER_PREPARED_ACTION = "ACTION_ALL_CHILD_ORDER_PREPARED";

    /**
     * One row of the outer list: a group of child orders with a label, store fields and an
     * orderType; the adapter checks it against "TYPE_PACKAGE" and "TYPE_COMMODITY".
     */
    @Keep
    public static class PackageCommodity implements Parcelable {

        private String label;
        private List<ChildOrder> orderList;
        private String orderType;
        private String storeHouse;
        private String storeName;

        public PackageCommodity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeTypedList(orderList);
            dest.writeString(orderType);
            dest.writeString(storeHouse);
            dest.writeString(storeName);
        }

        /**
         * Reads the fields in the same order writeToParcel writes them: label, orderList,
         * orderType, storeHouse, storeName. Changing one order without the other mixes the fields
         * up.
         */
        public PackageCommodity(Parcel in) {
            label = in.readString();
            orderList = in.createTypedArrayList(ChildOrder.CREATOR);
            orderType = in.readString();
            storeHouse = in.readString();
            storeName = in.readString();
        }

        public static final Creator<PackageCommodity> CREATOR = new Creator<PackageCommodity>() {
            @Override
            public PackageCommodity createFromParcel(Parcel source) {
                return new PackageCommodity(source);
            }

            @Override
            public PackageCommodity[] newArray(int size) {
                return new PackageCommodity[size];
            }
        };

        public String getLabel() {
            return label;
        }

        public List<ChildOrder> getOrderList() {
            return orderList;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getStoreHouse() {
            return storeHouse;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOrderList(List<ChildOrder> orderList) {
            this.orderList = orderList;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setStoreHouse(String storeHouse) {
            this.storeHouse = storeHouse;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }


    /**
     * Binds each PackageCommodity of the current order into layout_order_package_commodity_outter.
     * It keeps the order and the cover flag so every row's inner list shares them.
     */
    public static class PackageCommodityAdapter extends BaseQuickAdapter<PackageCommodity, BaseViewHolder> {

        /**
         * Whole order shared with every inner list; its getOrders list is this adapter's data.
         */
        public BaseOrder order;

        public boolean showCover;

        // The type label is shown only on the first package item and the first commodity item.
        public boolean firstPackage = true;

        public boolean firstCommodity = true;


        public PackageCommodityAdapter() {
            super(R.layout.layout_order_package_commodity_outter);
        }

        /**
         * Forwards a child row's long press to this adapter's listener, passing the inner adapter
         * and the child position. It returns false whatever the listener does.
         */
        private boolean dispatchLongClick(BaseQuickAdapter adapter, View view, int pos) {

            if (getOnItemLongClickListener() != null) {
                getOnItemLongClickListener().onItemLongClick(adapter, view, pos);
            }
            return false;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PackageCommodity commodity) {

            // The flags make a label branch apply only to the first bound row of each type; later
            // rows of that type, and rows of any other type, fall to the else branch. For example,
            // rows typed package, package, commodity give the bag label to row 1 and the goods
            // label to row 3.
            if (firstPackage && TextUtils.equals(commodity.getOrderType(), "TYPE_PACKAGE")) {
                holder.setGone(R.id.iv_label, true)
                        .setImageResource(R.id.iv_label, R.drawable.ico_label_bag)
                        .setGone(R.id.ll_repo, false);
                firstPackage = false;
            } else if (firstCommodity && TextUtils.equals(commodity.getOrderType(), "TYPE_COMMODITY")) {
                holder.setGone(R.id.iv_label, true)
                        .setImageResource(R.id.iv_label, R.drawable.ico_label_goods)
                        .setGone(R.id.ll_repo, true);
                firstCommodity = false;
            } else {
                // Here the label view gets false, and the store-house group's setGone flag depends
                // only on whether storeHouse is empty.
                holder.setGone(R.id.iv_label, false)
                        .setGone(R.id.ll_repo, !TextUtils.isEmpty(commodity.getStoreHouse()));
            }

            // The index is one-based from the adapter position, so the first row reads 1. The
            // store-house icon is the local one only when storeHouse equals "LOCAL". The store
            // name is wrapped in brackets, e.g. "[Main]".
            holder.setText(R.id.tv_index, String.valueOf(holder.getAdapterPosition() + 1))
                    .setText(R.id.tv_label, commodity.getLabel())
                    .setGone(R.id.ll_index, TextUtils.equals(commodity.getOrderType(), "TYPE_PACKAGE"))
                    .setImageResource(R.id.iv_repo, TextUtils.equals(commodity.getStoreHouse(), "LOCAL")
                            ? R.drawable.ico_goodstype_local : R.drawable.ico_goodstype_outwarehouse)
                    .setText(R.id.tv_repo, commodity.getLabel())
                    .setText(R.id.tv_store_name, MessageFormat.format("[{0}]", commodity.getStoreName()))
                    .setGone(R.id.tv_store_name, !TextUtils.isEmpty(commodity.getStoreName()));

            // The inner list gets the whole order, not just this row, because getAllOrderList and
            // the detail screen work on every package.
            InnerPackageCommodityView childView = holder.getView(R.id.rv_inner);
            childView.bind(order, commodity);
            childView.setShowCover(showCover);
            childView.setOnItemLongClickListener((adapter, view, pos) -> dispatchLongClick(adapter, view, pos));
        }

        public void setOrder(BaseOrder order, boolean showCover) {
            this.order = order;
            this.showCover = showCover;
            // order must be non-null here. The first-row flags are reset on every new order so the
            // labels are assigned again from the top.
            setNewData(order.getOrders());

            firstPackage = true;
            firstCommodity = true;
        }

    }


    /**
     * Inner list of one row's child orders, backed by PackageCommodityChildAdapter. It handles
     * taps on a child's action view, taps on a whole row and long presses.
     */
    public static class InnerPackageCommodityView extends NotScrollableRecyclerView {

        public PackageCommodityChildAdapter childAdapter;
        public BaseOrder order;
        /**
         * Exists only while attached: created in onAttachedToWindow, then cancelled and set to
         * null in onDetachedFromWindow.
         */
        public OrderApi orderApi;
        public BaseQuickAdapter.OnItemLongClickListener longClickListener;
        public boolean showCover;

        public InnerPackageCommodityView(Context context) {
            this(context, null);
        }

        public InnerPackageCommodityView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public InnerPackageCommodityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setLayoutManager(new LinearLayoutManager(context));

            childAdapter = new PackageCommodityChildAdapter();
            // Child-view clicks toggle the found state, row clicks open the order detail, and long
            // presses go to longClickListener.
            childAdapter.setOnItemChildClickListener((adapter, view, pos) -> onChildRowClick(adapter, view, pos));
            childAdapter.setOnItemClickListener((adapter, view, pos) -> onRowClick(adapter, view, pos));
            childAdapter.setOnItemLongClickListener((adapter, view, pos) -> onRowLongClick(adapter, view, pos));
            setAdapter(childAdapter);
        }

        /**
         * Sends the toggled value !isFind to findCourierOrders. The local flag flips only after
         * the server replies SUCCESS. Otherwise the row stays as it was and a toast shows the
         * server message or the network error.
         */
        private void onChildRowClick(BaseQuickAdapter adapter, View v, int pos) {

            ChildOrder item = (ChildOrder) adapter.getItem(pos);
            if (item == null) {
                return;
            }

            orderApi.findCourierOrders(order.getOrderId(), item.getSpecId(),
                    item.getSourceId(), !item.isFind(), new CallbackHolder.Listener() {
                        @Override
                        public void onSuccess(int code, ResponseData data, Object tag) {
                            if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                                item.setFind(!item.isFind());
                                // Redraws only this row with a payload, then rechecks the child
                                // orders of the whole order, not only this package's.
                                childAdapter.notifyItemChanged(pos, 0);
                                prepareOrders(order.getOrderId(), getAllOrderList());
                                return;
                            }

                            Toasty.error(App.getInstance(), data.getMessage()).show();
                        }

                        @Override
                        public void onError(int code) {
                            Toasty.error(App.getInstance(), App.getInstance().getString(R.string.net_error)).show();
                        }
                    });

        }

        /**
         * Rows ignore taps while the cover is shown. Otherwise the detail screen opens for the
         * whole parent order, with a PayInfo built from it and false.
         */
        private void onRowClick(BaseQuickAdapter adapter, View v, int pos) {

            if (showCover) {
                return;
            }

            PayInfo payInfo = new PayInfo(order, false);
            OrderDetailActivity.start(getContext(), payInfo, order.getAddressId());
        }

        private boolean onRowLongClick(BaseQuickAdapter adapter, View view, int pos) {

            if (longClickListener != null) {
                longClickListener.onItemLongClick(adapter, view, pos);
            }
            return false;
        }

        // Once every child order is found, the parent order is reported as ready.
        public final void prepareOrders(String parentOrderId, List<ChildOrder> allChildOrders) {

            // A null or empty list never triggers readyOrders, so an order with no child orders is
            // never reported ready from here.
            if (allChildOrders == null || allChildOrders.size() <= 0) {
                return;
            }

            // The loop does not stop early; any single unfound child, e.g. one of five, keeps
            // isReady false.
            boolean isReady = true;

            for (ChildOrder childOrder : allChildOrders) {
                if (!childOrder.isFind()) {
                    isReady = false;
                }
            }

            if (!isReady) {
                return;
            }

            // On SUCCESS the intent goes through LocalBroadcastManager, so only receivers
            // registered in this app for ALL_CHILD_ORDER_PREPARED_ACTION get it. Any other code
            // shows the server message.
            orderApi.readyOrders(parentOrderId, new CallbackHolder.Listener() {

                @Override
                public void onSuccess(int code, ResponseData data, Object tag) {
                    if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                        LocalBroadcastManager.getInstance(App.getInstance())
                                .sendBroadcast(new Intent(ALL_CHILD_ORDER_PREPARED_ACTION));
                        return;
                    }

                    Toasty.error(App.getInstance(), data.getMessage()).show();

                }

                @Override
                public void onError(int code) {
                    Toasty.error(App.getInstance(), App.getInstance().getString(R.string.net_error)).show();
                }
            });
        }

        /**
         * Flattens the child orders of every PackageCommodity in the order; packages with 2 and 3
         * children give a list of 5. Returns null when there is no order or no orders list, which
         * prepareOrders treats as nothing to do.
         */
        public List<ChildOrder> getAllOrderList() {
            if (order == null || order.getOrders() == null) {
                return null;
            }

            List<ChildOrder> allChildOrders = new ArrayList<>();
            for (PackageCommodity commodity : order.getOrders()) {
                allChildOrders.addAll(commodity.getOrderList());
            }
            return allChildOrders;

        }

        /**
         * Cancels pending calls and drops the OrderApi; the next onAttachedToWindow creates a new
         * one.
         */
        public void cancelRequest() {
            if (orderApi != null) {
                orderApi.cancel();
                orderApi = null;
            }
        }

        /**
         * Called from convert each time the row is bound, so a reused view switches to the new
         * row's child orders.
         */
        public void bind(BaseOrder order, PackageCommodity commodity) {
            this.order = order;
            childAdapter.setNewData(commodity.getOrderList());
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (orderApi == null) {
                orderApi = new OrderApi();
            }
        }

        @Override
        public void onDetachedFromWindow() {
            cancelRequest();
            super.onDetachedFromWindow();
        }

        public void setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener listener) {
            longClickListener = listener;
        }

        /**
         * Kept here for onRowClick and also passed to the child adapter.
         */
        public void setShowCover(boolean showCover) {
            this.showCover = showCover;
            childAdapter.setShowCover(showCover);
        }
    }
}
