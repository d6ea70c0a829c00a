/*
 * One page of sending history: two paging integers, two values for today kept as strings, and the
 * list of SendHistoryItem rows. It is parcelled field by field, and the rows are handed off to
 * SendHistoryItem's own parcel code.
 */
package com.prilator.bgw.delivery.model.send;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendHistory  implements Parcelable {

    /**
     * Plain ints with no range checks here. A freshly built instance has both at 0.
     */
    private int pageCount;
    private int pagerNum;
    /**
     * Kept as strings, so this class does no number formatting or parsing.
     */
    private String todayCnt;
    private String todaySalary;
    private List<SendHistoryItem>
            values;


    /**
     * values goes last through writeTypedList. That call writes a length and then each item via
     * the item's writeToParcel, or writes -1 for a null list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageCount);
        dest.writeInt(this.pagerNum);
        dest.writeString(this.todayCnt);
        dest.writeString(this.todaySalary);
        dest.writeTypedList(this.values);
    }

    public SendHistory() {
    }

    public SendHistory(Parcel in) {
        this.pageCount = in.readInt();
        this.pagerNum = in.readInt();
        this.todayCnt = in.readString();
        this.todaySalary = in.readString();
        // createTypedArrayList rebuilds each row with SendHistoryItem.CREATOR and returns null
        // when a null list was written, so getValues can return null.
        this.values = in.createTypedArrayList(SendHistoryItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendHistory> CREATOR = new Creator<SendHistory>() {
        @Override
        public SendHistory createFromParcel(Parcel source) {
            return new SendHistory(source);
        }

        @Override
        public SendHistory[] newArray(int size) {
            return new SendHistory[size];
        }
    };

    public int getPageCount() {
        return pageCount;
    }

    public int getPagerNum() {
        return pagerNum;
    }

    public String getTodayCnt() {
        return todayCnt;
    }

    public String getTodaySalary() {
        return todaySalary;
    }

    public List<SendHistoryItem> getValues() {
        return values;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPagerNum(int pagerNum) {
        this.pagerNum = pagerNum;
    }

    public void setTodayCnt(String todayCnt) {
        this.todayCnt = todayCnt;
    }

    public void setTodaySalary(String todaySalary) {
        this.todaySalary = todaySalary;
    }

    public void setValues(List<SendHistoryItem> values) {
        this.values = values;
    }
}
