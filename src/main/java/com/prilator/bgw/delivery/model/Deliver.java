/*
 * Holds a courier's profile: identity fields, document image addresses, account data, the assigned
 * shop, WeChat QR data, a type number and two flags. fastjson maps ALIAS and OAUTHCODE by their
 * exact uppercase keys. The Parcel layout is twenty strings, then one int, then two flag bytes.
 * writeToParcel, the Parcel constructor and readFromParcel all repeat that order, so any field
 * change must be made in all three.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class Deliver implements Parcelable {
    private String score;//配送评分

    /**
     * Avatar accessors sit above the field declarations but work like every other accessor here.
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String name;
    private String courierName;
    private String password;
    private String statusName;
    private String courierId;
    private String avatar;
    private String status;
    private String phoneNum;
    private String front;
    private String back;
    private String handHeld;
    private String courierPhoneNum;
    private String identityNum;
    /**
     * Pins the JSON key to the exact uppercase name, instead of whatever fastjson would derive
     * from the getALIAS/setALIAS accessor names.
     */
    @JSONField(name = "ALIAS")
    private String ALIAS;
    /**
     * Same pinning as ALIAS, so the JSON key stays "OAUTHCODE".
     */
    @JSONField(name = "OAUTHCODE")
    private String OAUTHCODE;
    private String shopId;//配送市场id
    private String shopAddress;//配送市场地址

    private String qrCodeUrl;//骑手微信二维码url
    private String wxQrCodeStr;//骑手微信二维码str

    /**
     * Plain int code, parcelled with writeInt after all the strings.
     */
    private int type;
    /**
     * Parcelled along with the data, so a selection mark survives a trip through a Parcel.
     */
    private boolean isSelected;
    /**
     * Held as a boolean although its note describes 1/0; in the Parcel it becomes the byte 1 or 0.
     */
    private boolean franchisee;//1 加盟商 0代表公司

    public Deliver() {
    }


    /**
     * Refills an existing instance in place rather than creating a new one. It must read in the
     * same order as writeToParcel, and it overwrites every field. CREATOR goes through the Parcel
     * constructor instead, so the two read paths have to be kept identical.
     */
    public void readFromParcel(android.os.Parcel source) {
        score = source.readString();
        name = source.readString();
        courierName = source.readString();
        password = source.readString();
        statusName = source.readString();
        courierId = source.readString();
        avatar = source.readString();
        status = source.readString();
        phoneNum = source.readString();
        front = source.readString();
        back = source.readString();
        handHeld = source.readString();
        courierPhoneNum = source.readString();
        identityNum = source.readString();
        ALIAS = source.readString();
        OAUTHCODE = source.readString();
        shopId = source.readString();
        shopAddress = source.readString();

        qrCodeUrl = source.readString();//骑手微信二维码url
        wxQrCodeStr = source.readString();//骑手微信二维码str

        type = source.readInt();
        // Parcel booleans are stored as bytes here; any nonzero byte reads as true.
        isSelected = source.readByte() != 0;
        franchisee = source.readByte() != 0;

    }

    /**
     * 1.必须按与读取相同的顺序封装数据，不然会出现获取数据出错
     * 2.序列化对象
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Layout is twenty strings, score through wxQrCodeStr, then the int type, then isSelected
        // and franchisee as bytes. A reader that gets the string count wrong would read a string
        // where the int is expected.
        dest.writeString(this.score);
        dest.writeString(this.name);
        dest.writeString(this.courierName);
        dest.writeString(this.password);
        dest.writeString(this.statusName);
        dest.writeString(this.courierId);
        dest.writeString(this.avatar);
        dest.writeString(this.status);
        dest.writeString(this.phoneNum);
        dest.writeString(this.front);
        dest.writeString(this.back);
        dest.writeString(this.handHeld);
        dest.writeString(this.courierPhoneNum);
        dest.writeString(this.identityNum);
        dest.writeString(this.ALIAS);
        dest.writeString(this.OAUTHCODE);
        dest.writeString(this.shopId);
        dest.writeString(this.shopAddress);

        dest.writeString(this.qrCodeUrl);//骑手微信二维码url
        dest.writeString(this.wxQrCodeStr);//骑手微信二维码str

        dest.writeInt(this.type);
        // Example: isSelected true is written as 1, and on reading 1 != 0 gives true again; false
        // writes 0 and reads back false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.franchisee ? (byte) 1 : (byte) 0);
    }

    /**
     * 1.必须按与写入相同的顺序读取数据，不然会出现获取数据出错
     * 2.反序列化对象
     */
    public Deliver(Parcel in) {
        // Mirrors writeToParcel field for field, the same as readFromParcel; CREATOR uses this
        // constructor.
        this.score = in.readString();
        this.name = in.readString();
        this.courierName = in.readString();
        this.password = in.readString();
        this.statusName = in.readString();
        this.courierId = in.readString();
        this.avatar = in.readString();
        this.status = in.readString();
        this.phoneNum = in.readString();
        this.front = in.readString();
        this.back = in.readString();
        this.handHeld = in.readString();
        this.courierPhoneNum = in.readString();
        this.identityNum = in.readString();
        this.ALIAS = in.readString();
        this.OAUTHCODE = in.readString();
        this.shopId = in.readString();
        this.shopAddress = in.readString();

        this.qrCodeUrl = in.readString();//骑手微信二维码url
        this.wxQrCodeStr = in.readString();//骑手微信二维码str

        this.type = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.franchisee = in.readByte() != 0;
    }

    /**
     * The framework rebuilds couriers through here, which always produces a fresh Deliver from the
     * Parcel constructor.
     */
    public static final Creator<Deliver> CREATOR = new Creator<Deliver>() {
        @Override
        public Deliver createFromParcel(Parcel source) {
            return new Deliver(source);
        }

        @Override
        public Deliver[] newArray(int size) {
            return new Deliver[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getALIAS() {
        return ALIAS;
    }

    public String getBack() {
        return back;
    }

    public String getCourierId() {
        return courierId;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierPhoneNum() {
        return courierPhoneNum;
    }

    public String getFront() {
        return front;
    }

    public String getHandHeld() {
        return handHeld;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getName() {
        return name;
    }

    public String getOAUTHCODE() {
        return OAUTHCODE;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads the franchisee flag, which is a plain boolean with no 1/0 conversion outside
     * parceling.
     */
    public boolean isFranchisee() {
        return franchisee;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setALIAS(String ALIAS) {
        this.ALIAS = ALIAS;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public void setCourierId(String courierId) {
        this.courierId = courierId;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCourierPhoneNum(String courierPhoneNum) {
        this.courierPhoneNum = courierPhoneNum;
    }

    public void setFranchisee(boolean franchisee) {
        this.franchisee = franchisee;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public void setHandHeld(String handHeld) {
        this.handHeld = handHeld;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOAUTHCODE(String OAUTHCODE) {
        this.OAUTHCODE = OAUTHCODE;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * The field is named isSelected, so the setter drops the prefix while the getter keeps it.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getWxQrCodeStr() {
        return wxQrCodeStr;
    }

    /**
     * QR url and QR string are independent fields; setting one does not update the other.
     */
    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setWxQrCodeStr(String wxQrCodeStr) {
        this.wxQrCodeStr = wxQrCodeStr;
    }
}
