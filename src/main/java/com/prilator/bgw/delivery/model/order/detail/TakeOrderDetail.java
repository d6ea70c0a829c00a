/*
 * Holds one pickup order's details as received from the server and shown on screen. fastjson fills
 * the fields, and @JSONField supplies the key wherever the JSON key differs from the field name.
 * Two getters are @Bindable, so data-binding layouts can observe the price and the store count.
 * The object also travels between Android components as a Parcelable: writeToParcel and the Parcel
 * constructor walk the same fields in the same order, and CREATOR ties that constructor to the
 * framework. Every other member is a plain getter or setter with no checks.
 */
package com.prilator.bgw.delivery.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import com.alibaba.fastjson.annotation.JSONField;
import com.prilator.bgw.delivery.model.TakeInfo;
import com.prilator.bgw.delivery.model.order.HelpTakePackItem;

import java.util.List;

public class TakeOrderDetail extends androidx.databinding.BaseObservable implements Parcelable {

    /**
     * Marked transient, so Java serialization skips it. It is also not written to the parcel, so
     * an instance rebuilt from a Parcel gets a fresh registry from this initializer.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


    private String status;

    private String statusTip;

    private String statusName;
    /// 留言
    private String remark;
    // 取件员姓名
    private String courierName;
    // 取件员电话
    private String courierPhone;
    // 物品照片
    private List<String> goodsImageList;

    /**
     * Like goodsImageList, this can be null rather than empty. That happens when the list was
     * absent in the JSON, or when a null list was parcelled, because createStringArrayList gives
     * back null in that case. Check for null before iterating.
     */
    private List<String> remarkImageList;
    // 提醒
    @JSONField(name = "reminderInfo")
    private String reminderTip;
    // 收件人姓名
    private String receiverName;
    // 收件人电话
    @JSONField(name = "receiverPhoneNum")
    private String receiverPhone;

    private String receiverAddress;
    // 取件费用
    @JSONField(name = "totalPrice")
    private String postage;
    /**
     * Filled from the JSON key businessNum, not storeCount. The mapping lives only in this
     * annotation, so renaming the field keeps the key.
     */
    @JSONField(name = "businessNum")
    private String storeCount;
    // 代付费用
    private double takeCost;
    // 下单时间
    private String orderTime;
    // 支付方式
    private String payType;

    private String payTime;

    private String userName;

    private String userPhoneNum;

    private String orderId;

    /**
     * Parcelled as a single byte: the writer stores 1 for true and 0 for false.
     */
    private boolean editPrice;
    /**
     * Written with writeParcelable, which records the class so the reader can rebuild it with
     * TakeInfo's class loader. A null value round-trips as null.
     */
    private TakeInfo takeInfo;


    /**
     * Parcelled with writeTypedList, so each HelpTakePackItem is rebuilt through that class's
     * CREATOR. A null list comes back null, and an empty list comes back empty.
     */
    private List<HelpTakePackItem> takeCabinetOrderDetailPos;

    /**
     * Bindable, so a layout bound to this getter refreshes when setPostage fires its notification.
     * The value comes from the JSON key totalPrice and stays a string; nothing here parses it.
     */
    @Bindable
    public String getPostage() {
        return postage;
    }

