/*
 * Collects an order's id, type, shop name, count time, title and a from-confirm-order flag into
 * one Parcelable value. It is built from an id and type pair, from any BaseOrder such as Order, or
 * from a NormalOrderDetail, and each route fills a different subset of fields. writeToParcel and
 * the Parcel constructor share one field order.
 */
package com.prilator.bgw.delivery.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;

public class PayInfo implements Parcelable {

    private String orderType;

    private String orderId;

    private String title;

    private String shopName;

    private String countTime;

    private boolean isFromConfirmOrder;

    public PayInfo() {
    }

    public PayInfo(String orderId,String orderType) {
        this.orderId = orderId;
        this.orderType = orderType;
    }

    /**
     * A null baseOrder leaves every field at its default. Otherwise shopName is set to "" because
     * BaseOrder offers no shop name, and countTime and title stay null.
     */
    public PayInfo(BaseOrder baseOrder, boolean isFromConfirmOrder) {
        if (baseOrder == null)
            return;

        setOrderId(baseOrder.getOrderId());
        setShopName("");
        setFromConfirmOrder(isFromConfirmOrder);
        setOrderType(baseOrder.getOrderType());
    }

    /**
     * Unlike the BaseOrder route, this one copies shopName and countTime from the detail; a null
     * detail leaves every field at its default. Neither constructor sets title, which only
     * setTitle fills.
     */
    public PayInfo(NormalOrderDetail orderDetail, boolean isFromConfirmOrder) {
        if (orderDetail == null) {
            return;
        }

        setOrderId(orderDetail.getOrderId());
        setShopName(orderDetail.getShopName());
        setCountTime(orderDetail.getCountTime());
        setFromConfirmOrder(isFromConfirmOrder);
        setOrderType(orderDetail.getOrderType());
    }

    public String getCountTime() {
        return countTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFromConfirmOrder() {
        return isFromConfirmOrder;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public void setFromConfirmOrder(boolean fromConfirmOrder) {
        isFromConfirmOrder = fromConfirmOrder;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The order id, shop name, count time, title, type, flag order here must match PayInfo(Parcel)
     * exactly; the flag is one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.shopName);
        dest.writeString(this.countTime);
        dest.writeString(this.title);
        dest.writeString(this.orderType);
        dest.writeByte(this.isFromConfirmOrder ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in writeToParcel's order; any non-zero byte restores the flag as true.
     */
    public PayInfo(Parcel in) {
        this.orderId = in.readString();
        this.shopName = in.readString();
        this.countTime = in.readString();
        this.title = in.readString();
        this.orderType = in.readString();
        this.isFromConfirmOrder = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PayInfo> CREATOR = new Parcelable
            .Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel source) {return new PayInfo(source);}

        @Override
        public PayInfo[] newArray(int size) {return new PayInfo[size];}
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
