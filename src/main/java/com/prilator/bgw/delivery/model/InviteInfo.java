/*
 * Holds a user's invite code, name, phone number and url, and carries them through a Parcel as
 * four strings in one fixed order.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Exact field order in the Parcel is inviteCode, name, phoneNum, url.
 */
public class InviteInfo implements Parcelable {
    private String inviteCode;
    private String name;
    private String phoneNum;
    private String url;

    public InviteInfo() {
    }

    /**
     * 1.必须按与读取相同的顺序封装数据，不然会出现获取数据出错
     * 2.序列化对象
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four are strings, so a mismatch with the read order would raise no error and would
        // just move values into the wrong fields.
        dest.writeString(this.inviteCode);
        dest.writeString(this.name);
        dest.writeString(this.phoneNum);
        dest.writeString(this.url);
    }

    /**
     * 1.必须按与写入相同的顺序读取数据，不然会出现获取数据出错
     * 2.反序列化对象
     */
    public InviteInfo(Parcel in) {
        this.inviteCode = in.readString();
        this.name = in.readString();
        this.phoneNum = in.readString();
        this.url = in.readString();
    }

    /**
     * The framework rebuilds instances through the Parcel constructor via createFromParcel.
     */
    public static final Creator<InviteInfo> CREATOR = new Creator<InviteInfo>() {
        @Override
        public InviteInfo createFromParcel(Parcel source) {
            return new InviteInfo(source);
        }

        @Override
        public InviteInfo[] newArray(int size) {
            return new InviteInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUrl() {
        return url;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
