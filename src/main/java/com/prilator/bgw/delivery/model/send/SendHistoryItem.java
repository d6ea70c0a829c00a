/*
 * One row of sending history: names, phone numbers, fees, status and identifiers, almost all held
 * as strings, plus a real-name flag. It is a Parcelable so rows can travel inside SendHistory,
 * which writes them with writeTypedList and reads them back through CREATOR. The parcel order is
 * set by writeToParcel and the Parcel constructor, not by the order of the field declarations.
 */
package com.prilator.bgw.delivery.model.send;

import android.os.Parcel;
import android.os.Parcelable;

public class SendHistoryItem implements Parcelable {

    private String expressName;
    /**
     * Fee, salary and weight are stored as text exactly as received. Nothing here parses or checks
     * them, so any arithmetic must convert them first.
     */
    private String totalFee;
    private String createTime;
    private String mailId;
    private String salary;
    private String categoryName;
    private String goodsWeight;
    private String status;
    private String receiverPhoneNum;
    private String receiverName;
    private String userAvatar;
    private String userName;
    private String expressNum;
    private String userId;
    /**
     * Declared before the sender fields but written and read last. The parcel order follows
     * writeToParcel, so moving declarations is harmless while moving writes or reads is not.
     */
    private boolean isRealName;

    private String senderName;
    private String senderPhoneNum;

    private String statusName;

    /**
     * Writes seventeen strings in a fixed order, then the flag as one byte. The Parcel constructor
     * reads the same sequence, and any mismatch shifts every following value. For example, leaving
     * out the senderName write would make senderName receive the senderPhoneNum value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expressName);
        dest.writeString(this.totalFee);
        dest.writeString(this.createTime);
        dest.writeString(this.mailId);
        dest.writeString(this.salary);
        dest.writeString(this.categoryName);
        dest.writeString(this.goodsWeight);
        dest.writeString(this.status);
        dest.writeString(this.receiverPhoneNum);
        dest.writeString(this.receiverName);
        dest.writeString(this.userAvatar);
        dest.writeString(this.userName);
        dest.writeString(this.expressNum);
        dest.writeString(this.userId);
        dest.writeString(this.senderName);
        dest.writeString(this.senderPhoneNum);
        dest.writeString(this.statusName);
        dest.writeByte(this.isRealName ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every string null and isRealName false.
     */
    public SendHistoryItem() {
    }

    /**
     * Mirrors writeToParcel. The final byte becomes true for any non-zero value, which matches the
     * 1 the writer stores for true.
     */
    public SendHistoryItem(Parcel in) {
        this.expressName = in.readString();
        this.totalFee = in.readString();
        this.createTime = in.readString();
        this.mailId = in.readString();
        this.salary = in.readString();
        this.categoryName = in.readString();
        this.goodsWeight = in.readString();
        this.status = in.readString();
        this.receiverPhoneNum = in.readString();
        this.receiverName = in.readString();
        this.userAvatar = in.readString();
        this.userName = in.readString();
        this.expressNum = in.readString();
        this.userId = in.readString();
        this.senderName = in.readString();
        this.senderPhoneNum = in.readString();
        this.statusName = in.readString();
        this.isRealName = in.readByte() != 0;
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SendHistory passes this to createTypedArrayList to rebuild each row. createFromParcel calls
     * the Parcel constructor, and newArray supplies a typed array of the requested size.
     */
    public static final Creator<SendHistoryItem> CREATOR = new Creator<SendHistoryItem>() {
        @Override
        public SendHistoryItem createFromParcel(Parcel source) {
            return new SendHistoryItem(source);
        }

        @Override
        public SendHistoryItem[] newArray(int size) {
            return new SendHistoryItem[size];
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getMailId() {
        return mailId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhoneNum() {
        return receiverPhoneNum;
    }

    public String getSalary() {
        return salary;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoneNum() {
        return senderPhoneNum;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the flag as set by setRealName or as restored from the last byte of the parcel.
     */
    public boolean isRealName() {
        return isRealName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhoneNum(String receiverPhoneNum) {
        this.receiverPhoneNum = receiverPhoneNum;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhoneNum(String senderPhoneNum) {
        this.senderPhoneNum = senderPhoneNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
