/*
 * Holds a homemaking order's detail as fastjson reads it from JSON, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the fields in one
 * fixed order that differs from the order they are declared in, so a change to one must be
 * mirrored in the other; CREATOR calls that constructor when the platform rebuilds the object.
 * Only reminderTip carries a JSON key binding, to reminderInfo, and the accessors only read and
 * write the fields.
 */
package com.prilator.bgw.delivery.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * quantity is kept as a String, so any arithmetic on it needs parsing first; price is the only
 * numeric field.
 */
public class HomemakingOrderDetail implements Parcelable {

    /**
     * 购买商品数量
     */
    private String quantity;
    /**
     * 备注
     */
    private String remark;
    /**
     * 商品描述
     */
    private String commodityName;
    /**
     * 状态的描述
     */
    private String statusName;
    /**
     * 状态
     */
    private String status;
    /**
     * 更详细的订单状态
     */
    private String state;
    /**
     * 商品封面
     */
    private String cover;
    /**
     * 订单支付类型
     */
    private String payType;
    /**
     * 商品单价
     */
    private float price;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 商品价格信息
     */
    private String priceInfo;
    /**
     * 下单时间
     */
    private String orderTime;
    /**
     * 配送员催单提示语
     */
    @JSONField(name = "reminderInfo")
    private String reminderTip;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 用户手机号
     */
    private String userPhoneNum;
    /**
     * 用户配送地址。
     */
    private String userAddress;
    /**
     * 下单备注图片
     */
    private List<String> remarkImageList;

    /**
     * Leaves strings and the image list null and price 0 until fields are filled through setters
     * or parsing.
     */
    public HomemakingOrderDetail(){}

    /**
     * Writes the fields in the sequence the Parcel constructor reads them, with payType last even
     * though it is declared in the middle; both sequences must stay identical or every later value
     * is read from the wrong slot. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quantity);
        dest.writeString(this.orderId);
        dest.writeString(this.remark);
        dest.writeString(this.userName);
        dest.writeString(this.reminderTip);
        dest.writeString(this.userPhoneNum);
        dest.writeString(this.userAddress);
        dest.writeString(this.cover);
        dest.writeString(this.priceInfo);
        dest.writeString(this.orderTime);
        // price is the only float in the sequence; moving it on one side only would make the
        // reader take string data as a number.
        dest.writeFloat(this.price);
        dest.writeString(this.statusName);
        dest.writeString(this.state);
        dest.writeString(this.status);
        dest.writeString(this.commodityName);
        // writeStringList records a null list as a length of -1, which createStringArrayList below
        // turns back into null, and an empty list comes back empty.
        dest.writeStringList(this.remarkImageList);
        dest.writeString(this.payType);
    }

    /**
     * Reads in exactly the order writeToParcel writes, with no markers, so the parcel must be
     * positioned at the start of this object's data.
     */
    public HomemakingOrderDetail(Parcel in) {
        this.quantity = in.readString();
        this.orderId = in.readString();
        this.remark = in.readString();
        this.userName = in.readString();
        this.reminderTip = in.readString();
        this.userPhoneNum = in.readString();
        this.userAddress = in.readString();
        this.cover = in.readString();
        this.priceInfo = in.readString();
        this.orderTime = in.readString();
        this.price = in.readFloat();
        this.statusName = in.readString();
        this.state = in.readString();
        this.status = in.readString();
        this.commodityName = in.readString();
        // Builds a new ArrayList from the written strings, so the restored list is not the
        // instance that was written.
        this.remarkImageList = in.createStringArrayList();
        this.payType = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR; createFromParcel forwards to the Parcel
     * constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<HomemakingOrderDetail> CREATOR = new Parcelable.Creator<HomemakingOrderDetail>() {
        @Override
        public HomemakingOrderDetail createFromParcel(Parcel source) {
            return new HomemakingOrderDetail(source);
        }

        @Override
        public HomemakingOrderDetail[] newArray(int size) {
            return new HomemakingOrderDetail[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCover() {
        return cover;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayType() {
        return payType;
    }

    public float getPrice() {
        return price;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object; it is
     * null when nothing set a list.
     */
    public List<String> getRemarkImageList() {
        return remarkImageList;
    }

    public String getReminderTip() {
        return reminderTip;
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

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkImageList(List<String> remarkImageList) {
        this.remarkImageList = remarkImageList;
    }

    public void setReminderTip(String reminderTip) {
        this.reminderTip = reminderTip;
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

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }
}
