/*
 * Holds one order of any of several kinds as plain fields, filled from JSON by fastjson and able
 * to be written into an Android Parcel and rebuilt from it. getItemType turns the raw order-type
 * string into one of the int TYPE_ constants, or -1 when nothing matches. setAddress copies a user
 * Address into the user and system-address fields and returns this so calls can be chained.
 * writeToParcel and the Parcel constructor share one fixed field order, and CREATOR rebuilds
 * instances through that constructor. The overridden getters fulfil BaseOrder, which PayInfo
 * reads.
 */
package com.prilator.bgw.delivery.model.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.TakeInfo;
import com.prilator.bgw.delivery.model.print.FlushingMedia;
import com.prilator.bgw.delivery.model.print.PrintFile;
import com.prilator.bgw.delivery.widget.PackageCommodityView;

import java.util.List;

public class Order implements Parcelable,BaseOrder {

    /**
     * Int codes returned by getItemType, running 0 to 8 with no gaps; each matches exactly one
     * orderType string, and -1 (no constant) marks an unknown or null type.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SEND = 1;
    public static final int TYPE_HOMEMAKING = 2;
    public static final int TYPE_HELP_FETCH = 3;
    public static final int TYPE_TAKE = 4;

    public static final int TYPE_FILE_PRINT = 5;
    public static final int TYPE_FILE_COPYING = 6;

    public static final int TYPE_PHOTO_FLUSHING = 7;
    public static final int TYPE_TAKE_PACK = 8;

    private String addressId;

    /**
     * fastjson binds the JSON key "type" to this field; the raw string is kept as received and
     * only mapped to an int by getItemType.
     */
    @JSONField(name = "type")
    private String orderType;

    private String contentTitle;
    private String contentTip;
    private String senderName;
    private String senderPhoneNum;
    private String senderAddress;
    private String receiverPhoneNum;
    // 收货人
    private String receiverName;
    private String receiverAddress;
    private String status;
    private String statusName;
    private String userAddress;
    private String cover;
    private String avatar;
    private String quantity;
    private String commodityName;
    private String sysAddress;
    private String userName;
    private String userPhoneNum;
    private String courierName;
    private String courierPhoneNum;
    private String orderId;
    /**
     * Commodity lines of the order, parcelled with writeTypedList and rebuilt with
     * PackageCommodity.CREATOR.
     */
    private List<PackageCommodityView.PackageCommodity> orders;
    /**
     * price and totalPrice are floats, while costPrice and remarkPrice are kept as strings exactly
     * as they arrive.
     */
    private float price;
    private float totalPrice;
    private String remark;
    private String tip;
    private String orderTime;
    private long submitTimeSpan;
    private String remarkPrice;
    private String otherShopName;

    private boolean showRemarkPrice;

    private boolean blackListed;

    private List<String> remarkImageList;

    /**
     * Bound from the JSON key "reminderInfo", not from a key named after the field.
     */
    @JSONField(name = "reminderInfo")
    private String reminderTip;

    /**
     * 帮我取
     */
    private List<HelpTakePackItem> takeCabinetOrderDetailPos;


    //打印信息
    private List<PrintFile> printFileList;

    //冲洗信息
    private List<FlushingMedia> rinseFileList;

    /**
     * 帮我交
     */
    private TakeInfo takeInfo;

    private String costPrice;

    /**
     * Compares orderType with TextUtils.equals, which accepts null, so a null type simply matches
     * no branch and falls through to -1. The checks run in order and the first equal string wins;
     * for example "FILE_COPY" fails the first six tests and returns TYPE_FILE_COPYING (6).
     * Matching is exact and case-sensitive, so "file_copy" gives -1.
     */
    public int getItemType() {

        if (TextUtils.equals(orderType, "ORDER")) {
            return TYPE_NORMAL;
        } else if (TextUtils.equals(orderType, "MAIL")) {
            return TYPE_SEND;
        } else if (TextUtils.equals(orderType, "HOUSEKEEPING")) {
            return TYPE_HOMEMAKING;
        } else if (TextUtils.equals(orderType, "HELP_FETCH")) {
            return TYPE_HELP_FETCH;
        } else if (TextUtils.equals(orderType, "TAKE")) {
            return TYPE_TAKE;
        } else if (TextUtils.equals(orderType, "FILE_PRINT")) {
            return TYPE_FILE_PRINT;
        } else if (TextUtils.equals(orderType, "FILE_COPY")) {
            return TYPE_FILE_COPYING;
        } else if (TextUtils.equals(orderType, "PHOTO_RINSE")) {
            return TYPE_PHOTO_FLUSHING;
        } else if (TextUtils.equals(orderType , "PACK_TAKE")){
            return TYPE_TAKE_PACK;
        }

        return -1;
    }


