/*
 * Holds a total count and a list of UserPackage entries, and carries them between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point the framework calls
 * to rebuild an instance.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AssignPacks implements Parcelable {
    /**
     * Kept separately from values and parcelled on its own, so nothing here forces it to equal
     * values.size().
     */
    private int total;
    private List<UserPackage> values;

    public AssignPacks() {
    }

    /**
     * 1.必须按与读取相同的顺序封装数据，不然会出现获取数据出错
     * 2.序列化对象
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        // A typed list stores a length followed by each element's own writeToParcel output; the
        // element layout is therefore defined by UserPackage.
        dest.writeTypedList(this.values);
    }

    /**
     * 1.必须按与写入相同的顺序读取数据，不然会出现获取数据出错
     * 2.反序列化对象
     */
    public AssignPacks(Parcel in) {
        this.total = in.readInt();
        // Must stay paired with writeTypedList above; createTypedArrayList rebuilds each element
        // through UserPackage.CREATOR, and a list written as null reads back as null.
        this.values = in.createTypedArrayList(UserPackage.CREATOR);
    }

    public static final Creator<AssignPacks> CREATOR = new Creator<AssignPacks>() {
        @Override
        public AssignPacks createFromParcel(Parcel source) {
            return new AssignPacks(source);
        }

        @Override
        public AssignPacks[] newArray(int size) {
            return new AssignPacks[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UserPackage> getValues() {
        return values;
    }

    public void setValues(List<UserPackage> values) {
        this.values = values;
    }
}
