/*
 * Holds one order's detail as fastjson reads it from JSON, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same fields in the
 * same order, and CREATOR calls that constructor when the platform rebuilds the object, so these
 * three parts must change together. A few fields are bound to JSON keys that differ from their
 * Java names. The getters and setters only read and write the fields and check nothing, so null
 * strings pass through unchanged.
 */
package com.prilator.bgw.delivery.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class HelpFetchOrderDetail implements Parcelable {

    /**
     * These fields are public as well as having getters and setters, so code can change them
     * directly without passing through any setter.
     */
    public float totalPrice;
    public String orderId;
    public String shopName;
    public String remark;
    public String orderTime;
    public String payType;
    public String statusName;
    public String state;
    public String status;
    public String orderType;
    public String serviceNum;
    /**
     * The JSON key is spelled canBeremind, so without this binding the value would not reach
     * canRemind when parsing.
     */
    @JSONField(name = "canBeremind")
    public boolean canRemind;
    /**
     * Bound to the JSON key tip rather than to the field's own name.
     */
    @JSONField(name = "tip")
    private String statusTip;
    /**
     * Bound to the JSON key price; it is a separate value from totalPrice, and both travel through
     * the parcel as floats.
     */
    @JSONField(name = "price")
    private float commodityPrice;
    private String priceInfo;
    /**
     * 用户信息
     */
    @JSONField(name = "userAddress")
    private String serviceAddress;
    private String userName;
    private String userPhoneNum;

    private String courierName;
    private String courierPhoneNum;

    private String reminderTip;

    /**
     * Leaves strings null, prices 0 and canRemind false until fields or setters fill them.
     */
    public HelpFetchOrderDetail(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.totalPrice);
        dest.writeString(this.orderId);
        dest.writeString(this.shopName);
        dest.writeString(this.remark);
        dest.writeString(this.orderTime);
        dest.writeString(this.payType);
        dest.writeString(this.statusName);
        dest.writeString(this.state);
        dest.writeString(this.status);
        dest.writeString(this.orderType);
        dest.writeString(this.serviceNum);
        // canRemind goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.canRemind ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusTip);
        dest.writeFloat(this.commodityPrice);
        dest.writeString(this.priceInfo);
        dest.writeString(this.serviceAddress);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoneNum);
        dest.writeString(this.courierName);
        dest.writeString(this.courierPhoneNum);
        dest.writeString(this.reminderTip);
    }

    /**
     * Must be handed a parcel positioned at the start of data written by writeToParcel, since it
     * reads in that order with no markers or checks.
     */
    public HelpFetchOrderDetail(Parcel in) {
        this.totalPrice = in.readFloat();
        this.orderId = in.readString();
        this.shopName = in.readString();
        this.remark = in.readString();
        this.orderTime = in.readString();
        this.payType = in.readString();
        this.statusName = in.readString();
        this.state = in.readString();
        this.status = in.readString();
        this.orderType = in.readString();
        this.serviceNum = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written above comes back as the original
        // boolean.
        this.canRemind = in.readByte() != 0;
        this.statusTip = in.readString();
        this.commodityPrice = in.readFloat();
        this.priceInfo = in.readString();
        this.serviceAddress = in.readString();
        this.userName = in.readString();
        this.userPhoneNum = in.readString();
        this.courierName = in.readString();
        this.courierPhoneNum = in.readString();
        this.reminderTip = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR; createFromParcel forwards to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<HelpFetchOrderDetail> CREATOR = new Parcelable.Creator<HelpFetchOrderDetail>() {
        @Override
        public HelpFetchOrderDetail createFromParcel(Parcel source) {
            return new HelpFetchOrderDetail(source);
        }

        @Override
        public HelpFetchOrderDetail[] newArray(int size) {
            return new HelpFetchOrderDetail[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public float getCommodityPrice() {
        return commodityPrice;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierPhoneNum() {
        return courierPhoneNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getReminderTip() {
        return reminderTip;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public String getShopName() {
        return shopName;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusTip() {
        return statusTip;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public boolean isCanRemind() {
        return canRemind;
    }

    public void setCanRemind(boolean canRemind) {
        this.canRemind = canRemind;
    }

    public void setCommodityPrice(float commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCourierPhoneNum(String courierPhoneNum) {
        this.courierPhoneNum = courierPhoneNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReminderTip(String reminderTip) {
        this.reminderTip = reminderTip;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }
}
