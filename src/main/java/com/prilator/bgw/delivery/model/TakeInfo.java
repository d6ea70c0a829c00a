/*
 * Carries a pickup or delivery note: an int type, text content and a list of attached files, each
 * an ExtInfo with a duration, a file reference and a video thumbnail. Both classes are Parcelable,
 * so they can be passed between Android components, and the fastjson annotations on ExtInfo rename
 * its fields when it is mapped to or from JSON.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 取派件备注
 */
public class TakeInfo implements Parcelable {

    /**
     * Rebuilds a TakeInfo through the Parcel constructor; Android looks this field up by name when
     * unparcelling.
     */
    public static final Creator<TakeInfo> CREATOR = new Creator<TakeInfo>() {
        @Override
        public TakeInfo createFromParcel(Parcel in) {
            return new TakeInfo(in);
        }

        @Override
        public TakeInfo[] newArray(int size) {
            return new TakeInfo[size];
        }
    };
    /**
     * Held as a plain int; nothing in this class converts it to or from the Type enum below.
     */
    private int type;   //文本、语音、图片、视频

    private String content;

    private List<ExtInfo> fileList;

    public TakeInfo() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side alone would
     * shift every later value.
     */
    public TakeInfo(Parcel in) {
        type = in.readInt();
        content = in.readString();
        // Yields null when a null list was written, so getFileList can return null after a round
        // trip.
        fileList = in.createTypedArrayList(ExtInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeTypedList(fileList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public List<ExtInfo> getFileList() {
        return fileList;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileList(List<ExtInfo> fileList) {
        this.fileList = fileList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public enum Type {
        TEXT, AUDIO, PICTURE, VIDEO
    }

    public static class ExtInfo implements Parcelable {

        public static final Creator<ExtInfo> CREATOR = new Creator<ExtInfo>() {
            @Override
            public ExtInfo createFromParcel(Parcel in) {
                return new ExtInfo(in);
            }

            @Override
            public ExtInfo[] newArray(int size) {
                return new ExtInfo[size];
            }
        };
        private long avTime;   //音视频时长
        /**
         * Maps the JSON key "name" onto this field, so the file reference arrives under that key
         * rather than "url".
         */
        @JSONField(name = "name")
        private String url;
        @JSONField(name = "videoThumbImgName")
        private String videoThumbImg;   //视频缩略图

        public ExtInfo() {
        }

        public ExtInfo(Parcel in) {
            avTime = in.readLong();
            url = in.readString();
            videoThumbImg = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(avTime);
            dest.writeString(url);
            dest.writeString(videoThumbImg);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public long getAvTime() {
            return avTime;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoThumbImg() {
            return videoThumbImg;
        }

        public void setAvTime(long avTime) {
            this.avTime = avTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoThumbImg(String videoThumbImg) {
            this.videoThumbImg = videoThumbImg;
        }
    }

}
