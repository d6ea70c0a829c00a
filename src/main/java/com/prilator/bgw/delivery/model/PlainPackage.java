/*
 * Holds one delivery package as a flat Parcelable model with its recipient, address, courier and
 * status data, so it can be passed between Android components. An instance starts empty and is
 * filled in one of three ways: from a UserPackage by copy, from an Address by setAddress, or from
 * a Parcel. The Parcel constructor and writeToParcel must handle the fields in the same order.
 * Several getters derive their value from the address parts instead of returning the field:
 * getSysAddress builds its text once and caches it, while getUserDetailAddress and getMockAddress
 * rebuild theirs on every call. Some setters change their input: setSerialNum sorts the serial
 * numbers, setMockAddress splits into address parts and setStatus picks the display name for a
 * status code.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An instance from the no-argument constructor or from copy(null) has checkAddress -1, myself
 * true, and printFlag and checkFlag false; every String is null, every other boolean is false and
 * orderNum is 0.
 */
public class PlainPackage implements Parcelable {

    /**
     * 是否标记了地址
     */
    private int checkAddress = -1;
    /**
     * 客户标签名
     */
    private String labelName;
    /**
     * 是否是快递超人标记的用户
     */
    private boolean userRecommend;

    /**
     * Label and price entries, null unless set by copy, setPackages or a Parcel; they are written
     * last to the Parcel as a typed list, so LabelPrice must be Parcelable and have a CREATOR.
     */
    private List<UserPackage.LabelPrice> packages;

    /**
     * 是否分拣打印
     */
    private boolean printFlag = false;

    /**
     * 是否员工揽件
     */
    private boolean myself = true;

    //货架
    private String shelves;
    /**
     * 是否被手动标记
     */

    private boolean checkFlag = false;

    /**
     * 包裹id
     */
    private String packageId;

    /**
     * 地址id
     */
    private String addressId;

    /**
     * 快递员id
     */
    private String courierId;

    /**
     * 是否是协助揽件
     */
    private boolean assignDeal;

    /**
     * 协助快递员
     */
    private String assignName;

    /**
     * 协助状态
     */
    private String assignStatus;

    /**
     * 网点iID
     */
    private String shopId;

    /**
     * 是否是拉黑用户
     */
    private boolean blackListed;

    /**
     * 用户姓名
     */
    private String name;

    /**
     * 系统地址
     */
    private String sysAddress;

    /**
     * 用户详细地址
     */
    private String userAddress;

    /**
     * 快递员名字
     */
    private String courierName;

    /**
     * 预留时间
     */
    private String times;

    /**
     * 倒计时
     */
    private String countTime;

    /**
     * 城市
     */
    private String userCity;

    /**
     * 楼层
     */
    private String userFloor;

    /**
     * 单元
     */
    private String userUnit;

    /**
     * 快递单号
     */
    private String expressNum;

    /**
     * 省份
     */
    private String userProvince;

    /**
     * 经度
     */
    private String userLng;

    /**
     * 用户手机号
     */
    private String userPhoneNum;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 订单价格
     */
    private String price;

    /**
     * 到付金额
     */
    private String collectprice;

    /**
     * 房间号
     */
    private String userRoom;
    /**
     * 纬度
     */
    private String userLat;

    /**
     * 区
     */
    private String userDistrict;

    /**
     * 楼栋
     */
    private String userBuilding;
    /**
     * 快递公司名称
     */
    private String expressName;

    /**
     * 快递公司编码
     */
    private String expressCode;

    /**
     * 街道
     */
    private String userReArea;

    /**
     * 包裹状态名称
     */
    private String statusName;

    /**
     * 包裹状态码
     */
    private String status;

    /**
     * 包裹创建时间
     */
    private String createTime;

    /**
     * 最近一次更新的时间
     */
    private String lasttime;

    /**
     * 用户详细地址
     */
    private String userDetailAddress;

    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * 相同用户排序号
     */
    private int orderNum;

    /**
     * 揽件流水号
     */
    private String serialNum;

    /**
     * 模拟地址
     */
    private String mockAddress;

    /**
     * 用户标签
     */
    private String userState;


