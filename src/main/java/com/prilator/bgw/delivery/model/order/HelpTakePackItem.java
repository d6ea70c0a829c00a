/*
 * Holds one result of a help-take-package request: an order id, a title and a comma-separated
 * cabinet string. It exposes the title and the cabinet codes to HelpTakePackResultView as a
 * ResultItem. It is Parcelable, so results can be passed between Android components.
 */
package com.prilator.bgw.delivery.model.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.prilator.bgw.delivery.widget.take.HelpTakePackResultView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HelpTakePackItem implements HelpTakePackResultView.ResultItem, Parcelable {

    public static final Creator<HelpTakePackItem> CREATOR = new Creator<HelpTakePackItem>() {
        @Override
        public HelpTakePackItem createFromParcel(Parcel in) {
            return new HelpTakePackItem(in);
        }

        @Override
        public HelpTakePackItem[] newArray(int size) {
            return new HelpTakePackItem[size];
        }
    };

    private String cabinets;
    private String orderId;
    private String title;

    public HelpTakePackItem() {
    }

    /**
     * Reads cabinets, orderId and title in the same order writeToParcel writes them.
     */
    public HelpTakePackItem(Parcel in) {
        cabinets = in.readString();
        orderId = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cabinets);
        dest.writeString(orderId);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCabinets() {
        return cabinets;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<String> getCodes() {
        // Null or empty cabinets give null, not an empty list, so the caller must handle null.
        if (TextUtils.isEmpty(cabinets)) {
            return null;
        }

        // Splits on bare commas without trimming, and trailing empty pieces are dropped. Example:
        // "A1, B2," gives ["A1", " B2"].
        String[] array = cabinets.split(",");

        return new ArrayList<>(Arrays.asList(array));
    }

    public void setCabinets(String cabinets) {
        this.cabinets = cabinets;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
