// Stand-in for Alibaba push's CPushMessage: one pushed message (id, title, content), parcelable for intents.
package com.alibaba.sdk.android.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class CPushMessage implements Parcelable {

    private final String messageId;
    private String title;
    private String content;

    public CPushMessage() {
        this.messageId = UUID.randomUUID().toString();
    }

    protected CPushMessage(Parcel in) {
        messageId = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Creator<CPushMessage> CREATOR = new Creator<CPushMessage>() {
        @Override
        public CPushMessage createFromParcel(Parcel in) {
            return new CPushMessage(in);
        }

        @Override
        public CPushMessage[] newArray(int size) {
            return new CPushMessage[size];
        }
    };
}
