/*
 * Holds a send order's sender and receiver contact and address fields, goods, courier, price and
 * payment values, and exposes most of them to Android data binding by implementing Observable
 * itself. Most setters store the value and then call notifyChange with a fixed property id, which
 * forwards the change to every callback registered through addOnPropertyChangedCallback. The two
 * copy methods fill sender and receiver fields from another detail or from an Address through
 * those setters, so listeners hear about every copied field. Fastjson maps the JSONField-annotated
 * fields from differently named keys, and writeToParcel and the Parcel constructor carry every
 * field except the registry in one fixed order.
 */
package com.prilator.bgw.delivery.model.order.detail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.alibaba.fastjson.annotation.JSONField;
import com.prilator.bgw.delivery.model.Address;

import java.util.List;

public class SendOrderDetail implements Parcelable, Observable {

    /**
     * Holds the binding callbacks; transient keeps it out of the object's Java-serialized state
     * and it is also left out of the Parcel, while the field initializer gives each new instance,
     * including one built from a Parcel, a fresh empty registry, so callbacks never travel with
     * the data.
     */
    private transient
    PropertyChangeRegistry propertyChangeRegistry =
            new PropertyChangeRegistry();

    private String status;
    private String statusName;
    private String remark;
    private String tips;

    private String courierName;
    private String courierPhone;

    /**
     * The image lists hold plain strings and are kept by reference; the getters return the same
     * list objects the setters received.
     */
    private List<String> expressNumImageList;
    private List<String> goodsImageList;

    private List<String> express;
    private String senderName;
    /**
     * JSONField maps the JSON key reminderInfo onto this field, so the JSON name and the Java name
     * differ; the phone, goods type, weight and total price fields below follow the same pattern.
     */
    @JSONField(name = "reminderInfo")
    private String reminderTip;
    @JSONField(name = "senderPhoneNum")
    private String senderPhone;

    /**
     * senderAddress and receiverAddress are stored apart from their province, city, district and
     * detail parts; nothing here builds one from the others, and neither copy method touches them.
     */
    private String senderAddress;


    private String senderProvince;
    private String senderCity;
    private String senderDistrict;
    private String senderDetailAddress;
    private String receiverName;

    @JSONField(name = "receiverPhoneNum")
    private String receiverPhone;

    private String receiverAddress;
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverDetailAddress;

    @JSONField(name = "goodsType")
    private String thingType;

    private String expressName;
    private String expressCode;

    @JSONField(name = "goodsWeight")
    private String weight;

    /**
     * The JSON key totalPrice lands in postage, so code that wants that total must call
     * getPostage.
     */
    @JSONField(name = "totalPrice")
    private String postage;

    private String costPrice;
    private String maxProfit;
    private String expressId;
    private String payablePrice;
    private String protectPrice;
    private String orderTime;
    private String payType;
    private String payTime;

    private String userName;
    private String userAvatar;
    private String salary;

    private String userId;

    /**
     * isRealName and editPrice are the only booleans; the Parcel stores each as one byte, 1 for
     * true and 0 for false.
     */
    private boolean isRealName;
    private String userPhoneNum;

    private String orderId;
    private String expressNum;
    private boolean editPrice;

    public SendOrderDetail() {
    }

    /**
     * Synchronized on this instance like add and remove, so dispatching a change never overlaps
     * registering or removing a callback from another thread; the setters write their fields
     * outside this lock. The null check recreates the registry if the field is ever null, so a
     * notification never fails for lack of one.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * Copies fourteen values, the six sender and six receiver contact and address parts plus goods
     * type and remark, through the setters, so each fires its own notification; a null detail
     * leaves everything unchanged, and prices, status and the combined address strings are never
     * copied.
     */
    public void copy(SendOrderDetail detail) {
        if (detail == null) {
            return;
        }
        this.setReceiverPhone(detail.getReceiverPhone());
        this.setReceiverName(detail.getReceiverName());
        this.setReceiverProvince(detail.getReceiverProvince());
        this.setReceiverCity(detail.getReceiverCity());
        this.setReceiverDistrict(detail.getReceiverDistrict());
        this.setReceiverDetailAddress(detail.getReceiverDetailAddress());
        this.setSenderPhone(detail.getSenderPhone());
        this.setSenderName(detail.getSenderName());
        this.setSenderProvince(detail.getSenderProvince());
        this.setSenderCity(detail.getSenderCity());
        this.setSenderDistrict(detail.getSenderDistrict());
        this.setSenderDetailAddress(detail.getSenderDetailAddress());
        this.setThingType(detail.getThingType());
        this.setRemark(detail.getRemark());
    }

