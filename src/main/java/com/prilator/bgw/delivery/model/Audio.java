/*
 * Holds an audio clip's length and file path, and carries them through a Parcel as one long
 * followed by one string.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Audio implements Parcelable {
    private long length;
    private String mFile;

    public Audio() {
    }

    /**
     * Stores both values exactly as given; neither the length nor the path is checked.
     */
    public Audio(long orignLength, String file) {
        this.length = orignLength;
        mFile = file;
    }

    /**
     * 1.必须按与读取相同的顺序封装数据，不然会出现获取数据出错
     * 2.序列化对象
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long goes first and the string second; the Parcel constructor reads in that order,
        // so swapping these lines alone would misread both fields.
        dest.writeLong(this.length);
        dest.writeString(this.mFile);
    }

    /**
     * 1.必须按与写入相同的顺序读取数据，不然会出现获取数据出错
     * 2.反序列化对象
     */
    public Audio(Parcel in) {
        this.length = in.readLong();
        this.mFile = in.readString();
    }

    public static final Creator<Audio> CREATOR = new Creator<Audio>() {
        @Override
        public Audio createFromParcel(Parcel source) {
            return new Audio(source);
        }

        @Override
        public Audio[] newArray(int size) {
            return new Audio[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getFile() {
        return mFile;
    }

    public void setFile(String file) {
        mFile = file;
    }


}
