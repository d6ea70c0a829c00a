/*
 * Holds a goods order's detail, exposes part of it through the BaseOrder interface, and passes it
 * between Android components as a Parcelable. writeToParcel fixes one field order; the Parcel
 * constructor and readFromParcel each repeat the matching reads, so all three must change
 * together, and CREATOR uses the constructor. The nested Extra type parcels its own three fields
 * and supplies a name and a formatted price string through ShoppingExtraView.ExtraModel. Commodity
 * lines and extras are parcelled as typed lists rebuilt through the CREATOR of their element
 * types.
 */
package com.prilator.bgw.delivery.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.prilator.bgw.delivery.model.order.BaseOrder;
import com.prilator.bgw.delivery.widget.PackageCommodityView;
import com.lambda.widget.ShoppingExtraView;

import java.util.List;
import java.util.Locale;

/**
 * 商品订单详情的字段，使用时按订单类型选取对应的字段
 */
public class NormalOrderDetail implements Parcelable, BaseOrder {

    /**
     * Order totals are doubles and travel through the parcel as doubles, while each Extra price is
     * a float.
     */
    private double totalPrice;
    private double deliveryPrice;
    private double discountPrice;
    private String orderId;

    /**
     * 用户信息
     */
    private String userName;
    private String userPhoneNum;
    private String userAddress;
    private String sysAddress;
    //详细的地址描述
    private String address;
    private String bussPhoneNum;
    /**
     * 配送员信息
     */
    private String courierName;
    private String courierPhoneNum;
    private String shopName;
    private String remark;
    private List<String> remarkImages;
    private String countTime;
    private String title;
    private String orderTime;
    private String endTime;
    private String outTime;
    private String payType;
    private String payTime;
    private String statusName;
    private String statusTip;
    private String state;
    private String cover;
    private String status;
    private String orderType;
    /**
     * 配送员催单提示语
     */
    @JSONField(name = "reminderInfo")
    private String reminderTip;

    /**
     * Elements of both lists are Parcelable types, written with writeTypedList and rebuilt through
     * each element type's CREATOR.
     */
    private List<PackageCommodityView.PackageCommodity> orders;
    private List<Extra> extraList;

    /**
     * Leaves lists and strings null and prices 0 until the fields are filled.
     */
    public NormalOrderDetail() {
    }

    /**
     * Writes every field in the fixed sequence read back by both the Parcel constructor and
     * readFromParcel; address and bussPhoneNum go first and the three prices follow, which is not
     * the declaration order. A write added, dropped or moved here without the same change in both
     * readers shifts every later value. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.bussPhoneNum);
        // Three doubles in a row; each reader must take them with readDouble in this same order.
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.deliveryPrice);
        dest.writeDouble(this.discountPrice);
        dest.writeString(this.orderId);
        dest.writeString(this.userName);
        dest.writeString(this.reminderTip);
        dest.writeString(this.userAddress);
        dest.writeString(this.userPhoneNum);
        dest.writeString(this.courierPhoneNum);
        dest.writeString(this.courierName);
        dest.writeString(this.sysAddress);
        dest.writeString(this.shopName);
        dest.writeString(this.remark);
        // writeStringList stores a null list as a length of -1, so remarkImages comes back as null
        // rather than empty.
        dest.writeStringList(this.remarkImages);
        dest.writeString(this.countTime);
        dest.writeString(this.title);
        dest.writeString(this.orderTime);
        dest.writeString(this.endTime);
        dest.writeString(this.outTime);
        dest.writeString(this.payType);
        dest.writeString(this.payTime);
        dest.writeString(this.statusName);
        dest.writeString(this.statusTip);
        dest.writeString(this.state);
        dest.writeString(this.status);
        dest.writeString(this.cover);
        dest.writeString(this.orderType);
        // Each element is written through its own writeToParcel, and a null list is recorded as -1
        // and restored as null.
        dest.writeTypedList(this.orders);
        dest.writeTypedList(this.extraList);
    }

    /**
     * Refills an existing instance from a parcel, overwriting every field; it repeats the
     * constructor's reads step for step, and CREATOR does not call it, so it must be edited along
     * with both writeToParcel and the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.address = source.readString();
        this.bussPhoneNum = source.readString();
        this.totalPrice = source.readDouble();
        this.deliveryPrice = source.readDouble();
        this.discountPrice = source.readDouble();
        this.orderId = source.readString();
        this.userName = source.readString();
        this.reminderTip = source.readString();
        this.userAddress = source.readString();
        this.userPhoneNum = source.readString();
        this.courierPhoneNum = source.readString();
        this.courierName = source.readString();
        this.sysAddress = source.readString();
        this.shopName = source.readString();
        this.remark = source.readString();
        this.remarkImages = source.createStringArrayList();
        this.countTime = source.readString();
        this.title = source.readString();
        this.orderTime = source.readString();
        this.endTime = source.readString();
        this.outTime = source.readString();
        this.payType = source.readString();
        this.payTime = source.readString();
        this.statusName = source.readString();
        this.statusTip = source.readString();
        this.state = source.readString();
        this.status = source.readString();
        this.cover = source.readString();
        this.orderType = source.readString();
        // Uses the element types' CREATORs to rebuild each commodity and extra, keeping the
        // written list order.
        this.orders = source.createTypedArrayList(PackageCommodityView.PackageCommodity.CREATOR);
        this.extraList = source.createTypedArrayList(Extra.CREATOR);
    }

    /**
     * Reads in exactly the order writeToParcel writes, with no markers or checks, so the parcel
     * must be positioned at the start of this object's data.
     */
    public NormalOrderDetail(Parcel in) {
        this.address = in.readString();
        this.bussPhoneNum = in.readString();
        this.totalPrice = in.readDouble();
        this.deliveryPrice = in.readDouble();
        this.discountPrice = in.readDouble();
        this.orderId = in.readString();
        this.userName = in.readString();
        this.reminderTip = in.readString();
        this.userAddress = in.readString();
        this.userPhoneNum = in.readString();
        this.courierPhoneNum = in.readString();
        this.courierName = in.readString();
        this.sysAddress = in.readString();
        this.shopName = in.readString();
        this.remark = in.readString();
        this.remarkImages = in.createStringArrayList();
        this.countTime = in.readString();
        this.title = in.readString();
        this.orderTime = in.readString();
        this.endTime = in.readString();
        this.outTime = in.readString();
        this.payType = in.readString();
        this.payTime = in.readString();
        this.statusName = in.readString();
        this.statusTip = in.readString();
        this.state = in.readString();
        this.status = in.readString();
        this.cover = in.readString();
        this.orderType = in.readString();
        this.orders = in.createTypedArrayList(PackageCommodityView.PackageCommodity.CREATOR);
        this.extraList = in.createTypedArrayList(Extra.CREATOR);
    }