    /**
     * Fills userPhoneNum, userName, sysAddress and userAddress from the given Address and returns
     * this; a null address changes nothing and still returns this.
     */
    public Order setAddress(Address address) {

        if (address == null)
            return this;

        setUserPhoneNum(address.getUserPhoneNum());
        setUserName(address.getName());
        // With a building set, all eight parts are joined with no separators, and the building,
        // unit, floor and room values each get a Chinese suffix; for example building "3", unit
        // "2", floor "5", room "501" end the string with "3栋2单元5楼501号".
        if (!TextUtils.isEmpty(address.getBuilding())) {
            setSysAddress(String.format("%s%s%s%s%s栋%s单元%s楼%s号", address.getProvince(),
                    address.getCity(), address.getDistrict(), address.getReArea(), address.getBuilding(),
                    address.getUnit(), address.getFloor(), address.getRoom()));
        } else {
            // Without a building only province, city, district and reArea are concatenated, so no
            // unit, floor or room text appears even if the Address holds them.
            setSysAddress(String.format("%s%s%s%s", address.getProvince(),
                    address.getCity(), address.getDistrict(),  address.getReArea()));
        }
        // A null or empty user address is stored as "", so after this call userAddress is never
        // null.
        setUserAddress(TextUtils.isEmpty(address.getUserAddress())
                ? "" : address.getUserAddress());

        return this;
    }

    /**
     * Leaves every field null, zero or false until setters or JSON binding fill it.
     */
    public Order() {

    }

