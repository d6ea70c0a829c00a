/*
 * Models one row of an order list, which may be a package, a commodity or a title, and carries it
 * across Android components as a Parcel. The orderType string drives sortIndex, and compareTo
 * orders rows by that index, then packages by serial number and everything else by shop name and
 * commodity id. Because setOrderType reads storehouse, the storehouse must be set before the order
 * type for a commodity to rank correctly. ChildOrderSection wraps a row, or a header label, for a
 * sectioned list adapter.
 */
package com.prilator.bgw.delivery.model.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.SectionEntity;

public class ChildOrder implements Parcelable, Comparable<ChildOrder> {

    public static final Creator<ChildOrder> CREATOR = new Creator<ChildOrder>() {
        @Override
        public ChildOrder createFromParcel(Parcel in) {
            return new ChildOrder(in);
        }

        @Override
        public ChildOrder[] newArray(int size) {
            return new ChildOrder[size];
        }
    };
    /**
     * Sort ranks stored in sortIndex. Lower values sort first in compareTo, so packages come
     * before local commodities, which come before non-local commodities ranked as TYPE_TITLE.
     */
    public static final int TYPE_PACK = 0;
    public static final int TYPE_COMMODITY = 1;
    public static final int TYPE_TITLE = 2;
    private String commodityId;
    private String name;
    private String cover;
    private String title;
    private double price;
    private boolean isAdd;
    private String orderType;
    /**
     * Defaults to 1 for rows made by the non-Parcel constructors; the Parcel constructor
     * overwrites it with the stored value.
     */
    private int quantity = 1;
    private String specName;
    private String specId;
    private String value1;
    private String value2;
    private String shopId;
    private String commodity_self;
    private String storehouse;
    /**
     * Rank used by compareTo; it is set from orderType by the constructors and setOrderType, or
     * directly by setSortIndex.
     */
    private int sortIndex;

    //页面控制
    private boolean isCompleted;

    private boolean isSelected;
    private boolean isFirstInShop;

    @JSONField(name = "marketName")
    private String shopName;

    private String serialNum;
    private String packagekDate;
    private String labelPrice;
    private String sourceId;
    private boolean isFind;

    public ChildOrder() {
    }

    /**
     * Builds a title row with the fixed type "ORDER_TITLE_TYPE". sortIndex keeps its default 0,
     * the same value as TYPE_PACK, so compareTo ranks it with packages and compares it by
     * serialNum.
     */
    public ChildOrder(String title) {
        this.title = title;
        this.orderType = "ORDER_TITLE_TYPE";
    }

    public ChildOrder(String commodityId, String name, double price, boolean isAdd, String orderType) {
        this.commodityId = commodityId;
        this.name = name;
        this.price = price;
        this.isAdd = isAdd;
        this.orderType = orderType;
        // Only the two known types set sortIndex; any other string, including null, leaves it at
        // 0. Here a commodity always gets TYPE_COMMODITY, since storehouse is not yet set and
        // isLocale is not consulted.
        if (TextUtils.equals(orderType, "TYPE_PACKAGE")) {
            this.sortIndex = TYPE_PACK;
        } else if (TextUtils.equals(orderType, "TYPE_COMMODITY")) {
            this.sortIndex = TYPE_COMMODITY;
        }
    }

    public ChildOrder(String commodityId, String name, String cover, double price, boolean isAdd, String orderType, String specId, String specName) {
        this.commodityId = commodityId;
        this.name = name;
        this.cover = cover;
        this.price = price;
        this.isAdd = isAdd;
        this.orderType = orderType;
        this.specId = specId;
        this.specName = specName;
        // Same ranking as the shorter constructor: a commodity gets TYPE_COMMODITY regardless of
        // storehouse.
        if (TextUtils.equals(orderType, "TYPE_PACKAGE")) {
            this.sortIndex = TYPE_PACK;
        } else if (TextUtils.equals(orderType, "TYPE_COMMODITY")) {
            this.sortIndex = TYPE_COMMODITY;
        }
    }

    /**
     * Field order must mirror writeToParcel exactly; cover is read after specId because that is
     * where it is written, not where it is declared.
     */
    public ChildOrder(Parcel in) {
        commodityId = in.readString();
        name = in.readString();
        title = in.readString();
        price = in.readDouble();
        isAdd = in.readByte() != 0;
        orderType = in.readString();
        quantity = in.readInt();
        specName = in.readString();
        specId = in.readString();
        cover = in.readString();
        value1 = in.readString();
        value2 = in.readString();
        shopId = in.readString();
        commodity_self = in.readString();
        storehouse = in.readString();
        sortIndex = in.readInt();
        isCompleted = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        shopName = in.readString();
        isFirstInShop = in.readByte() != 0;

        serialNum = in.readString();
        packagekDate = in.readString();
        labelPrice = in.readString();
        sourceId = in.readString();
        isFind = in.readByte() != 0;
    }

