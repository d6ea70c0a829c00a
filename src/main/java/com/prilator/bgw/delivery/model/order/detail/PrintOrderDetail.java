/*
 * Carries the details of a print order on top of the fields NormalOrderDetail already holds, and
 * moves them between Android components through a Parcel. writeToParcel lets the parent write its
 * data first, then appends this class's two file lists, nine strings and three doubles. The Parcel
 * constructor reads them back in the same order after super(in), and CREATOR routes unparcelling
 * to that constructor. The getters and setters only store and return values; nothing here computes
 * or checks a price.
 */
package com.prilator.bgw.delivery.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilator.bgw.delivery.model.print.FlushingMedia;
import com.prilator.bgw.delivery.model.print.PrintFile;

import java.util.List;

public class PrintOrderDetail extends NormalOrderDetail {

    private String userAvatar;
    private String contentTitle;

    /**
     * These three prices are doubles and travel as writeDouble values, while sumPrice and
     * advancePrice below are strings stored exactly as given, so no arithmetic in this class links
     * the doubles to the string totals.
     */
    private double copyPagePrice;
    private double basePrice;
    private double rinsePrice;

    private String sumPrice;
    private String tip;
    private String titleTip;

    private String desc;

    private String contentTip;

    private String advancePrice;

    /**
     * Both lists are held by reference and the getters return the same list object, so a caller
     * that mutates a returned list changes this detail too.
     */
    private List<PrintFile> printFileList;
    private List<FlushingMedia> photoRinseFileList;
    private String materialInfo;

    public PrintOrderDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the Parcel constructor calls super(in) before
        // reading anything of its own; a new field needs its write appended here and its read
        // placed at the same position in the constructor.
        super.writeToParcel(dest, flags);
        // writeTypedList accepts a null list and createTypedArrayList then yields null, so a
        // missing list comes back as null rather than as an empty list.
        dest.writeTypedList(this.printFileList);
        dest.writeTypedList(this.photoRinseFileList);
        dest.writeString(this.userAvatar);
        dest.writeString(this.advancePrice);
        dest.writeString(this.materialInfo);
        dest.writeString(this.contentTip);
        dest.writeString(this.tip);
        dest.writeString(this.titleTip);
        dest.writeString(this.contentTitle);
        dest.writeString(this.sumPrice);
        dest.writeString(this.desc);
        dest.writeDouble(this.copyPagePrice);
        dest.writeDouble(this.basePrice);
        dest.writeDouble(this.rinsePrice);
    }

    /**
     * Reads in exactly writeToParcel's order; swapping a same-typed pair such as basePrice and
     * rinsePrice would not fail, it would silently put each value into the other's field.
     */
    public PrintOrderDetail(Parcel in) {
        super(in);
        this.printFileList = in.createTypedArrayList(PrintFile.CREATOR);
        this.photoRinseFileList = in.createTypedArrayList(FlushingMedia.CREATOR);
        this.userAvatar = in.readString();
        this.advancePrice = in.readString();
        this.materialInfo = in.readString();
        this.contentTip = in.readString();
        this.tip = in.readString();
        this.titleTip = in.readString();
        this.contentTitle = in.readString();
        this.sumPrice = in.readString();
        this.desc = in.readString();
        this.copyPagePrice = in.readDouble();
        this.basePrice = in.readDouble();
        this.rinsePrice = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Nothing written is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcel calls createFromParcel to rebuild a detail; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<PrintOrderDetail> CREATOR = new Creator<PrintOrderDetail>() {
        public PrintOrderDetail createFromParcel(Parcel source) {
            return new PrintOrderDetail(source);
        }

        public PrintOrderDetail[] newArray(int size) {
            return new PrintOrderDetail[size];
        }
    };

    public String getAdvancePrice() {
        return advancePrice;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public String getContentTip() {
        return contentTip;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public double getCopyPagePrice() {
        return copyPagePrice;
    }

    public String getDesc() {
        return desc;
    }

    public String getMaterialInfo() {
        return materialInfo;
    }

    public List<FlushingMedia> getPhotoRinseFileList() {
        return photoRinseFileList;
    }

    public List<PrintFile> getPrintFileList() {
        return printFileList;
    }

    public double getRinsePrice() {
        return rinsePrice;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getTip() {
        return tip;
    }

    public String getTitleTip() {
        return titleTip;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setAdvancePrice(String advancePrice) {
        this.advancePrice = advancePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setContentTip(String contentTip) {
        this.contentTip = contentTip;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setCopyPagePrice(double copyPagePrice) {
        this.copyPagePrice = copyPagePrice;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMaterialInfo(String materialInfo) {
        this.materialInfo = materialInfo;
    }

    public void setPhotoRinseFileList(List<FlushingMedia> photoRinseFileList) {
        this.photoRinseFileList = photoRinseFileList;
    }

    public void setPrintFileList(List<PrintFile> printFileList) {
        this.printFileList = printFileList;
    }

    public void setRinsePrice(double rinsePrice) {
        this.rinsePrice = rinsePrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitleTip(String titleTip) {
        this.titleTip = titleTip;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