    /**
     * Returns true as soon as any of the seven checked fields is non-empty, with TextUtils
     * treating both null and "" as empty. Sender province, city and district and receiver city and
     * district are not checked, so a detail with only receiverCity set returns false while one
     * with only receiverProvince set returns true.
     */
    public boolean isSenderReceiverNotEmpty() {
        return (!TextUtils.isEmpty(senderPhone)) || (!TextUtils.isEmpty(senderName)) || !TextUtils.isEmpty(senderDetailAddress) || !TextUtils.isEmpty(receiverPhone) || !TextUtils.isEmpty(receiverName) || !TextUtils.isEmpty(receiverProvince) || !TextUtils.isEmpty(receiverDetailAddress);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public String getCostPrice() {
        return costPrice;
    }

    /**
     * Stores first and notifies second, so a callback that reads getCostPrice during the
     * notification already sees the new value; every notifying setter keeps this order.
     */
    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
        // The integer is the property id handed to each callback; changing it changes which
        // property listeners are told about, so it must stay paired with this field.
        notifyChange(20);
    }

    @Bindable
    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
        notifyChange(21);
    }

    @Bindable
    public String getCourierPhone() {
        return courierPhone;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
        notifyChange(22);
    }

    @Bindable
    public boolean isEditPrice() {
        return editPrice;
    }

    public void setEditPrice(boolean editPrice) {
        this.editPrice = editPrice;
        notifyChange(28);
    }

    @Bindable
    public List<String> getExpress() {
        return express;
    }

    public void setExpress(List<String> express) {
        this.express = express;
        notifyChange(29);
    }

    @Bindable
    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
        notifyChange(30);
    }

    @Bindable
    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
        notifyChange(31);
    }

    @Bindable
    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
        notifyChange(32);
    }

    @Bindable
    public String getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
        notifyChange(34);
    }

    @Bindable
    public List<String> getExpressNumImageList() {
        return expressNumImageList;
    }

    public void setExpressNumImageList(List<String> expressNumImageList) {
        this.expressNumImageList = expressNumImageList;
        notifyChange(35);
    }

    @Bindable
    public List<String> getGoodsImageList() {
        return goodsImageList;
    }

    public void setGoodsImageList(List<String> goodsImageList) {
        this.goodsImageList = goodsImageList;
        notifyChange(39);
    }

    @Bindable
    public String getMaxProfit() {
        return maxProfit;
    }

    public void setMaxProfit(String maxProfit) {
        this.maxProfit = maxProfit;
        notifyChange(50);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyChange(58);
    }

    @Bindable
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        notifyChange(59);
    }

    @Bindable
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyChange(63);
    }

    @Bindable
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
        notifyChange(64);
    }

    @Bindable
    public String getPayablePrice() {
        return payablePrice;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
        notifyChange(65);
    }

    @Bindable
    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
        notifyChange(66);
    }

    @Bindable
    public String getProtectPrice() {
        return protectPrice;
    }

    public void setProtectPrice(String protectPrice) {
        this.protectPrice = protectPrice;
        notifyChange(67);
    }

    @Bindable
    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
        notifyChange(70);
    }

    @Bindable
    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
        notifyChange(71);
    }

    @Bindable
    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
        notifyChange(72);
    }

    @Bindable
    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
        notifyChange(73);
    }

    @Bindable
    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        notifyChange(74);
    }

    @Bindable
    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
        notifyChange(75);
    }

    @Bindable
    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
        notifyChange(76);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange(77);
    }

    @Bindable
    public String getReminderTip() {
        return reminderTip;
    }

    /**
     * The JSON key reminderInfo feeds this value, while the Java getter and setter keep the
     * reminderTip name.
     */
    public void setReminderTip(String reminderTip) {
        this.reminderTip = reminderTip;
        notifyChange(78);
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    @Bindable
    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
        notifyChange(84);
    }

    @Bindable
    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
        notifyChange(85);
    }

    @Bindable
    public String getSenderDetailAddress() {
        return senderDetailAddress;
    }

    public void setSenderDetailAddress(String senderDetailAddress) {
        this.senderDetailAddress = senderDetailAddress;
        notifyChange(86);
    }

    @Bindable
    public String getSenderDistrict() {
        return senderDistrict;
    }

    public void setSenderDistrict(String senderDistrict) {
        this.senderDistrict = senderDistrict;
        notifyChange(87);
    }

    @Bindable
    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
        notifyChange(88);
    }

    @Bindable
    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
        notifyChange(89);
    }

    @Bindable
    public String getSenderProvince() {
        return senderProvince;
    }

    public void setSenderProvince(String senderProvince) {
        this.senderProvince = senderProvince;
        notifyChange(90);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyChange(91);
    }

    @Bindable
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
        notifyChange(92);
    }

    @Bindable
    public String getThingType() {
        return thingType;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
        notifyChange(96);
    }

    @Bindable
    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
        notifyChange(97);
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyChange(105);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
        notifyChange(107);
    }

    @Bindable
    public String getWeight() {
        return weight;
    }

    /**
     * The value comes from the JSON key goodsWeight and is kept as a string, with no unit or
     * numeric check here.
     */
    public void setWeight(String weight) {
        this.weight = weight;
        notifyChange(109);
    }

    /**
     * isUser true writes the Address into the six sender fields and false into the six receiver
     * fields, each through a notifying setter; a null address changes nothing. For example
     * copy(addr, false) with a city set on addr replaces receiverCity and leaves senderCity as it
     * was.
     */
    public void copy(Address address, boolean isUser) {
        if (address == null) {
            return;
        }
        if (isUser) {
            setSenderPhone(address.getUserPhoneNum());
            setSenderName(address.getName());
            setSenderProvince(address.getProvince());
            setSenderCity(address.getCity());
            setSenderDistrict(address.getDistrict());
            setSenderDetailAddress(address.getDetailAddress());
        } else {
            setReceiverPhone(address.getUserPhoneNum());
            setReceiverName(address.getName());
            setReceiverProvince(address.getProvince());
            setReceiverCity(address.getCity());
            setReceiverDistrict(address.getDistrict());
            setReceiverDetailAddress(address.getDetailAddress());
        }
    }

    @Override
    public int describeContents() {
        // Nothing written is a file descriptor, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout: the constructor must read the same types in the same
        // order, so a new field has to go in at the same position in both places.
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.remark);
        dest.writeString(this.tips);
        dest.writeString(this.courierName);
        dest.writeString(this.courierPhone);
        // writeStringList accepts a null list and createStringArrayList then returns null, so a
        // null list and an empty one stay distinct after the round trip.
        dest.writeStringList(this.expressNumImageList);
        dest.writeStringList(this.goodsImageList);
        dest.writeStringList(this.express);
        dest.writeString(this.senderName);
        dest.writeString(this.reminderTip);
        dest.writeString(this.senderPhone);
        dest.writeString(this.senderAddress);
        dest.writeString(this.senderProvince);
        dest.writeString(this.senderCity);
        dest.writeString(this.senderDistrict);
        dest.writeString(this.senderDetailAddress);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.receiverProvince);
        dest.writeString(this.receiverCity);
        dest.writeString(this.receiverDistrict);
        dest.writeString(this.receiverDetailAddress);
        dest.writeString(this.thingType);
        dest.writeString(this.expressName);
        dest.writeString(this.expressCode);
        dest.writeString(this.weight);
        dest.writeString(this.postage);
        dest.writeString(this.costPrice);
        dest.writeString(this.maxProfit);
        dest.writeString(this.expressId);
        dest.writeString(this.payablePrice);
        dest.writeString(this.protectPrice);
        dest.writeString(this.orderTime);
        dest.writeString(this.payType);
        dest.writeString(this.payTime);
        dest.writeString(this.userName);
        dest.writeString(this.userAvatar);
        dest.writeString(this.salary);
        dest.writeString(this.userId);
        // A boolean goes out as a single byte; the constructor turns any non-zero byte back into
        // true.
        dest.writeByte(this.isRealName ? (byte) 1 : (byte) 0);
        dest.writeString(this.userPhoneNum);
        dest.writeString(this.orderId);
        dest.writeString(this.expressNum);
        dest.writeByte(this.editPrice ? (byte) 1 : (byte) 0);
    }

    /**
     * Fields are assigned directly rather than through the setters, so building from a Parcel
     * fires no notifications; the field initializer has already created an empty registry before
     * these reads run.
     */
    public SendOrderDetail(Parcel in) {
        this.status = in.readString();
        this.statusName = in.readString();
        this.remark = in.readString();
        this.tips = in.readString();
        this.courierName = in.readString();
        this.courierPhone = in.readString();
        this.expressNumImageList = in.createStringArrayList();
        this.goodsImageList = in.createStringArrayList();
        this.express = in.createStringArrayList();
        this.senderName = in.readString();
        this.reminderTip = in.readString();
        this.senderPhone = in.readString();
        this.senderAddress = in.readString();
        this.senderProvince = in.readString();
        this.senderCity = in.readString();
        this.senderDistrict = in.readString();
        this.senderDetailAddress = in.readString();
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
        this.receiverAddress = in.readString();
        this.receiverProvince = in.readString();
        this.receiverCity = in.readString();
        this.receiverDistrict = in.readString();
        this.receiverDetailAddress = in.readString();
        this.thingType = in.readString();
        this.expressName = in.readString();
        this.expressCode = in.readString();
        this.weight = in.readString();
        this.postage = in.readString();
        this.costPrice = in.readString();
        this.maxProfit = in.readString();
        this.expressId = in.readString();
        this.payablePrice = in.readString();
        this.protectPrice = in.readString();
        this.orderTime = in.readString();
        this.payType = in.readString();
        this.payTime = in.readString();
        this.userName = in.readString();
        this.userAvatar = in.readString();
        this.salary = in.readString();
        this.userId = in.readString();
        this.isRealName = in.readByte() != 0;
        this.userPhoneNum = in.readString();
        this.orderId = in.readString();
        this.expressNum = in.readString();
        this.editPrice = in.readByte() != 0;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    /**
     * Parcel calls createFromParcel to rebuild a detail from the layout written by writeToParcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<SendOrderDetail> CREATOR = new Creator<SendOrderDetail>() {
        public SendOrderDetail createFromParcel(Parcel source) {
            return new SendOrderDetail(source);
        }

        public SendOrderDetail[] newArray(int size) {
            return new SendOrderDetail[size];
        }
    };
}