    /**
     * Any field added here must be written at the matching position in the Parcel constructor, or
     * every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commodityId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeDouble(price);
        dest.writeByte((byte) (isAdd ? 1 : 0));
        dest.writeString(orderType);
        dest.writeInt(quantity);
        dest.writeString(specName);
        dest.writeString(specId);
        dest.writeString(cover);
        dest.writeString(value1);
        dest.writeString(value2);
        dest.writeString(shopId);
        dest.writeString(commodity_self);
        dest.writeString(storehouse);
        dest.writeInt(sortIndex);

        dest.writeByte((byte) (isCompleted ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));

        dest.writeString(shopName);
        dest.writeByte((byte) (isFirstInShop ? 1 : 0));

        dest.writeString(serialNum);
        dest.writeString(packagekDate);
        dest.writeString(labelPrice);
        dest.writeString(sourceId);
        dest.writeByte((byte) (isFind ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodity_self() {
        return commodity_self;
    }

    public String getCover() {
        return cover;
    }

    public String getLabelPrice() {
        return labelPrice;
    }

    public String getName() {
        return name;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPackagekDate() {
        return packagekDate;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public String getStorehouse() {
        return storehouse;
    }

    public String getTitle() {
        return title;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isFind() {
        return isFind;
    }

    public boolean isFirstInShop() {
        return isFirstInShop;
    }

    /**
     * True only when storehouse is exactly "LOCAL"; null or any other value gives false, which
     * setOrderType treats as non-local.
     */
    public boolean isLocale() {
        return TextUtils.equals(this.storehouse, "LOCAL");
    }

    /**
     * True only when storehouse is exactly "NETWORK"; a row with a null storehouse is neither
     * local nor remote.
     */
    public boolean isRemote() {
        return TextUtils.equals(this.storehouse, "NETWORK");
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodity_self(String commodity_self) {
        this.commodity_self = commodity_self;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    /**
     * @param orderType "TYPE_PACKAGE" or "TYPE_COMMODITY"
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
        // Unlike the constructors, this ranks a commodity by storehouse: "LOCAL" gives
        // TYPE_COMMODITY (1), while "NETWORK", null or anything else gives TYPE_TITLE (2), so call
        // setStorehouse first. Other type strings leave sortIndex unchanged rather than resetting
        // it.
        if (TextUtils.equals(orderType, "TYPE_PACKAGE")) {
            this.sortIndex = TYPE_PACK;
        } else if (TextUtils.equals(orderType, "TYPE_COMMODITY")) {
            if (isLocale()) {
                this.sortIndex = TYPE_COMMODITY;
            } else {
                this.sortIndex = TYPE_TITLE;
            }
        }
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFind(boolean find) {
        isFind = find;
    }

    public void setFirstInShop(boolean firstInShop) {
        isFirstInShop = firstInShop;
    }

    public void setLabelPrice(String labelPrice) {
        this.labelPrice = labelPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackagekDate(String packagekDate) {
        this.packagekDate = packagekDate;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Sets the rank directly; a later setOrderType call with a known type replaces it.
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setStorehouse(String storehouse) {
        this.storehouse = storehouse;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    /**
     * Orders by sortIndex ascending. On a tie, packages compare by serialNum and all other ranks
     * by shop, then by commodity id. Example: a package (0) against a local commodity (1) gives 0
     * - 1 = -1, so the package sorts first.
     */
    @Override
    public int compareTo(@NonNull ChildOrder o) {
        if (getSortIndex() == o.getSortIndex()) {
            if (sortIndex == TYPE_PACK) {
                return compareText(serialNum, o.getSerialNum());
            }
            return groupCommodity(o);
        } else {
            return getSortIndex() - o.getSortIndex();
        }
    }

    /**
     * Compares shop names first, and commodityId decides only within the same shop when both ids
     * are non-empty. If either id is missing in the same shop, the result is 0, so a stable sort
     * keeps the two rows in their existing order.
     */
    private int groupCommodity(@NonNull ChildOrder o) {
        boolean bothHaveIds = !TextUtils.isEmpty(getCommodityId()) && !TextUtils.isEmpty(o.getCommodityId());
        int byShop = compareText(getShopName(), o.getShopName());
        if (byShop == 0 && bothHaveIds) {
            return getCommodityId().compareTo(o.getCommodityId());
        } else {
            // An empty or null shop name sorts before any non-empty one.
            return byShop;
        }
    }

    /**
     * Null-tolerant string order: empty and null count as equal and sort before any non-empty
     * text, and otherwise natural String order applies. Example: (null, "A") gives -1, ("", null)
     * gives 0, and ("B", "A") gives a positive value.
     */
    private static int compareText(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            return TextUtils.isEmpty(b) ? 0 : -1;
        }
        return TextUtils.isEmpty(b) ? 1 : a.compareTo(b);
    }

    /**
     * Shows only name, quantity and specName, so two different rows can print alike.
     */
    @Override
    public String toString() {
        return "ChildOrder{" +
                "name='" + name + '\'' +
                ", quantity=" + quantity +
                ", specName='" + specName + '\'' +
                '}';
    }

    //InnerClass

    public static class ChildOrderSection extends SectionEntity<ChildOrder> {


        /**
         * Wraps a ChildOrder as an item row of a sectioned adapter list.
         */
        public ChildOrderSection(ChildOrder childOrder) {
            super(childOrder);
        }

        /**
         * Builds a header entry carrying only the header text, with no ChildOrder.
         */
        public ChildOrderSection(boolean isHeader, String header) {
            super(isHeader, header);
        }

    }

}
