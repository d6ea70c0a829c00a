/*
 * Holds a wallet summary: string amounts plus a flag for whether a bank card is bound. The Parcel
 * constructor and writeToParcel walk the fields in one fixed order.
 */
package com.prilator.bgw.delivery.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyDetail implements Parcelable {

    private String msgAmount;
    private String allIncome;
    private String todayIncome;
    private boolean isBindBank;
    private String canCash;

    public PropertyDetail() {
    }

    /**
     * The order is three strings, a byte for isBindBank, then canCash. Because the byte sits
     * between strings, a field inserted on one side only would misread both the flag and canCash.
     * Any non-zero byte reads as true.
     */
    public PropertyDetail(Parcel in) {
        msgAmount = in.readString();
        allIncome = in.readString();
        todayIncome = in.readString();
        isBindBank = in.readByte() != 0;
        canCash = in.readString();
    }

    public static final Creator<PropertyDetail> CREATOR = new Creator<PropertyDetail>() {
        @Override
        public PropertyDetail createFromParcel(Parcel in) {
            return new PropertyDetail(in);
        }

        @Override
        public PropertyDetail[] newArray(int size) {
            return new PropertyDetail[size];
        }
    };

    public String getMsgAmount() {
        return msgAmount;
    }

    public void setMsgAmount(String msgAmount) {
        this.msgAmount = msgAmount;
    }

    public String getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    /**
     * The getter is named isIsBindBank for the field isBindBank. Under the JavaBeans naming rule,
     * tools that derive property names from getters read it as the property isBindBank.
     */
    public boolean isIsBindBank() {
        return isBindBank;
    }

    public void setIsBindBank(boolean isBindBank) {
        this.isBindBank = isBindBank;
    }

    public String getCanCash() {
        return canCash;
    }

    public void setCanCash(String canCash) {
        this.canCash = canCash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgAmount);
        dest.writeString(allIncome);
        dest.writeString(todayIncome);
        // Writes true as 1 and false as 0.
        dest.writeByte((byte) (isBindBank ? 1 : 0));
        dest.writeString(canCash);
    }
}
