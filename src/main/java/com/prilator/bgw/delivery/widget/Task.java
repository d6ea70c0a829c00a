/*
 * A Parcelable pair of title and content strings, written and read back in that order.
 */
package com.prilator.bgw.delivery.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class Task implements Parcelable {

    public String title;
    public String content;

    public Task(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(title);
        dest.writeString(content);
    }


    public static final Creator<Task> CREATOR = new Creator<Task>() {

        @Override
        public Task createFromParcel(Parcel source) {
            Task task = new Task(source);
            return task;
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    public Task() {
    }

    /**
     * Must read title then content, matching the order in writeToParcel.
     */
    public Task(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Leaves content null.
     */
    public Task(String title) {
        this.title = title;
    }
}
