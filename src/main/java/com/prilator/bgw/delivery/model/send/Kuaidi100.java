/*
 * Carries a login state together with a login URL, a QR code URL and a message. It can be passed
 * between Android components as a Parcelable and has no logic beyond reading and writing these
 * four fields.
 */
package com.prilator.bgw.delivery.model.send;

import android.os.Parcel;
import android.os.Parcelable;

public class Kuaidi100 implements Parcelable {

    private boolean isLogin;
    private String loginUrl;
    private String qrCodeUrl;
    private String msg;



    /**
     * Writes the boolean as one byte, then the three strings. The Parcel constructor must read
     * them in this same order, or each string lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.loginUrl);
        dest.writeString(this.qrCodeUrl);
        dest.writeString(this.msg);
    }

    public Kuaidi100() {
    }

    public Kuaidi100(Parcel in) {
        this.isLogin = in.readByte() != 0;
        this.loginUrl = in.readString();
        this.qrCodeUrl = in.readString();
        this.msg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor. The framework looks this field up by its
     * exact name.
     */
    public static final Creator<Kuaidi100> CREATOR = new Creator<Kuaidi100>() {
        @Override
        public Kuaidi100 createFromParcel(Parcel source) {
            return new Kuaidi100(source);
        }

        @Override
        public Kuaidi100[] newArray(int size) {
            return new Kuaidi100[size];
        }
    };

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
