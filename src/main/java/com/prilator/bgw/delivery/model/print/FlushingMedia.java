/*
 * Describes one picture entry with a local file path, a file name, a price, a quantity and a size
 * type. It feeds GridPicView2 through the two IMedia methods, isAddPic and getPath, and is passed
 * between components as a Parcelable. isAddPic and filePath are left out of fastjson output but
 * are still written to the parcel.
 */
package com.prilator.bgw.delivery.model.print;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.lambda.widget.GridPicView2;

import java.util.UUID;

public class FlushingMedia implements GridPicView2.IMedia, Parcelable {
    /**
     * Excluded from JSON serialization, so it never reaches the serialized form. It is still
     * parcelled as a byte.
     */
    @JSONField(serialize = false)
    private boolean isAddPic;
    private String desc;
    private String fileId;
    private String fileName;
    /**
     * The value getPath returns to the grid. Like isAddPic, it is skipped in JSON output but
     * survives parcelling.
     */
    @JSONField(serialize = false)
    private String filePath;
    private double price;
    private int quantity;
    private String rinseId;
    private int sizeType;

    @Override
    public boolean isAddPic() {
        return isAddPic;
    }

    @Override
    public String getPath() {
        return filePath;
    }

    public void setAddPic(boolean addPic) {
        isAddPic = addPic;
    }


    /**
     * Must mirror the Parcel constructor field for field. The boolean goes out first as one byte,
     * 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isAddPic ? (byte) 1 : (byte) 0);
        dest.writeString(this.desc);
        dest.writeString(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeDouble(this.price);
        dest.writeInt(this.quantity);
        dest.writeString(this.rinseId);
        dest.writeInt(this.sizeType);
    }

    public FlushingMedia() {
    }

    /**
     * Sets only the flag. Every other field keeps its default, so getPath returns null and
     * quantity is 0.
     */
    public FlushingMedia(boolean isAddPic) {
        this.isAddPic = isAddPic;
    }


    /**
     * Names the file with a random UUID followed by .png, so two calls with the same path still
     * get different names. desc, fileId, rinseId, price and sizeType keep their defaults.
     */
    public FlushingMedia(String path, int quantity) {
        filePath = path;
        fileName=UUID.randomUUID()+".png";
        this.quantity=quantity;
    }


    /**
     * Reads in writeToParcel's order; any non-zero first byte counts as true.
     */
    public FlushingMedia(Parcel in) {
        this.isAddPic = in.readByte() != 0;
        this.desc = in.readString();
        this.fileId = in.readString();
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.price = in.readDouble();
        this.quantity = in.readInt();
        this.rinseId = in.readString();
        this.sizeType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlushingMedia> CREATOR = new Creator<FlushingMedia>() {
        @Override
        public FlushingMedia createFromParcel(Parcel source) {
            return new FlushingMedia(source);
        }

        @Override
        public FlushingMedia[] newArray(int size) {
            return new FlushingMedia[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRinseId() {
        return rinseId;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRinseId(String rinseId) {
        this.rinseId = rinseId;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }
}
