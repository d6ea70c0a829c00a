/*
 * Adds a total amount string and a total count string to the paged list of IncomeItem rows held by
 * BasePageInfo, and can be carried in a Parcel.
 */
package com.prilator.bgw.delivery.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilator.bgw.delivery.retrofit.BasePageInfo;

import java.util.List;

public class IncomePageInfo extends BasePageInfo<List<IncomeDetail.IncomeItem>> implements Parcelable {

    private String allAmount;
    private String allCnt;

    public IncomePageInfo() {
    }

    /**
     * Reads allAmount and then allCnt, the same order writeToParcel writes them; changing the
     * order on only one side would swap the two values.
     */
    public IncomePageInfo(Parcel in) {
        allAmount = in.readString();
        allCnt = in.readString();
    }

    public static final Creator<IncomePageInfo> CREATOR = new Creator<IncomePageInfo>() {
        @Override
        public IncomePageInfo createFromParcel(Parcel in) {
            return new IncomePageInfo(in);
        }

        @Override
        public IncomePageInfo[] newArray(int size) {
            return new IncomePageInfo[size];
        }
    };

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getAllCnt() {
        return allCnt;
    }

    public void setAllCnt(String allCnt) {
        this.allCnt = allCnt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allAmount);
        dest.writeString(allCnt);
    }
}
