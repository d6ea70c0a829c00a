/*
 * Holds one invite record: the invited phone number, the registration time, a numeric status with
 * its own text, and a reward. It goes through a Parcel in a fixed order that differs from the
 * field declaration order.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteHistoryItem implements Parcelable {
    private String userPhone;
    private String registerTime;
    /**
     * The int status and statusText are stored separately, so setting one does not update the
     * other.
     */
    private int status;
    private String statusText;
    private String reward;

    public InviteHistoryItem() {
    }

    /**
     * 1.必须按与读取相同的顺序封装数据，不然会出现获取数据出错
     * 2.序列化对象
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userPhone);
        dest.writeString(this.registerTime);
        dest.writeInt(this.status);
        // reward is written before statusText even though it is declared after it; the constructor
        // reads in the same order. Both are strings, so swapping them on one side alone would
        // silently exchange the two values.
        dest.writeString(this.reward);
        dest.writeString(this.statusText);
    }

    /**
     * 1.必须按与写入相同的顺序读取数据，不然会出现获取数据出错
     * 2.反序列化对象
     */
    public InviteHistoryItem(Parcel in) {
        this.userPhone = in.readString();
        this.registerTime = in.readString();
        // The int sits between two strings here; it must stay third on both sides.
        this.status = in.readInt();
        this.reward = in.readString();
        this.statusText = in.readString();

    }

    public static final Creator<InviteHistoryItem> CREATOR = new Creator<InviteHistoryItem>() {
        @Override
        public InviteHistoryItem createFromParcel(Parcel source) {
            return new InviteHistoryItem(source);
        }

        @Override
        public InviteHistoryItem[] newArray(int size) {
            return new InviteHistoryItem[size];
        }
    };

    /**
     * Returns 0 because every field is a String or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
