/*
 * Parcelable record pairing a remark string with an integer count and a selected flag. The Parcel
 * constructor reads remark, count and flag in the same order writeToParcel writes them. selected
 * is stored as one byte, 1 for true and 0 for false, and any non-zero byte reads back as true. The
 * no-argument constructor leaves remark null, count 0 and selected false.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpreadRecord implements Parcelable {

    public static final Creator<SpreadRecord> CREATOR = new Creator<SpreadRecord>() {
        @Override
        public SpreadRecord createFromParcel(Parcel in) {
            return new SpreadRecord(in);
        }

        @Override
        public SpreadRecord[] newArray(int size) {
            return new SpreadRecord[size];
        }
    };
    private String remark;
    private int count;
    private boolean selected;

    public SpreadRecord() {
    }

    /**
     * The read order remark, count, flag must match writeToParcel, because a Parcel is read by
     * position.
     */
    public SpreadRecord(Parcel in) {
        remark = in.readString();
        count = in.readInt();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remark);
        dest.writeInt(count);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
