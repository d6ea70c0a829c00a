package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A note a courier keeps on a customer: who wrote it (name, avatar), the text and its date.
 */
public class GrayList implements Parcelable {
    private String id;
    private String name;
    private String avatar;
    private String content;
    private String date;

    public GrayList() {
    }

    protected GrayList(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.content = in.readString();
        this.date = in.readString();
    }

    public static final Creator<GrayList> CREATOR = new Creator<GrayList>() {
        @Override
        public GrayList createFromParcel(Parcel source) {
            return new GrayList(source);
        }

        @Override
        public GrayList[] newArray(int size) {
            return new GrayList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.date);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
