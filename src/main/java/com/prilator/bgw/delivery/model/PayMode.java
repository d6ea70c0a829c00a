/*
 * Describes one payment option as five strings (title, tip, price, QR address and type) and
 * carries them across Android Parcels in a fixed order. The PAY_TYPE constants give three values
 * for type, but neither the constructors nor setType check that type matches one of them.
 * Instances come from the five-argument constructor, from the empty constructor plus setters, or
 * from CREATOR when a Parcel is unpacked.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PayMode implements Parcelable {
    public static final String PAY_TYPE_ALIPAY = "ALIPAY";
    public static final String PAY_TYPE_WECHAT = "WECHAT";
    public static final String PAY_TYPE_CASH = "CASH";

    /**
     * Both methods delegate to the Parcel constructor and to plain array allocation, so unpacking
     * depends entirely on the read order there.
     */
    public static final Creator<PayMode> CREATOR = new Creator<PayMode>() {
        public PayMode createFromParcel(Parcel in) {
            return new PayMode(in);
        }

        public PayMode[] newArray(int size) {
            return new PayMode[size];
        }
    };
    /**
     * 支付方式
     */
    private String title;

    /**
     * 支付说明
     */
    private String payTip;

    /**
     * 支付金额
     */
    private String price;

    /**
     * 二维码地址
     */
    private String qrUrl;

    /**
     * 支付类型
     */
    private String type;

    public PayMode() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads in the Parcel constructor follow this same order; reordering only one side shifts
        // values, for example price would come back in payTip.
        dest.writeString(title);
        dest.writeString(payTip);
        dest.writeString(price);
        dest.writeString(qrUrl);
        dest.writeString(type);
    }

    /**
     * Parameters follow the same order as the parcel layout, and every string, including price, is
     * stored as given without parsing.
     */
    public PayMode(String title, String payTip, String price, String qrUrl,String type) {
        this.title = title;
        this.payTip = payTip;
        this.price = price;
        this.qrUrl = qrUrl;
        this.type = type;
    }

    public PayMode(Parcel in) {
        title = in.readString();
        payTip = in.readString();
        price = in.readString();
        qrUrl = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPayTip() {
        return payTip;
    }

    public String getPrice() {
        return price;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setPayTip(String payTip) {
        this.payTip = payTip;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