    /**
     * The sequence of writes here is the parcel format: the Parcel constructor must read the same
     * fields with matching types in exactly this order, or every later field is read from the
     * wrong bytes. A new field has to be added at the same position in both methods. Booleans go
     * out as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.orderTime);
        dest.writeString(this.courierName);
        dest.writeString(this.orderId);
        dest.writeByte(this.blackListed ? (byte) 1 : (byte) 0);
        dest.writeString(this.addressId);
        dest.writeString(this.sysAddress);
        dest.writeString(this.userName);
        dest.writeString(this.reminderTip);
        dest.writeString(this.userAddress);
        dest.writeString(this.remark);
        dest.writeString(this.statusName);
        dest.writeString(this.userPhoneNum);
        dest.writeString(this.status);
        dest.writeString(this.tip);
        dest.writeString(this.courierPhoneNum);
        dest.writeString(this.orderType);
        // writeTypedList also writes a count before the items, so a null list is restored as null
        // and an empty list as an empty list.
        dest.writeTypedList(this.orders);
        dest.writeString(this.senderAddress);
        dest.writeString(this.receiverPhoneNum);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.senderName);
        dest.writeString(this.senderPhoneNum);
        dest.writeString(this.avatar);
        dest.writeString(this.cover);
        dest.writeString(this.commodityName);
        dest.writeString(this.quantity);
        dest.writeString(this.contentTitle);
        dest.writeString(this.contentTip);
        dest.writeLong(this.submitTimeSpan);
        dest.writeFloat(this.price);
        dest.writeFloat(this.totalPrice);
        dest.writeString(this.remarkPrice);
        dest.writeString(this.costPrice);
        dest.writeStringList(this.remarkImageList);
        // Written with its class name so readParcelable can recreate it; the reader passes
        // TakeInfo's class loader to resolve that name.
        dest.writeParcelable(this.takeInfo, flags);
        dest.writeTypedList(this.printFileList);
        dest.writeTypedList(this.rinseFileList);
        dest.writeTypedList(this.takeCabinetOrderDetailPos);
        dest.writeString(this.otherShopName);
        // showRemarkPrice is written last, so it must also be read last.
        dest.writeByte(this.showRemarkPrice ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step: strings, a long, two floats, typed lists and one
     * Parcelable are read in the order they were written. Each boolean is restored as true for any
     * non-zero byte, so the 1 written for true reads back as true. otherShopName and
     * showRemarkPrice are the final two reads.
     */
    public Order(Parcel in) {

        this.orderTime = in.readString();
        this.courierName = in.readString();
        this.orderId = in.readString();
        this.blackListed = in.readByte() != 0;
        this.addressId = in.readString();
        this.sysAddress = in.readString();
        this.userName = in.readString();
        this.reminderTip = in.readString();
        this.userAddress = in.readString();
        this.remark = in.readString();
        this.statusName = in.readString();
        this.userPhoneNum = in.readString();
        this.status = in.readString();
        this.tip = in.readString();
        this.courierPhoneNum = in.readString();
        this.orderType = in.readString();
        this.orders = in.createTypedArrayList(PackageCommodityView.PackageCommodity.CREATOR);
        this.senderAddress = in.readString();
        this.receiverPhoneNum = in.readString();
        this.receiverName = in.readString();
        this.receiverAddress = in.readString();
        this.senderName = in.readString();
        this.senderPhoneNum = in.readString();
        this.avatar = in.readString();
        this.cover = in.readString();
        this.commodityName = in.readString();
        this.quantity = in.readString();
        this.contentTitle = in.readString();
        this.contentTip = in.readString();
        this.submitTimeSpan = in.readLong();
        this.price = in.readFloat();
        this.totalPrice = in.readFloat();
        this.remarkPrice = in.readString();
        this.costPrice = in.readString();
        this.remarkImageList = in.createStringArrayList();
        this.takeInfo = in.readParcelable(TakeInfo.class.getClassLoader());
        this.printFileList = in.createTypedArrayList(PrintFile.CREATOR);
        this.rinseFileList = in.createTypedArrayList(FlushingMedia.CREATOR);
        this.takeCabinetOrderDetailPos = in.createTypedArrayList(HelpTakePackItem.CREATOR);
        this.otherShopName = in.readString();
        this.showRemarkPrice = in.readByte() != 0;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Implements BaseOrder; getOrderId, getOrderType and getOrders below do the same, and PayInfo
     * takes the id and type through this interface.
     */
    @Override
    public String getAddressId() {
        return addressId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getContentTip() {
        return contentTip;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getCostPrice() {
        return costPrice;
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

    @Override
    public List<PackageCommodityView.PackageCommodity> getOrders() {
        return orders;
    }

    public String getOtherShopName() {
        return otherShopName;
    }

    public float getPrice() {
        return price;
    }

    public List<PrintFile> getPrintFileList() {
        return printFileList;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhoneNum() {
        return receiverPhoneNum;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getRemarkImageList() {
        return remarkImageList;
    }

    public String getRemarkPrice() {
        return remarkPrice;
    }

    public String getReminderTip() {
        return reminderTip;
    }

    public List<FlushingMedia> getRinseFileList() {
        return rinseFileList;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoneNum() {
        return senderPhoneNum;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getSubmitTimeSpan() {
        return submitTimeSpan;
    }

    public String getSysAddress() {
        return sysAddress;
    }

    public List<HelpTakePackItem> getTakeCabinetOrderDetailPos() {
        return takeCabinetOrderDetailPos;
    }

    public TakeInfo getTakeInfo() {
        return takeInfo;
    }

    public String getTip() {
        return tip;
    }

    public float getTotalPrice() {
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

    public boolean isBlackListed() {
        return blackListed;
    }

    public boolean isShowRemarkPrice() {
        return showRemarkPrice;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlackListed(boolean blackListed) {
        this.blackListed = blackListed;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setContentTip(String contentTip) {
        this.contentTip = contentTip;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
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

    public void setOtherShopName(String otherShopName) {
        this.otherShopName = otherShopName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPrintFileList(List<PrintFile> printFileList) {
        this.printFileList = printFileList;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhoneNum(String receiverPhoneNum) {
        this.receiverPhoneNum = receiverPhoneNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkImageList(List<String> remarkImageList) {
        this.remarkImageList = remarkImageList;
    }

    public void setRemarkPrice(String remarkPrice) {
        this.remarkPrice = remarkPrice;
    }

    public void setReminderTip(String reminderTip) {
        this.reminderTip = reminderTip;
    }

    public void setRinseFileList(List<FlushingMedia> rinseFileList) {
        this.rinseFileList = rinseFileList;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhoneNum(String senderPhoneNum) {
        this.senderPhoneNum = senderPhoneNum;
    }

    public void setShowRemarkPrice(boolean showRemarkPrice) {
        this.showRemarkPrice = showRemarkPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubmitTimeSpan(long submitTimeSpan) {
        this.submitTimeSpan = submitTimeSpan;
    }

    public void setSysAddress(String sysAddress) {
        this.sysAddress = sysAddress;
    }

    public void setTakeCabinetOrderDetailPos(List<HelpTakePackItem> takeCabinetOrderDetailPos) {

        this.takeCabinetOrderDetailPos = takeCabinetOrderDetailPos;
    }

    public void setTakeInfo(TakeInfo takeInfo) {
        this.takeInfo = takeInfo;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTotalPrice(float totalPrice) {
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
     * Android locates the public static CREATOR to unparcel an Order; createFromParcel delegates
     * to the Parcel constructor, and newArray allocates an array whose slots are all null.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
