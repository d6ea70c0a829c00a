/*
 * Holds one name string and six int counters, and carries them across Android Parcels.
 * writeToParcel writes the string and then the ints in a fixed order. The Parcel constructor and
 * readFromParcel read them back in that same order. CREATOR is how the Parcelable machinery
 * rebuilds instances from a Parcel.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageData implements Parcelable{

    /**
     * Single instances come from the Parcel constructor; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<PackageData> CREATOR = new Creator<PackageData>() {
        public PackageData createFromParcel(Parcel in) {
            return new PackageData(in);
        }

        public PackageData[] newArray(int size) {
            return new PackageData[size];
        }
    };
    private String expressName;


    /**
     * 总计
     */
    private int total;

    private int mdrTotal;

    private int endTotal;

    private int wjTotal;

    private int ztTotal;

    private int thTotal;

    public PackageData() {
    }


    /**
     * Refills an existing instance with the constructor's exact read sequence, so any change to
     * the write order must be copied here and in the constructor, or values land in the wrong
     * fields.
     */
    public void readFromParcel(Parcel in) {
        expressName = in.readString();
        total = in.readInt();
        mdrTotal = in.readInt();
        endTotal = in.readInt();
        wjTotal = in.readInt();
        ztTotal = in.readInt();
        thTotal = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so readers rely on this order: expressName, total,
        // mdrTotal, endTotal, wjTotal, ztTotal, thTotal; a null expressName reads back as null.
        dest.writeString(expressName);
        dest.writeInt(total);
        dest.writeInt(mdrTotal);
        dest.writeInt(endTotal);
        dest.writeInt(wjTotal);
        dest.writeInt(ztTotal);
        dest.writeInt(thTotal);
    }

    /**
     * Must match writeToParcel read for read; swapping two reads silently exchanges those
     * counters.
     */
    public PackageData(Parcel in) {
        expressName = in.readString();
        total = in.readInt();
        mdrTotal = in.readInt();
        endTotal = in.readInt();
        wjTotal = in.readInt();
        ztTotal = in.readInt();
        thTotal = in.readInt();
    }

    public int getEndTotal() {
        return endTotal;
    }

    public String getExpressName() {
        return expressName;
    }

    public int getMdrTotal() {
        return mdrTotal;
    }

    public int getThTotal() {
        return thTotal;
    }

    public int getTotal() {
        return total;
    }

    public int getWjTotal() {
        return wjTotal;
    }

    public int getZtTotal() {
        return ztTotal;
    }

    public void setEndTotal(int endTotal) {
        this.endTotal = endTotal;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setMdrTotal(int mdrTotal) {
        this.mdrTotal = mdrTotal;
    }

    public void setThTotal(int thTotal) {
        this.thTotal = thTotal;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWjTotal(int wjTotal) {
        this.wjTotal = wjTotal;
    }

    public void setZtTotal(int ztTotal) {
        this.ztTotal = ztTotal;
    }
}
