/*
 * Carries a push message's state and content strings and makes them Parcelable, so they can be
 * passed between Android components.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMsg implements Parcelable {

    private String state;
    private String content;

    public PushMsg() {
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        dest.writeString(this.content);
    }

    /**
     * Reads state, then content, the order writeToParcel writes them; swapping either side would
     * exchange the two values.
     */
    public PushMsg(Parcel in) {
        this.state = in.readString();
        this.content = in.readString();
    }

    /**
     * Lets Android rebuild PushMsg objects and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<PushMsg> CREATOR = new Parcelable.Creator<PushMsg>() {
        @Override
        public PushMsg createFromParcel(Parcel source) {
            return new PushMsg(source);
        }

        @Override
        public PushMsg[] newArray(int size) {
            return new PushMsg[size];
        }
    };
}
