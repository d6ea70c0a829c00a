/*
 * Describes one express carrier option, with its name, code, id, logo and several price figures
 * kept as Strings. It also serves as a FlowLayout.IFlowObject, supplying a view id and a display
 * name for a flow of selectable items. The Parcel carries eight strings in a fixed order. The
 * generated id is not parcelled, so a rebuilt copy gets a new id.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lambda.widget.FlowLayout;
import com.lambda.widget.ViewIdGenerator;

public class Express implements Parcelable, FlowLayout.IFlowObject {
    /**
     * A single shared instance built once at class load, with only a name and a code set; because
     * it has setters, a change made through any reference is seen by every user.
     */
    public static final Express OTHER = new Express("其他", "");
    /**
     * Assigned from ViewIdGenerator on every construction, including the Parcel constructor. It is
     * final and never written to the Parcel, so an original and its parcelled copy have different
     * ids.
     */
    private final int id = ViewIdGenerator.generateViewId();
    private String expressName;
    private String price;

    /**
     * Sets only the name and the code; all price fields, the logo and expressId stay null.
     */
    public Express(String expressName, String expressCode) {
        this.expressName = expressName;
        this.expressCode = expressCode;
    }

    /**
     * Price and profit figures are Strings and are never parsed here, so any arithmetic on them
     * happens in the caller.
     */
    private String maxProfit;
    private String expressCode;
    private String costPrice;
    private String logoUrl;
    private String expressId;
    private String payablePrice;

    public Express() {
    }

    /**
     * Reads the eight strings in the exact order writeToParcel writes them; the id field is left
     * to its initializer.
     */
    public Express(Parcel source) {
        expressName = source.readString();
        price = source.readString();
        maxProfit = source.readString();
        expressCode = source.readString();
        costPrice = source.readString();
        logoUrl = source.readString();
        expressId = source.readString();
        payablePrice = source.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is name, price, maxProfit, code, costPrice, logo, expressId, payablePrice; it must
        // match the Parcel constructor line for line.
        dest.writeString(expressName);
        dest.writeString(price);
        dest.writeString(maxProfit);
        dest.writeString(expressCode);
        dest.writeString(costPrice);
        dest.writeString(logoUrl);
        dest.writeString(expressId);
        dest.writeString(payablePrice);

    }

    public static final Creator<Express> CREATOR = new Creator<Express>() {
        @Override
        public Express createFromParcel(Parcel source) {
            return new Express(source);
        }

        @Override
        public Express[] newArray(int size) {
            return new Express[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    /**
     * Supplies FlowLayout with this instance's generated id, which differs between instances.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMaxProfit() {
        return maxProfit;
    }

    /**
     * Supplies the flow item label, which is the same value as getExpressName.
     */
    @Override
    public String getName() {
        return expressName;
    }

    public String getPayablePrice() {
        return payablePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMaxProfit(String maxProfit) {
        this.maxProfit = maxProfit;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