    /**
     * Returns a new instance with the same field values as the given UserPackage, or a default
     * instance when it is null. Fields are assigned directly rather than through setters, so
     * statusName and serialNum are kept exactly as the source gives them, without the mapping in
     * setStatus or the sorting in setSerialNum.
     */
    public static PlainPackage copy(UserPackage up) {
        PlainPackage pp = new PlainPackage();
        if (up == null) {
            return pp;
        }
        //property copy
        pp.packageId = up.getPackageId();
        pp.addressId = up.getAddressId();
        pp.courierId = up.getCourierId();
        pp.assignDeal = up.isAssignDeal();
        pp.assignName = up.getAssignName();
        pp.assignStatus = up.getAssignStatus();
        pp.shopId = up.getShopId();
        pp.blackListed = up.isBlackListed();
        pp.name = up.getName();
        pp.sysAddress = up.getSysAddress();
        pp.userAddress = up.getUserAddress();
        pp.courierName = up.getCourierName();
        pp.times = up.getTimes();
        pp.countTime = up.getCountTime();
        pp.userCity = up.getUserCity();
        pp.userFloor = up.getUserFloor();
        pp.userUnit = up.getUserUnit();
        pp.expressNum = up.getExpressNum();
        pp.userProvince = up.getUserProvince();
        pp.userLng = up.getUserLng();
        pp.userPhoneNum = up.getUserPhoneNum();
        pp.userName = up.getUserName();
        pp.price = up.getPrice();
        pp.collectprice = up.getCollectprice();
        pp.userRoom = up.getUserRoom();
        pp.userLat = up.getUserLat();
        pp.userDistrict = up.getUserDistrict();
        pp.userBuilding = up.getUserBuilding();
        pp.expressName = up.getExpressName();
        pp.expressCode = up.getExpressCode();
        pp.userReArea = up.getUserReArea();
        pp.statusName = up.getStatusName();
        pp.status = up.getStatus();
        pp.createTime = up.getCreateTime();
        pp.lasttime = up.getLasttime();
        pp.userDetailAddress = up.getUserDetailAddress();
        pp.isSelected = up.isSelected();
        pp.orderNum = up.getOrderNum();
        pp.serialNum = up.getSerialNum();
        pp.mockAddress = up.getMockAddress();
        pp.userState = up.getUserState();
        pp.labelName = up.getLabelName();
        pp.userRecommend = up.isUserRecommend();
        pp.myself = up.isMyself();
        pp.packages = up.getPackages();
        pp.checkAddress = up.getCheckAddress();
        pp.printFlag = up.isPrintFlag();
        pp.checkFlag = up.isCheckFlag();
        pp.shelves = up.getShelves();
        return pp;
    }

    /**
     * Returns the stored system address when it is non-empty. Otherwise it builds one from the
     * address parts and stores it, so later calls return that cached text even if the parts
     * change, until setSysAddress or setAddress replaces it.
     */
    public String getSysAddress() {
        if (!TextUtils.isEmpty(sysAddress)) {
            return sysAddress;
        }
        // With a building, all eight parts are joined: for example building 3, unit 2, floor 5 and
        // room 501 end the text with 3栋2单元5楼501号 after province, city, district and street.
        // Without a building, only those first four parts are joined and userAddress is left out.
        if (!TextUtils.isEmpty(getUserBuilding())) {
            sysAddress = String.format("%s%s%s%s%s栋%s单元%s楼%s号",
                    getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea(), getUserBuilding(), getUserUnit(), getUserFloor(), getUserRoom());
        } else {
            sysAddress = String.format("%s%s%s%s", getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea());
        }
        return sysAddress;
    }

    /**
     * Unlike getSysAddress, this rebuilds the value and overwrites the field on every call.
     */
    public String getUserDetailAddress() {
        if (!TextUtils.isEmpty(getUserBuilding())) {
            userDetailAddress = String.format("%s%s%s%s%s栋%s单元%s楼%s号",
                    getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea(), getUserBuilding(),
                    getUserUnit(), getUserFloor(), getUserRoom());
        } else {
            // Without a building, the free-text userAddress is appended after province, city,
            // district and street, which getSysAddress leaves out in the same case.
            userDetailAddress = String.format("%s%s%s%s%s", getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea(), getUserAddress());
        }
        return userDetailAddress;
    }

