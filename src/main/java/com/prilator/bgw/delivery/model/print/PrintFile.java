package com.prilator.bgw.delivery.model.print;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file of a print order: its name, size, page count, copies and price.
 */
public class PrintFile implements Parcelable {
    private String fileName;
    private String fileSize;
    private String pageCnt;
    private String price;
    private int quantity;

    public PrintFile() {
    }

    protected PrintFile(Parcel in) {
        this.fileName = in.readString();
        this.fileSize = in.readString();
        this.pageCnt = in.readString();
        this.price = in.readString();
        this.quantity = in.readInt();
    }

    public static final Creator<PrintFile> CREATOR = new Creator<PrintFile>() {
        @Override
        public PrintFile createFromParcel(Parcel source) {
            return new PrintFile(source);
        }

        @Override
        public PrintFile[] newArray(int size) {
            return new PrintFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.fileSize);
        dest.writeString(this.pageCnt);
        dest.writeString(this.price);
        dest.writeInt(this.quantity);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getPageCnt() {
        return pageCnt;
    }

    public void setPageCnt(String pageCnt) {
        this.pageCnt = pageCnt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