    /**
     * Android finds this field by the name CREATOR; createFromParcel forwards to the Parcel
     * constructor and newArray returns an array of nulls.
     */
    public static final Creator<NormalOrderDetail> CREATOR = new Creator<NormalOrderDetail>() {
        @Override
        public NormalOrderDetail createFromParcel(Parcel source) {
            return new NormalOrderDetail(source);
        }

        @Override
        public NormalOrderDetail[] newArray(int size) {
            return new NormalOrderDetail[size];
        }
    };

    /**
     * Returns 0, declaring no file descriptors among the data written here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Satisfies BaseOrder with an empty string on every call, so callers get a non-null value but
     * never an id from this class; none of the address fields is used for it.
     */
    @Override
    public String getAddressId() {
        //地址id为空
        return "";
    }

    public String getBussPhoneNum() {
        return bussPhoneNum;
    }

    public String getCountTime() {
        return countTime;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierPhoneNum() {
        return courierPhoneNum;
    }

    public String getCover() {
        return cover;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this order; it
     * is null if none was set.
     */
    public List<Extra> getExtraList() {
        return extraList;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    @Override
    public String getOrderType() {
        return orderType;
    }

    /**
     * Part of BaseOrder; returns the commodity list by reference, possibly null.
     */
    @Override
    public List<PackageCommodityView.PackageCommodity> getOrders() {
        return orders;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getRemarkImages() {
        return remarkImages;
    }

    public String getReminderTip() {
        return reminderTip;
    }

    public String getShopName() {
        return shopName;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusTip() {
        return statusTip;
    }

    public String getSysAddress() {
        return sysAddress;
    }

    public String getTitle() {
        return title;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBussPhoneNum(String bussPhoneNum) {
        this.bussPhoneNum = bussPhoneNum;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCourierPhoneNum(String courierPhoneNum) {
        this.courierPhoneNum = courierPhoneNum;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtraList(List<Extra> extraList) {
        this.extraList = extraList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrders(List<PackageCommodityView.PackageCommodity> orders) {
        this.orders = orders;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkImages(List<String> remarkImages) {
        this.remarkImages = remarkImages;
    }

    public void setReminderTip(String reminderTip) {
        this.reminderTip = reminderTip;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }

    public void setSysAddress(String sysAddress) {
        this.sysAddress = sysAddress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }

    /**
     * One extra charge on the order, with an id, a name and a float price; it is parcelled by
     * writeTypedList in the outer class and rebuilt through its own CREATOR.
     */
    public static class Extra implements Parcelable, ShoppingExtraView.ExtraModel {
        private String extraName;
        private float extraPrice;
        //额外选项标识id
        private String extraId;

        public Extra() {
        }

        /**
         * Writes extraId first, then name and price, which is not the declaration order; the
         * Parcel constructor must read in this same order. flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.extraId);
            dest.writeString(this.extraName);
            dest.writeFloat(this.extraPrice);
        }

        /**
         * Reads id, name and price in the order writeToParcel writes them.
         */
        public Extra(Parcel in) {
            this.extraId = in.readString();
            this.extraName = in.readString();
            this.extraPrice = in.readFloat();
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each element; newArray
         * returns an array of nulls.
         */
        public static final Creator<Extra> CREATOR = new Creator<Extra>() {
            @Override
            public Extra createFromParcel(Parcel source) {
                return new Extra(source);
            }

            @Override
            public Extra[] newArray(int size) {
                return new Extra[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ExtraModel name for the extra; returns extraName unchanged, possibly null.
         */
        @Override
        public String getExName() {
            return extraName;
        }

        /**
         * Formats the price with two decimals after a yen sign and a space; Locale.CHINA keeps the
         * decimal separator a period whatever the device locale. For example 3.5f gives "¥ 3.50"
         * and 12f gives "¥ 12.00".
         */
        @Override
        public String getExValue() {
            return String.format(Locale.CHINA, "¥ %.2f", extraPrice);
        }

        public String getExtraId() {
            return extraId;
        }

        public String getExtraName() {
            return extraName;
        }

        /**
         * Returns the raw float, unlike getExValue, which returns it as formatted text.
         */
        public float getExtraPrice() {
            return extraPrice;
        }

        public void setExtraId(String extraId) {
            this.extraId = extraId;
        }

        public void setExtraName(String extraName) {
            this.extraName = extraName;
        }

        public void setExtraPrice(float extraPrice) {
            this.extraPrice = extraPrice;
        }
    }
}
