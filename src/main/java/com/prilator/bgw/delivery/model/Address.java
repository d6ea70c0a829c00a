/*
 * Holds a recipient's address and contact details as a data-binding observable that can be
 * parcelled, cloned and filled from another Address or a UserPackage. Most text getters turn null
 * or empty into "", and every setter of a bindable property calls notifyPropertyChanged so bound
 * views refresh; plain setters such as setSelected or setAddressId do not notify. Display strings
 * are derived on demand: getMockAddress joins province, city and district, and getSysAddress
 * builds the full address line. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class Address extends BaseObservable implements Parcelable, Cloneable {

    /**
     * Overwritten by each getMockAddress call, so a value set through setMockAddress lasts only
     * until the next read.
     */
    private String mockAddress;//地址展示 省份·城市·区县

    private String province;
    private String city;
    private String district;

    private String addressId;
    private String detailAddress;

    @Bindable
    public String getUserPhoneNum() {
        return TextUtils.isEmpty(userPhoneNum) ? "" : userPhoneNum;
    }

    @Bindable
    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    @Bindable
    public String getUserAddress() {
        return TextUtils.isEmpty(userAddress) ? "" : userAddress;
    }

    private String userPhoneNum; // 用户手机号
    private String name; // 收件人姓名
    private String userAddress; // 详细地址
    private String postcode; // 邮编
    private String expressNo; // 便捷码

    @Bindable
    public String getDistrict() {
        return TextUtils.isEmpty(district) ? "" : district;
    }

    @Bindable
    public String getCity() {
        return TextUtils.isEmpty(city) ? "" : city;
    }

    @Bindable
    public String getLng() {
        return TextUtils.isEmpty(lng) ? "" : lng;
    }

    private String lng; // 经度

    @Bindable
    public String getProvince() {
        return TextUtils.isEmpty(province) ? "" : province;
    }

    @Bindable
    public String getLat() {
        return TextUtils.isEmpty(lat) ? "" : lat;
    }

    private String lat; //纬度

    @Bindable
    public String getReArea() {
        return TextUtils.isEmpty(reArea) ? "" : reArea;
    }

    private String reArea;// 小区名称


    private boolean isSelected; //是否选中

    @Bindable
    public String getBuilding() {
        return TextUtils.isEmpty(building) ? "" : building;
    }

    private String floor;

    @Bindable
    public String getFloor() {
        return TextUtils.isEmpty(floor) ? "" : floor;
    }

    /**
     * Unlike most getters, returns the stored value, null included.
     */
    public String getUserState() {
        return userState;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    //单元
    @Bindable
    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "" : unit;
    }

    private String unit;

    //楼栋
    private String building;

    //房间号
    private String room;

    /**
     * Neither parcelled nor set by either copy method.
     */
    private String shelves;

    @Bindable
    public String getRoom() {
        return TextUtils.isEmpty(room) ? "" : room;
    }

    private String userState;

    /**
     * Parcelled, but neither copy method sets it.
     */
    private boolean userRecommend;

    public boolean isUserRecommend() {
        return userRecommend;
    }

    public void setUserRecommend(boolean userRecommend) {
        this.userRecommend = userRecommend;
    }

    public Address() {
    }

    /**
     * Sets only the region and coordinates; all other fields stay null until set.
     */
    public Address(String province, String city, String district, String reArea, String lng, String lat) {
        this.district = district;
        this.city = city;
        this.lng = lng;
        this.province = province;
        this.lat = lat;
        this.reArea = reArea;
    }

    /**
     * Reads in exactly the order writeToParcel writes, strings and bytes alike, with any nonzero
     * byte meaning true; changing one side alone shifts every later field.
     */
    public Address(Parcel in) {
        district = in.readString();
        isDefault = in.readString();
        isSend = in.readByte() != 0;
        city = in.readString();
        lng = in.readString();
        userAddress = in.readString();
        name = in.readString();
        postcode = in.readString();
        expressNo = in.readString();
        userPhoneNum = in.readString();
        province = in.readString();
        lat = in.readString();
        addressId = in.readString();
        reArea = in.readString();
        detailAddress = in.readString();
        isSelected = in.readByte() != 0;
        mockAddress = in.readString();
        floor = in.readString();
        unit = in.readString();
        building = in.readString();
        room = in.readString();
        userState = in.readString();
        userRecommend = in.readByte() != 0;
        blackListed = in.readByte() != 0;
        blackRemark = in.readString();
    }

    /**
     * Creator the Parcelable framework uses to rebuild instances through the Parcel constructor.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies through the normalizing getters, so null strings in the source become "" here, except
     * userState and blackRemark; isSend, expressNo, detailAddress, shelves and userRecommend are
     * not copied.
     */
    public void copy(Address address) {
        setDistrict(address.getDistrict());
        setIsDefault(address.getIsDefault());
        setCity(address.getCity());
        setLng(address.getLng());
        setUserAddress(address.getUserAddress());
        setName(address.getName());
        setPostcode(address.getPostcode());
        setUserPhoneNum(address.getUserPhoneNum());
        setProvince(address.getProvince());
        setLat(address.getLat());
        setAddressId(address.getAddressId());
        setReArea(address.getReArea());
        setSelected(address.isSelected());
        // Runs after province, city and district are set; the source's derived text splits back
        // into the same three parts only when its district is non-empty.
        setMockAddress(address.getMockAddress());
        setFloor(address.getFloor());
        setUnit(address.getUnit());
        setBuilding(address.getBuilding());
        setRoom(address.getRoom());
        setUserState(address.getUserState());
        setBlackListed(address.isBlackListed());
        setBlackRemark(address.getBlackRemark());
    }

    public void reset() {
        // Clears contact and house-level fields to "" while keeping province, city, district,
        // reArea and coordinates.
        setUserPhoneNum("");
        setName("");
        setUserAddress("");
        setBuilding("");
        setUnit("");
        setFloor("");
        setRoom("");
        setAddressId("");
        setExpressNo("");
    }

    public void resetWithoutPhone(){
        // Same as reset but keeps userPhoneNum and expressNo.
        setName("");
        setUserAddress("");
        setBuilding("");
        setUnit("");
        setFloor("");
        setRoom("");
        setAddressId("");
    }

    @Bindable
    public String getMockAddress() {
        // Example: province "P", city "C" and an empty district give "P·C"; with district "D" the
        // result is "P·C·D".
        mockAddress = TextUtils.isEmpty(district) ?
                String.format("%s·%s", province, city) :
                String.format("%s·%s·%s", province, city, district);
        // An empty province blanks the whole text, whatever city and district hold.
        if (TextUtils.isEmpty(province)) mockAddress = "";
        return mockAddress;
    }

    @Bindable
    public String getExpressNo() {
        // Returns the stored value, null included, unlike the other bindable getters.
        return expressNo;
    }

    public String getSysAddress() {
        if (TextUtils.isEmpty(building)) {
            // Without a building, the free-form userAddress ends the line.
            return String.format("%s%s%s%s%s", getProvince(), getCity(), getDistrict(), getReArea(), getUserAddress());
        }
        // With a building, unit, floor and room follow with their suffix characters and
        // userAddress is left out; e.g. building "3", unit "2", floor "5" and room "501" end in
        // 3栋/幢2单元5楼501号.
        return String.format("%s%s%s%s%s栋/幢%s单元%s楼%s号", getProvince(), getCity(), getDistrict(), getReArea(), getBuilding(), getUnit(), getFloor(), getRoom());
    }

    public void setMockAddress(String mockAddress) {
        this.mockAddress = mockAddress;
        // A null argument throws here. Only a three-part string updates province, city and
        // district, so the two-part "P·C" that getMockAddress makes for an empty district changes
        // none of them.
        String[] split = mockAddress.split("·");
        if (split.length == 3) {
            setProvince(split[0]);
            setCity(split[1]);
            setDistrict(split[2]);
        }
        // Fires even when the split updated no region field.
        notifyPropertyChanged(51);
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // No change notification, so bound views do not refresh from this setter alone.
        isSelected = selected;
    }


    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(68);
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(19);
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(27);
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setLng(String lng) {
        this.lng = lng;
        notifyPropertyChanged(48);
    }

    public void setLat(String lat) {
        this.lat = lat;
        notifyPropertyChanged(47);
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setReArea(String reArea) {
        this.reArea = reArea;
        notifyPropertyChanged(69);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(54);
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
        notifyPropertyChanged(103);
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
        notifyPropertyChanged(33);
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
        notifyPropertyChanged(107);
    }

    public String getAddressId() {
        return TextUtils.isEmpty(addressId) ? "" : addressId;
    }

    public String getPostcode() {
        return TextUtils.isEmpty(postcode) ? "" : postcode;
    }

    public String getIsDefault() {
        return TextUtils.isEmpty(isDefault) ? "" : isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    /**
     * Stored as text rather than a boolean; getIsDefault gives "" when unset.
     */
    private String isDefault;// 是否默认地址
    private boolean isSend; //是否派送


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(district);
        dest.writeString(isDefault);
        dest.writeByte((byte) (isSend ? 1 : 0));
        dest.writeString(city);
        dest.writeString(lng);
        dest.writeString(userAddress);
        dest.writeString(name);
        dest.writeString(postcode);
        dest.writeString(expressNo);
        dest.writeString(userPhoneNum);
        dest.writeString(province);
        dest.writeString(lat);
        dest.writeString(addressId);
        dest.writeString(reArea);
        dest.writeString(detailAddress);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(mockAddress);
        dest.writeString(floor);
        dest.writeString(unit);
        dest.writeString(building);
        dest.writeString(room);
        dest.writeString(userState);
        dest.writeByte((byte) (userRecommend ? 1 : 0));
        dest.writeByte((byte) (blackListed ? 1 : 0));
        dest.writeString(blackRemark);
    }

    @Override
    public Object clone() {
        Address address = null;
        try {
            address = (Address) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return address;

    }

    public void setFloor(String floor) {
        this.floor = floor;
        notifyPropertyChanged(36);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(101);
    }

    public void setBuilding(String building) {
        this.building = building;
        notifyPropertyChanged(13);
    }

    public void setRoom(String room) {
        this.room = room;
        notifyPropertyChanged(80);
    }

    public String getShelves() {
        return shelves;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    private boolean blackListed;

    public boolean isBlackListed() {
        return blackListed;
    }

    public void setBlackListed(boolean blackListed) {
        this.blackListed = blackListed;
    }

    public String getBlackRemark() {
        return blackRemark;
    }

    public void setBlackRemark(String blackRemark) {
        this.blackRemark = blackRemark;
    }

    private String blackRemark;

    public void getDataFromPackage(UserPackage pack) {
        // A null package is ignored. Fields are assigned directly without notifyPropertyChanged,
        // so bound views keep showing old values until something else notifies.
        if(pack==null)return;
        userPhoneNum = pack.getUserPhoneNum();
        name = pack.getName();
        province = pack.getUserProvince();
        city = pack.getUserCity();
        district = pack.getUserDistrict();
        reArea = pack.getUserReArea();
        userAddress = pack.getUserAddress();
        building = pack.getUserBuilding();
        unit = pack.getUserUnit();
        floor = pack.getUserFloor();
        room = pack.getUserRoom();
        lat = pack.getUserLat();
        lng = pack.getUserLng();
    }

    /**
     * Takes the name from getUserName and the postcode from getExpressNum. The package's mock
     * address must be non-null because setMockAddress splits it, and a three-part value overrides
     * the region set just before.
     */
    public void copy(UserPackage myPackage) {
        setProvince(myPackage.getUserProvince());
        setCity(myPackage.getUserCity());
        setDistrict(myPackage.getUserDistrict());
        setReArea(myPackage.getUserReArea());
        setLng(myPackage.getUserLng());
        setLat(myPackage.getUserLat());
        setUserPhoneNum(myPackage.getUserPhoneNum());
        setName(myPackage.getUserName());
        setUserAddress(myPackage.getUserAddress());
        setMockAddress(myPackage.getMockAddress());
        setPostcode(myPackage.getExpressNum());
        setAddressId(myPackage.getAddressId());
        setSelected(myPackage.isSelected());
        setFloor(myPackage.getUserFloor());
        setUnit(myPackage.getUserUnit());
        setBuilding(myPackage.getUserBuilding());
        setRoom(myPackage.getUserRoom());
        setUserState(myPackage.getUserState());
        setBlackListed(myPackage.isBlackListed());
    }
}
