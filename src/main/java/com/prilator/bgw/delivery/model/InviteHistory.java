/*
 * Holds one page of invite history, with page counters, overall and monthly invite counts and
 * rewards, and the list of InviteHistoryItem records. writeToParcel writes two ints, four strings
 * and then the typed list, and the Parcel constructor reads them back in the same order. Counts
 * and rewards are Strings, so nothing here computes or checks them.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InviteHistory implements Parcelable {
    /**
     * pageCount and pagerNum are parcelled first, as ints, before any string.
     */
    private int pageCount;
    private int pagerNum;
    /**
     * Counts are text, so the monthly figure is not checked against the overall figure.
     */
    private String inviteCount;
    private String monthInviteCount;

    private String reward;
    private String monthReward;

    /**
     * Element layout in the Parcel is defined by InviteHistoryItem's own writeToParcel.
     */
    private List<InviteHistoryItem> values;

    public InviteHistory() {
    }

    /**
     * 1.必须按与读取相同的顺序封装数据，不然会出现获取数据出错
     * 2.序列化对象
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints must precede the strings on both sides; reading a string where an int was
        // written would shift every later field.
        dest.writeInt(this.pageCount);
        dest.writeInt(this.pagerNum);
        dest.writeString(this.inviteCount);
        dest.writeString(this.monthInviteCount);
        dest.writeString(this.reward);
        dest.writeString(this.monthReward);
        dest.writeTypedList(this.values);
    }

    /**
     * 1.必须按与写入相同的顺序读取数据，不然会出现获取数据出错
     * 2.反序列化对象
     */
    public InviteHistory(Parcel in) {
        this.pageCount = in.readInt();
        this.pagerNum = in.readInt();
        this.inviteCount = in.readString();
        this.monthInviteCount = in.readString();
        this.reward = in.readString();
        this.monthReward = in.readString();
        // Rebuilds each element through InviteHistoryItem.CREATOR; a list written as null reads
        // back as null.
        this.values = in.createTypedArrayList(InviteHistoryItem.CREATOR);
    }

    /**
     * Both factory methods delegate directly to the Parcel constructor or to plain array
     * allocation.
     */
    public static final Creator<InviteHistory> CREATOR = new Creator<InviteHistory>() {
        @Override
        public InviteHistory createFromParcel(Parcel source) {
            return new InviteHistory(source);
        }

        @Override
        public InviteHistory[] newArray(int size) {
            return new InviteHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInviteCount() {
        return inviteCount;
    }

    public String getMonthInviteCount() {
        return monthInviteCount;
    }

    public String getMonthReward() {
        return monthReward;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPagerNum() {
        return pagerNum;
    }

    public String getReward() {
        return reward;
    }

    public List<InviteHistoryItem> getValues() {
        return values;
    }

    public void setInviteCount(String inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setMonthInviteCount(String monthInviteCount) {
        this.monthInviteCount = monthInviteCount;
    }

    public void setMonthReward(String monthReward) {
        this.monthReward = monthReward;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPagerNum(int pagerNum) {
        this.pagerNum = pagerNum;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setValues(List<InviteHistoryItem> values) {
        this.values = values;
    }
}