    /**
     * Stores the value first, then calls notifyPropertyChanged with id 66 so observers registered
     * through BaseObservable see the new value. Apart from setStoreCount, no other setter here
     * notifies anyone, so views bound to those fields do not refresh when they are set.
     */
    public void setPostage(String postage) {
        this.postage = postage;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getStoreCount() {
        return storeCount;
    }

    /**
     * Same pattern as setPostage, using id 93 after the store. The value normally arrives from the
     * JSON key businessNum.
     */
    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
        notifyPropertyChanged(93);
    }


    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later field
     * and corrupts the rebuilt object. The property change registry is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.statusTip);
        dest.writeString(this.statusName);
        dest.writeString(this.remark);
        dest.writeString(this.courierName);
        dest.writeString(this.courierPhone);
        dest.writeStringList(this.goodsImageList);
        dest.writeStringList(this.remarkImageList);
        dest.writeString(this.reminderTip);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.postage);
        dest.writeString(this.storeCount);
        dest.writeDouble(this.takeCost);
        dest.writeString(this.orderTime);
        dest.writeString(this.payType);
        dest.writeString(this.payTime);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoneNum);
        dest.writeString(this.orderId);
        dest.writeByte(this.editPrice ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.takeInfo, flags);
        dest.writeTypedList(this.takeCabinetOrderDetailPos);
    }

    /**
     * Leaves every field at its default: null for objects and lists, 0.0 for takeCost, false for
     * editPrice.
     */
    public TakeOrderDetail() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. editPrice becomes true for any non-zero
     * byte. Both string lists come back as new lists, or as null if null was written.
     */
    public TakeOrderDetail(Parcel in) {
        this.status = in.readString();
        this.statusTip = in.readString();
        this.statusName = in.readString();
        this.remark = in.readString();
        this.courierName = in.readString();
        this.courierPhone = in.readString();
        this.goodsImageList = in.createStringArrayList();
        this.remarkImageList = in.createStringArrayList();
        this.reminderTip = in.readString();
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
        this.receiverAddress = in.readString();
        this.postage = in.readString();
        this.storeCount = in.readString();
        this.takeCost = in.readDouble();
        this.orderTime = in.readString();
        this.payType = in.readString();
        this.payTime = in.readString();
        this.userName = in.readString();
        this.userPhoneNum = in.readString();
        this.orderId = in.readString();
        this.editPrice = in.readByte() != 0;
        this.takeInfo = in.readParcelable(TakeInfo.class.getClassLoader());
        this.takeCabinetOrderDetailPos = in.createTypedArrayList(HelpTakePackItem.CREATOR);
    }

    /**
     * Returns 0 because no field holds a file descriptor; the flag matters only for parcels that
     * carry one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name to rebuild instances, for example through
     * readParcelable or an Intent extra. It must stay public, static, final and named CREATOR.
     */
    public static final Creator<TakeOrderDetail> CREATOR = new Creator<TakeOrderDetail>() {
        @Override
        public TakeOrderDetail createFromParcel(Parcel source) {
            return new TakeOrderDetail(source);
        }

        @Override
        public TakeOrderDetail[] newArray(int size) {
            return new TakeOrderDetail[size];
        }
    };

    public String getCourierName() {
        return courierName;
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    public List<String> getGoodsImageList() {
        return goodsImageList;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public PropertyChangeRegistry getPropertyChangeRegistry() {
        return propertyChangeRegistry;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getRemarkImageList() {
        return remarkImageList;
    }

    public String getReminderTip() {
        return reminderTip;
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

    public List<HelpTakePackItem> getTakeCabinetOrderDetailPos() {
        return takeCabinetOrderDetailPos;
    }

    /**
     * A double, unlike the string-typed postage; it is parcelled with writeDouble and readDouble.
     */
    public double getTakeCost() {
        return takeCost;
    }

    public TakeInfo getTakeInfo() {
        return takeInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public boolean isEditPrice() {
        return editPrice;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
    }

    public void setEditPrice(boolean editPrice) {
        this.editPrice = editPrice;
    }

    public void setGoodsImageList(List<String> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPropertyChangeRegistry(PropertyChangeRegistry propertyChangeRegistry) {
        this.propertyChangeRegistry = propertyChangeRegistry;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public void setTakeCabinetOrderDetailPos(List<HelpTakePackItem> takeCabinetOrderDetailPos) {
        this.takeCabinetOrderDetailPos = takeCabinetOrderDetailPos;
    }

    public void setTakeCost(double takeCost) {
        this.takeCost = takeCost;
    }

    public void setTakeInfo(TakeInfo takeInfo) {
        this.takeInfo = takeInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }
}