    /**
     * Copies the recipient name, phone and every address part from an Address; a null address
     * leaves the object unchanged.
     */
    public void setAddress(Address address, boolean updateUserAddress) {
        if (address == null) {
            return;
        }

        // name and userName both take the address name.
        this.name = address.getName();
        this.userPhoneNum = address.getUserPhoneNum();
        this.userName = address.getName();
        this.userProvince = address.getProvince();
        this.userCity = address.getCity();
        this.userDistrict = address.getDistrict();
        this.userReArea = address.getReArea();

        // userAddress is replaced only when asked, and then a null or empty value becomes an empty
        // string rather than null.
        if (updateUserAddress) {
            this.userAddress = TextUtils.isEmpty(address.getUserAddress()) ? "" : address.getUserAddress();
        }

        this.userBuilding = address.getBuilding();
        this.userUnit = address.getUnit();
        this.userFloor = address.getFloor();
        this.userRoom = address.getRoom();
        this.userLat = address.getLat();
        this.userLng = address.getLng();
        this.userState = address.getUserState();
        // Overwriting sysAddress replaces any value cached by getSysAddress; if the Address gives
        // an empty one, the next getSysAddress call rebuilds it from the parts set here.
        this.sysAddress = address.getSysAddress();
        this.addressId = address.getAddressId();
        this.userRecommend = address.isUserRecommend();
    }


    /**
     * mockAddress must not be null, since split is called on it. Only text with exactly three
     * parts separated by the middle dot updates province, city and district: A·B·C sets them to A,
     * B and C, and any other count leaves them unchanged.
     */
    public void setMockAddress(String mockAddress) {
        this.mockAddress = mockAddress;
        String[] ss = mockAddress.split("·");
        if (ss.length == 3) {
            setUserProvince(ss[0]);
            setUserCity(ss[1]);
            setUserDistrict(ss[2]);
        }
        this.mockAddress = mockAddress;
    }

