/*
 * Parcelable record of one package's details, filled by fastjson, where several fields take their
 * values from JSON keys that differ from their Java names. Every field is a string, and both the
 * Parcel constructor and readFromParcel read them in the exact order writeToParcel writes,
 * starting with courierName. getLastTime hides lastTime when it equals createTime, so callers get
 * "" in that case instead of a repeated value. Any field added must be written and read at the
 * same position in all three parcel methods.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class SubmitPackageData implements Parcelable {

    public static final Creator<SubmitPackageData> CREATOR = new Creator<SubmitPackageData>() {
        @Override
        public SubmitPackageData createFromParcel(Parcel source) {
            return new SubmitPackageData(source);
        }

        @Override
        public SubmitPackageData[] newArray(int size) {
            return new SubmitPackageData[size];
        }
    };
    /**
     * fastjson fills deliveryPhone from "courierPhone"; the next annotations map "serialNum",
     * "labelPrice", "expressName" and "createTime" onto pickUpCode, label, express and date in the
     * same way.
     */
    @JSONField(name = "courierPhone")
    private String deliveryPhone;
    @JSONField(name = "serialNum")
    private String pickUpCode;
    @JSONField(name = "labelPrice")
    private String label;
    @JSONField(name = "expressName")
    private String express;
    @JSONField(name = "createTime")
    private String date;
    private String userName;
    private String userPhone;
    private String siteAddress;
    private String userAddress;
    /**
     * courierName comes from the JSON key "name", and it is written first to the Parcel even
     * though it is declared after most fields.
     */
    @JSONField(name = "name")
    private String courierName;
    private String expressNum;
    private String createTime;
    private String lastTime;
    private String endTime;

    public SubmitPackageData() {
    }

    public String getLastTime() {
        // TextUtils.equals treats two nulls as equal, so when both fields are null, or both hold
        // "A", the result is ""; when lastTime is "B" and createTime is "A", it returns "B".
        return TextUtils.equals(lastTime, createTime) ? "" : lastTime;
    }

    /**
     * Refills an existing instance using the same order as the Parcel constructor; if
     * writeToParcel changes, this method and that constructor both have to change with it.
     */
    public void readFromParcel(Parcel in) {
        this.courierName = in.readString();
        this.deliveryPhone = in.readString();
        this.pickUpCode = in.readString();
        this.label = in.readString();
        this.express = in.readString();
        this.date = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.siteAddress = in.readString();
        this.userAddress = in.readString();
        this.expressNum = in.readString();
        this.createTime = in.readString();
        this.lastTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Writes fourteen strings starting with courierName; the Parcel constructor and readFromParcel
     * read them back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courierName);
        dest.writeString(this.deliveryPhone);
        dest.writeString(this.pickUpCode);
        dest.writeString(this.label);
        dest.writeString(this.express);
        dest.writeString(this.date);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.siteAddress);
        dest.writeString(this.userAddress);
        dest.writeString(this.expressNum);
        dest.writeString(this.createTime);
        dest.writeString(this.lastTime);
        dest.writeString(this.endTime);
    }

    /**
     * Reads the same fourteen strings in the same order as readFromParcel, so the two must change
     * together.
     */
    public SubmitPackageData(Parcel in) {
        this.courierName = in.readString();
        this.deliveryPhone = in.readString();
        this.pickUpCode = in.readString();
        this.label = in.readString();
        this.express = in.readString();
        this.date = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.siteAddress = in.readString();
        this.userAddress = in.readString();
        this.expressNum = in.readString();
        this.createTime = in.readString();
        this.lastTime = in.readString();
        this.endTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpressNum() {
        return this.expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Stores the raw value; getLastTime still returns "" whenever this equals createTime.
     */
    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
