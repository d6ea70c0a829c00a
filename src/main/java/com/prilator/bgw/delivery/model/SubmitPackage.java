/*
 * Bundles a list of PlainPackage entries with four identifying strings so the whole batch can be
 * sent as JSON or passed as a Parcel. The list constructor turns each UserPackage into a
 * PlainPackage through PlainPackage.copy, keeping the input order. The parcel layout is the four
 * strings followed by the list, written with PlainPackage.CREATOR. Two fields carry upper-case
 * JSON keys through fastjson annotations.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class SubmitPackage implements Parcelable {

    public static final Parcelable.Creator<SubmitPackage> CREATOR = new Parcelable.Creator<SubmitPackage>() {
        @Override
        public SubmitPackage createFromParcel(Parcel source) {
            return new SubmitPackage(source);
        }

        @Override
        public SubmitPackage[] newArray(int size) {
            return new SubmitPackage[size];
        }
    };
    /**
     * Starts as an empty ArrayList in every constructor, but setValues or a Parcel holding a null
     * list can leave it null.
     */
    private List<PlainPackage> values;
    private String phoneNum;
    private String shopId;
    /**
     * fastjson uses the upper-case key "OAUTHCODE" here; the field's lower-case first letter is
     * why the accessors are named getoAUTHCODE and setoAUTHCODE.
     */
    @JSONField(name = "OAUTHCODE")
    private String oAUTHCODE;
    @JSONField(name = "UNIQUENUM")
    private String uNIQUENUM;

    public SubmitPackage() {
        this.values = new ArrayList<PlainPackage>();
    }

    /**
     * userPackages must be non-null, or size() throws; it walks the list by index, so values[i] is
     * built from userPackages[i].
     */
    public SubmitPackage(String phoneNum, String shopId, String oAUTHCODE, String uNIQUENUM, List<UserPackage> userPackages) {
        this.values = new ArrayList<PlainPackage>();
        this.phoneNum = phoneNum;
        this.shopId = shopId;
        this.oAUTHCODE = oAUTHCODE;
        this.uNIQUENUM = uNIQUENUM;
        for (int i = 0; i < userPackages.size(); i++) {
            this.values.add(PlainPackage.copy(userPackages.get(i)));
        }
    }

    /**
     * Reads four strings, then the list, the same order writeToParcel writes, even though values
     * is declared first.
     */
    public SubmitPackage(Parcel in) {
        this.values = new ArrayList<PlainPackage>();
        this.phoneNum = in.readString();
        this.shopId = in.readString();
        this.oAUTHCODE = in.readString();
        this.uNIQUENUM = in.readString();
        // Replaces the empty list made above; if a null list was written, values becomes null
        // here.
        this.values = in.createTypedArrayList(PlainPackage.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNum);
        dest.writeString(this.shopId);
        dest.writeString(this.oAUTHCODE);
        dest.writeString(this.uNIQUENUM);
        dest.writeTypedList(this.values);
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Hands out the stored list itself under a wildcard type, so callers can read entries but
     * cannot add to it without a cast.
     */
    public List<? extends PlainPackage> getValues() {
        return values;
    }

    public void setValues(List<PlainPackage> values) {
        this.values = values;
    }

    public String getoAUTHCODE() {
        return oAUTHCODE;
    }

    public void setoAUTHCODE(String oAUTHCODE) {
        this.oAUTHCODE = oAUTHCODE;
    }

    public String getuNIQUENUM() {
        return uNIQUENUM;
    }

    public void setuNIQUENUM(String uNIQUENUM) {
        this.uNIQUENUM = uNIQUENUM;
    }


}