    /**
     * Stores the comma-separated serial numbers sorted in ascending numeric order, so 12,3,7
     * becomes 3,7,12; null or empty input is stored as given.
     */
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        if (TextUtils.isEmpty(serialNum)) {
            return;
        }
        // split drops trailing empty strings, so input made only of commas yields no parts and is
        // kept as given.
        String[] ss = this.serialNum.split(",");
        if (ss.length <= 0) {
            return;
        }
        List<String> list = Arrays.asList(ss);
        // Each part must parse as an int, or Integer.parseInt throws NumberFormatException. The
        // comparison is numeric, so 12 sorts after 7 rather than before it as it would in text
        // order. Arrays.asList gives a fixed-size list, which sort can still reorder in place.
        Collections.sort(list, (s, s1) -> Integer.parseInt(s) - Integer.parseInt(s1));
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        // Commas go only between entries, so no separator follows the last one.
        for (int i = 0; i < size; i++) {
            if (i != size - 1) {
                builder.append(list.get(i));
                builder.append(",");
            } else {
                builder.append(list.get(i));
            }
        }
        this.serialNum = builder.toString();

    }


    /**
     * Stores the code and sets statusName to its display text; null or any code not listed gets
     * the same text as DQR.
     */
    public void setStatus(String status) {
        this.status = status;
        if (TextUtils.equals(getStatus(), "DQR")) {
            statusName = "待确认";
        } else if (TextUtils.equals(getStatus(), "ZT")) {
            statusName = "自提";
        } else if (TextUtils.equals(getStatus(), "WJ")) {
            statusName = "未接";
        } else if (TextUtils.equals(getStatus(), "TH")) {
            statusName = "退回";
        } else if (TextUtils.equals(getStatus(), "QRZT")) {
            statusName = "自提完成";
        } else if (TextUtils.equals(getStatus(), "QRTH")) {
            statusName = "已退回";
        } else {
            statusName = "待确认";
        }
    }


    /**
     * Creates an instance with the field defaults, to be filled by setters, setAddress or copy.
     */
    public PlainPackage() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from the
     * declaration order: shelves comes right after expressCode, and checkAddress then packages
     * come last. Any field added or moved must be changed the same way in both methods, or every
     * later value is read from the wrong position.
     */
    public PlainPackage(Parcel in) {
        packageId = in.readString();
        addressId = in.readString();
        courierId = in.readString();
        // Booleans travel as one byte; any nonzero value means true.
        assignDeal = in.readByte() != 0;
        assignName = in.readString();
        assignStatus = in.readString();
        shopId = in.readString();
        blackListed = in.readByte() != 0;
        name = in.readString();
        sysAddress = in.readString();
        userAddress = in.readString();
        courierName = in.readString();
        times = in.readString();
        countTime = in.readString();
        userCity = in.readString();
        userFloor = in.readString();
        userUnit = in.readString();
        expressNum = in.readString();
        userProvince = in.readString();
        userLng = in.readString();
        userPhoneNum = in.readString();
        userName = in.readString();
        price = in.readString();
        collectprice = in.readString();
        userRoom = in.readString();
        userLat = in.readString();
        userDistrict = in.readString();
        userBuilding = in.readString();
        expressName = in.readString();
        expressCode = in.readString();
        shelves = in.readString();
        userReArea = in.readString();
        statusName = in.readString();
        status = in.readString();
        createTime = in.readString();
        lasttime = in.readString();
        userDetailAddress = in.readString();
        isSelected = in.readByte() != 0;
        orderNum = in.readInt();
        serialNum = in.readString();
        mockAddress = in.readString();
        userState = in.readString();
        labelName = in.readString();
        userRecommend = in.readByte() != 0;
        myself = in.readByte() != 0;
        printFlag = in.readByte() != 0;
        checkFlag = in.readByte() != 0;
        checkAddress = in.readInt();
        // createTypedArrayList returns null when a null list was written, so packages can come
        // back null.
        packages = in.createTypedArrayList(UserPackage.LabelPrice.CREATOR);
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel, as Parcelable
     * requires.
     */
    public static final Creator<PlainPackage> CREATOR = new Creator<PlainPackage>() {
        @Override
        public PlainPackage createFromParcel(Parcel in) {
            return new PlainPackage(in);
        }

        @Override
        public PlainPackage[] newArray(int size) {
            return new PlainPackage[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageId);
        dest.writeString(addressId);
        dest.writeString(courierId);
        // Each boolean is written as the byte 1 or 0.
        dest.writeByte((byte) (assignDeal ? 1 : 0));
        dest.writeString(assignName);
        dest.writeString(assignStatus);
        dest.writeString(shopId);
        dest.writeByte((byte) (blackListed ? 1 : 0));
        dest.writeString(name);
        dest.writeString(sysAddress);
        dest.writeString(userAddress);
        dest.writeString(courierName);
        dest.writeString(times);
        dest.writeString(countTime);
        dest.writeString(userCity);
        dest.writeString(userFloor);
        dest.writeString(userUnit);
        dest.writeString(expressNum);
        dest.writeString(userProvince);
        dest.writeString(userLng);
        dest.writeString(userPhoneNum);
        dest.writeString(userName);
        dest.writeString(price);
        dest.writeString(collectprice);
        dest.writeString(userRoom);
        dest.writeString(userLat);
        dest.writeString(userDistrict);
        dest.writeString(userBuilding);
        dest.writeString(expressName);
        dest.writeString(expressCode);
        dest.writeString(shelves);
        dest.writeString(userReArea);
        dest.writeString(statusName);
        dest.writeString(status);
        dest.writeString(createTime);
        dest.writeString(lasttime);
        dest.writeString(userDetailAddress);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(orderNum);
        dest.writeString(serialNum);
        dest.writeString(mockAddress);
        dest.writeString(userState);
        dest.writeString(labelName);
        dest.writeByte((byte) (userRecommend ? 1 : 0));
        dest.writeByte((byte) (myself ? 1 : 0));
        dest.writeByte((byte) (printFlag ? 1 : 0));
        dest.writeByte((byte) (checkFlag ? 1 : 0));
        dest.writeInt(checkAddress);
        // Written last, matching the createTypedArrayList call at the end of the constructor.
        dest.writeTypedList(packages);
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAssignName() {
        return assignName;
    }

    public String getAssignStatus() {
        return assignStatus;
    }

    public String getCollectprice() {
        return collectprice;
    }

    public String getCountTime() {
        return countTime;
    }

    public String getCourierId() {
        return courierId;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getMockAddress() {
        // Ignores the stored value and rebuilds it on every call from province, city and district
        // joined by the middle dot, the format that setMockAddress splits. Province P, city C and
        // district D give P·C·D, and an empty province gives an empty string.
        mockAddress = TextUtils.isEmpty(userProvince) ? "" : String.format("%s·%s·%s", userProvince, userCity, userDistrict);
        return mockAddress;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPackageId() {
        return packageId;
    }

    public List<UserPackage.LabelPrice> getPackages() {
        return packages;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns an empty string instead of null when no serial numbers are stored.
     */
    public String getSerialNum() {
        return TextUtils.isEmpty(serialNum) ? "" : serialNum;
    }

    public String getShelves() {
        return shelves;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTimes() {
        return times;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserBuilding() {
        return userBuilding;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserDistrict() {
        return userDistrict;
    }

    public String getUserFloor() {
        return userFloor;
    }

    public String getUserLat() {
        return userLat;
    }

    public String getUserLng() {
        return userLng;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public String getUserReArea() {
        return userReArea;
    }

    public String getUserRoom() {
        return userRoom;
    }

    public String getUserState() {
        return userState;
    }

    public String getUserUnit() {
        return userUnit;
    }

    public boolean isAssignDeal() {
        return assignDeal;
    }

    public boolean isBlackListed() {
        return blackListed;
    }

    /**
     * Returns the stored int, which is -1 unless set by setCheckAddress, copy or a Parcel.
     */
    public int isCheckAddress() {
        return checkAddress;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public boolean isMyself() {
        return myself;
    }

    public boolean isPrintFlag() {
        return printFlag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isUserRecommend() {
        return userRecommend;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAssignDeal(boolean assignDeal) {
        this.assignDeal = assignDeal;
    }

    public void setAssignName(String assignName) {
        this.assignName = assignName;
    }

    public void setAssignStatus(String assignStatus) {
        this.assignStatus = assignStatus;
    }

    public void setBlackListed(boolean blackListed) {
        this.blackListed = blackListed;
    }

    public void setCheckAddress(int checkAddress) {
        this.checkAddress = checkAddress;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setCollectprice(String collectprice) {
        this.collectprice = collectprice;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }

    public void setCourierId(String courierId) {
        this.courierId = courierId;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Stores the given list itself; it is written to a Parcel as a typed list.
     */
    public void setPackages(List<UserPackage.LabelPrice> packages) {
        this.packages = packages;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrintFlag(boolean printFlag) {
        this.printFlag = printFlag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Replaces the text chosen by setStatus until setStatus runs again.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * getSysAddress returns a non-empty value here as it is, while null or empty makes it rebuild
     * from the address parts.
     */
    public void setSysAddress(String sysAddress) {
        this.sysAddress = sysAddress;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserBuilding(String userBuilding) {
        this.userBuilding = userBuilding;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    /**
     * The next getUserDetailAddress call overwrites the stored value.
     */
    public void setUserDetailAddress(String userDetailAddress) {
        this.userDetailAddress = userDetailAddress;
    }

    public void setUserDistrict(String userDistrict) {
        this.userDistrict = userDistrict;
    }

    public void setUserFloor(String userFloor) {
        this.userFloor = userFloor;
    }

    public void setUserLat(String userLat) {
        this.userLat = userLat;
    }

    public void setUserLng(String userLng) {
        this.userLng = userLng;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }

    /**
     * Also changes what getMockAddress and getUserDetailAddress derive, and what getSysAddress
     * builds when it holds no cached value.
     */
    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public void setUserReArea(String userReArea) {
        this.userReArea = userReArea;
    }

    public void setUserRecommend(boolean userRecommend) {
        this.userRecommend = userRecommend;
    }

    public void setUserRoom(String userRoom) {
        this.userRoom = userRoom;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public void setUserUnit(String userUnit) {
        this.userUnit = userUnit;
    }
}
