/*
 * Holds a selectable filter option as a title/value pair with a selected flag, and AllFilter
 * groups three lists of such options. Both types pass through Parcels. selected is written as a
 * single byte, 1 or 0, and read back as true for any non-zero byte. AllFilter writes its three
 * lists one after another using SearchFilter.CREATOR, so SearchFilter's parcel layout is nested
 * inside AllFilter's.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchFilter implements Parcelable {

    public static final Parcelable.Creator<SearchFilter> CREATOR = new Parcelable.Creator<SearchFilter>() {
        @Override
        public SearchFilter createFromParcel(Parcel source) {
            return new SearchFilter(source);
        }

        @Override
        public SearchFilter[] newArray(int size) {
            return new SearchFilter[size];
        }
    };
    private String title;
    private String value;
    /**
     * Neither constructor sets this, so a new option starts unselected; only setSelected or a
     * Parcel read changes it.
     */
    private boolean selected;

    /**
     * Sets title and value only and leaves selected false.
     */
    public SearchFilter(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public SearchFilter() {
    }

    /**
     * Reads title, value, then the flag byte, the same order writeToParcel uses; reordering one
     * side alone swaps fields or misreads the byte.
     */
    public SearchFilter(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Bundles status, order and express option lists so that all three can travel in one Parcel.
     */
    public static class AllFilter implements Parcelable {

        public static final Parcelable.Creator<AllFilter> CREATOR = new Parcelable.Creator<AllFilter>() {
            @Override
            public AllFilter createFromParcel(Parcel source) {
                return new AllFilter(source);
            }

            @Override
            public AllFilter[] newArray(int size) {
                return new AllFilter[size];
            }
        };
        private List<SearchFilter> statusConditions;
        private List<SearchFilter> orderConditions;
        private List<SearchFilter> expressConditions;

        public AllFilter() {
        }

        /**
         * The lists must be read in the order status, order, express, as written; a list written
         * as null comes back null rather than empty.
         */
        public AllFilter(Parcel in) {
            this.statusConditions = in.createTypedArrayList(SearchFilter.CREATOR);
            this.orderConditions = in.createTypedArrayList(SearchFilter.CREATOR);
            this.expressConditions = in.createTypedArrayList(SearchFilter.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.statusConditions);
            dest.writeTypedList(this.orderConditions);
            dest.writeTypedList(this.expressConditions);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<SearchFilter> getExpressConditions() {
            return expressConditions;
        }

        public void setExpressConditions(List<SearchFilter> expressConditions) {
            this.expressConditions = expressConditions;
        }

        public List<SearchFilter> getOrderConditions() {
            return orderConditions;
        }

        public void setOrderConditions(List<SearchFilter> orderConditions) {
            this.orderConditions = orderConditions;
        }

        public List<SearchFilter> getStatusConditions() {
            return statusConditions;
        }

        public void setStatusConditions(List<SearchFilter> statusConditions) {
            this.statusConditions = statusConditions;
        }
    }

}
