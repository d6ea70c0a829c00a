/*
 * Holds one delivery package record. Realm persists it with packageId as primary key, and Android
 * passes it between components as a Parcelable. Public getters and setters go through the
 * realmGet$/realmSet$ accessors of the Realm proxy interface. The @Ignore fields (sysAddress,
 * userDetailAddress, mockAddress, packages) live only in memory and in the parcel. Several
 * accessors derive values: address strings are built from the province, city, district, area and
 * building parts, setStatus fills statusName from the status code, and serialNum is sorted on
 * write and split on "-" into shelf and number on read. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_prilator_bgw_delivery_model_UserPackageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements the proxy interface itself, so each persisted field has a realmGet$/realmSet$ pair in
 * this class. Cloneable backs the shallow clone().
 */
@RealmClass
public class UserPackage implements Parcelable, RealmModel, Cloneable,
        com_prilator_bgw_delivery_model_UserPackageRealmProxyInterface {
    //收货地址
    private String addressId;
    //是否已指派
    private boolean assignDeal;
    //指派快递员
    private String assignName;
    //指派状态
    private String assignStatus;
    //平台
    private String shopId;
    //是否是黑名单
    private boolean blackListed;
    //客户名字
    private String name;
    //系统地址
    @Ignore
    private String sysAddress;
    //详细地址
    private String userAddress;
    private String courierName;
    private String times;
    private String countTime;
    private String userCity;
    private String userFloor;
    private String userUnit;
    //运单号
    private String expressNum;
    //省
    private String userProvince;
    //经度
    private String userLng;
    private boolean userRecommend;
    //用户手机
    private String userPhoneNum;
    //用户姓名
    private String userName;
    //原价
    private String price;
    //代收货款
    private String collectprice;
    //房间
    private String userRoom;
    //纬度
    private String userLat;
    //区
    private String userDistrict;
    //楼栋
    private String userBuilding;
    //快递名称
    private String expressName;
    //快递代码
    private String expressCode;
    //区域信息
    private String userReArea;
    //标签名字
    private String labelName;
    //订单状态名称
    private String statusName;
    //订单状态
    private String status;
    //到件时间
    private String createTime;
    //最后联系时间
    private String lasttime;
    //详情地址
    @Ignore
    private String userDetailAddress;
    //是否被勾选
    private boolean isSelected;
    //是否是已打印
    private boolean printFlag;
    //是否是扫码过件
    private boolean checkFlag;
    /**
     * Both constructors start this at -1 rather than Java's default 0, and it is parceled as an
     * int.
     */
    private int checkAddress;
    //排序
    private int orderNum;
    //共同的组ID
    @PrimaryKey
    private String packageId;
    //同组的序号，逗号分割
    private String serialNum;
    private String userState;
    //货架号
    private String shelves;
    /**
     * Both constructors default this to true.
     */
    private boolean myself;
    private String label;
    private String courierId;
    /**
     * Not persisted by Realm. It travels only through the parcel as a typed list of LabelPrice.
     */
    @Ignore
    private List<LabelPrice> packages;
    /**
     * Not persisted. getMockAddress rebuilds it from province, city and district on every call, so
     * the text stored by setMockAddress is not necessarily what the getter returns.
     */
    @Ignore
    private String mockAddress;

    /**
     * Returns the cached sysAddress when it is non-empty. Otherwise it builds the address from its
     * parts and caches it, so later changes to those parts are not reflected until setSysAddress
     * clears the field. With a building, the format adds building, unit, floor and room with their
     * suffixes: building "5", unit "2", floor "3" and room "301" end in "5栋2单元3楼301号". Without a
     * building, only province, city, district and area are joined. Null parts are formatted as the
     * text "null".
     */
    public String getSysAddress() {
        if (!TextUtils.isEmpty(sysAddress)) {
            return sysAddress;
        }
        if (!TextUtils.isEmpty(getUserBuilding())) {
            sysAddress = String.format("%s%s%s%s%s栋%s单元%s楼%s号", getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea(), getUserBuilding(), getUserUnit(), getUserFloor(), getUserRoom());
        } else {
            sysAddress = String.format("%s%s%s%s", getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea());
        }
        return sysAddress;
    }

    /**
     * Sets defaults: empty phone number and express name, checkAddress -1, myself true and
     * checkFlag false. The injectObjectContext call runs only when this instance is a
     * RealmObjectProxy subclass, and it runs before those default setters.
     */
    public UserPackage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setUserPhoneNum("");
        setExpressName("");
        setCheckAddress(-1);
        setMyself(true);
        setCheckFlag(false);
    }

    /**
     * Maps the status code to the TYPE_ constants below: DQR 0, ZT 1, WJ 2, TH 3, MDR 4. Any other
     * code yields TYPE_NONE (-1), including null and the QRZT and QRTH codes that setStatus names.
     * The literals here must stay equal to those constants.
     */
    public int getItemType() {
        if (TextUtils.equals(getStatus(), "DQR")) {
            return 0;
        } else if (TextUtils.equals(getStatus(), "ZT")) {
            return 1;
        } else if (TextUtils.equals(getStatus(), "WJ")) {
            return 2;
        } else if (TextUtils.equals(getStatus(), "TH")) {
            return 3;
        } else if (TextUtils.equals(getStatus(), "MDR")) {
            return 4;
        } else {
            return UserPackage.TYPE_NONE;
        }
    }

    /**
     * View-type values returned by getItemType. Changing one requires changing the matching
     * literal there.
     */
    public static final int TYPE_DQR = 0;
    public static final int TYPE_ZT = 1;
    public static final int TYPE_WJ = 2;
    public static final int TYPE_TH = 3;
    public static final int TYPE_MDR = 4;
    public static final int TYPE_NONE = -1;

    /**
     * 只获取有效的部分，"-" 后面的
     */
    public String getSerialNumOnly() {
        // Takes the text after the last "-". For example, "A3-12" gives "12", "A-B-7" gives "7"
        // and "A3-" gives an empty string. Without a "-", the whole value is returned, and null
        // becomes "".
        if (!TextUtils.isEmpty(realmGet$serialNum()) && realmGet$serialNum().contains("-")) {
            int index = realmGet$serialNum().lastIndexOf("-") + 1;
            if (index <= realmGet$serialNum().length()) {
                String result = realmGet$serialNum().substring(index);
                return result;
            }
        }
        return TextUtils.isEmpty(realmGet$serialNum()) ? "" : realmGet$serialNum();
    }

    /**
     * Falls back to the text before the last "-" of serialNum only when shelves is empty; for
     * example, null shelves and serialNum "A3-12" give "A3". A non-empty shelves value always
     * wins. Null shelves with no "-" in serialNum gives "".
     */
    public String getShelves() {
        if (TextUtils.isEmpty(realmGet$shelves()) && !TextUtils.isEmpty(realmGet$serialNum()) && realmGet$serialNum().contains("-")) {
            return realmGet$serialNum().substring(0, realmGet$serialNum().lastIndexOf("-"));
        }
        return realmGet$shelves() == null ? "" : realmGet$shelves();
    }

    /**
     * Rebuilt on every call and written into userDetailAddress, unlike getSysAddress, which
     * caches. The building branch matches getSysAddress's format. Otherwise the free-form
     * userAddress is appended after the area, so without a building this string differs from
     * sysAddress by that tail.
     */
    public String getUserDetailAddress() {
        if (!TextUtils.isEmpty(getUserBuilding())) {
            userDetailAddress = String.format("%s%s%s%s%s栋%s单元%s楼%s号", getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea(), getUserBuilding(), getUserUnit(), getUserFloor(), getUserRoom());
        } else {
            userDetailAddress = String.format("%s%s%s%s%s", getUserProvince(), getUserCity(), getUserDistrict(), getUserReArea(), getUserAddress());
        }
        return userDetailAddress;
    }

    /**
     * True only when user name, phone, express name and sysAddress are all non-empty. It reads the
     * sysAddress field directly rather than calling getSysAddress. The check therefore fails until
     * getSysAddress, setSysAddress, setAddress or the Parcel constructor has filled that field.
     * The constructor's empty phone and express name also make a new instance fail until those are
     * set.
     */
    public boolean isAllRequiredInfoNotEmpty() {
        if (TextUtils.isEmpty(realmGet$userName())) {
            return false;
        }
        if (TextUtils.isEmpty(realmGet$userPhoneNum())) {
            return false;
        }
        if (TextUtils.isEmpty(realmGet$expressName())) {
            return false;
        }
        if (TextUtils.isEmpty(sysAddress)) {
            return false;
        }
        return true;
    }

    /**
     * Copies an Address into this package, and a null address leaves everything unchanged. The
     * address name goes into both name and userName. userAddress is replaced only when isMerge is
     * true, and then a null or empty source becomes "". Otherwise the existing detail text is
     * kept. sysAddress is taken from the address as given, which replaces the cache getSysAddress
     * would otherwise build.
     */
    public void setAddress(@Nullable Address address, boolean isMerge) {
        if (address == null) {
            return;
        }

        realmSet$name(address.getName());
        realmSet$userPhoneNum(address.getUserPhoneNum());
        realmSet$userName(address.getName());
        realmSet$userProvince(address.getProvince());
        realmSet$userCity(address.getCity());
        realmSet$userDistrict(address.getDistrict());
        realmSet$userReArea(address.getReArea());

        if (isMerge) {
            realmSet$userAddress(TextUtils.isEmpty(address.getUserAddress()) ? "" : address.getUserAddress());
        }
        realmSet$userBuilding(address.getBuilding());
        realmSet$userUnit(address.getUnit());
        realmSet$userFloor(address.getFloor());
        realmSet$userRoom(address.getRoom());

        realmSet$userLat(address.getLat());
        realmSet$userLng(address.getLng());

        realmSet$userState(address.getUserState());
        this.sysAddress = address.getSysAddress();
        realmSet$addressId(address.getAddressId());
        realmSet$userRecommend(address.isUserRecommend());
    }

    /**
     * A null createTime yields the current time in milliseconds as text without storing it, so two
     * calls on such a package return different values. writeToParcel and toString read the raw
     * field and keep the null.
     */
    public String getCreateTime() {
        if (realmGet$createTime() == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return realmGet$createTime();
    }

    /**
     * Stores the text and, when it splits on "·" into exactly three parts such as "A·B·C", sets
     * province, city and district from them. Two or four parts change no address field. A null
     * address throws NullPointerException at split after mockAddress has already been assigned.
     */
    public void setMockAddress(String address) {
        this.mockAddress = address;
        String[] split = address.split("·");
        if (split.length == 3) {
            setUserProvince(split[0]);
            setUserCity(split[1]);
            setUserDistrict(split[2]);
        }
        mockAddress = address;
    }

    /**
     * Stores the value, then rewrites it with its comma-separated parts sorted as integers, so
     * "12,3,7" becomes "3,7,12". Null or empty values are kept as they are. A part that is not an
     * integer, such as "A3-12", makes parseInt throw NumberFormatException after the unsorted
     * value has been stored. The Parcel constructor sets serialNum through realmSet$serialNum and
     * skips this sorting.
     */
    public void setSerialNum(String serialNum) {
        realmSet$serialNum(serialNum);
        if (TextUtils.isEmpty(realmGet$serialNum())) {
            return;
        }
        // String.split drops trailing empty strings, so "," gives an empty array and returns here
        // with "," still stored. An input like "3,,7" keeps an empty middle part, which parseInt
        // rejects.
        String[] split = realmGet$serialNum().split(",");
        if (split.length <= 0) {
            return;
        }
        // Arrays.asList is backed by the split array and fixed in size, which still allows sorting
        // in place.
        List<String> numbers = Arrays.asList(split);
        Collections.sort(numbers, ((o1, o2) -> Integer.parseInt(o1) - Integer.parseInt(o2)));

        // Joins the sorted parts with commas and no trailing separator. Parts are not trimmed, but
        // a part with spaces such as " 3" has already failed parseInt.
        StringBuilder sb = new StringBuilder();
        int size = numbers.size();
        for (int index = 0; index < size; index++) {
            if (index != size - 1) {
                sb.append(numbers.get(index)).append(",");
            } else {
                sb.append(numbers.get(index));
            }
        }
        realmSet$serialNum(sb.toString());
    }

    /**
     * Stores the code and derives statusName from it, so statusName stays in step only when status
     * is set through this method. realmSet$status and the Parcel constructor set the two fields
     * independently. Six codes have their own names. Any other code, including null and MDR (which
     * getItemType recognises), gets the same name as DQR.
     */
    public void setStatus(String status) {
        realmSet$status(status);
        if (TextUtils.equals(getStatus(), "DQR")) {
            realmSet$statusName("待确认");
        } else if (TextUtils.equals(getStatus(), "ZT")) {
            realmSet$statusName("自提");
        } else if (TextUtils.equals(getStatus(), "WJ")) {
            realmSet$statusName("未接");
        } else if (TextUtils.equals(getStatus(), "TH")) {
            realmSet$statusName("退回");
        } else if (TextUtils.equals(getStatus(), "QRZT")) {
            realmSet$statusName("自提完成");
        } else if (TextUtils.equals(getStatus(), "QRTH")) {
            realmSet$statusName("已退回");
        } else {
            realmSet$statusName("待确认");
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$packageId());
        dest.writeString(this.realmGet$addressId());
        dest.writeString(this.realmGet$courierId());
        dest.writeByte(this.realmGet$assignDeal() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$assignName());
        dest.writeString(this.realmGet$assignStatus());
        dest.writeString(this.realmGet$shopId());
        dest.writeByte(this.realmGet$blackListed() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$name());
        dest.writeString(this.sysAddress);
        dest.writeString(this.realmGet$userAddress());
        dest.writeString(this.realmGet$courierName());
        dest.writeString(this.realmGet$times());
        dest.writeString(this.realmGet$countTime());
        dest.writeString(this.realmGet$userCity());
        dest.writeString(this.realmGet$userFloor());
        dest.writeString(this.realmGet$userUnit());
        dest.writeString(this.realmGet$expressNum());
        dest.writeString(this.realmGet$userProvince());
        dest.writeString(this.realmGet$userLng());
        dest.writeString(this.realmGet$userPhoneNum());
        dest.writeString(this.realmGet$userName());
        dest.writeString(this.realmGet$price());
        dest.writeString(this.realmGet$collectprice());
        dest.writeString(this.realmGet$userRoom());
        dest.writeString(this.realmGet$userLat());
        dest.writeString(this.realmGet$userDistrict());
        dest.writeString(this.realmGet$userBuilding());
        dest.writeString(this.realmGet$expressName());
        dest.writeString(this.realmGet$expressCode());
        dest.writeString(this.realmGet$userReArea());
        dest.writeString(this.realmGet$statusName());
        dest.writeString(this.realmGet$status());
        dest.writeString(this.realmGet$createTime());
        dest.writeString(this.realmGet$lasttime());
        dest.writeString(this.userDetailAddress);
        dest.writeByte(this.realmGet$isSelected() ? (byte) 1 : (byte) 0);
        dest.writeInt(this.realmGet$checkAddress());
        dest.writeInt(this.realmGet$orderNum());
        dest.writeString(this.realmGet$serialNum());
        dest.writeString(this.realmGet$shelves());
        dest.writeString(this.mockAddress);
        dest.writeString(this.realmGet$userState());
        dest.writeString(this.realmGet$labelName());
        dest.writeString(this.realmGet$label());
        dest.writeByte(this.realmGet$userRecommend() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$myself() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$printFlag() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$checkFlag() ? (byte) 1 : (byte) 0);
        // packages goes last as a typed list of LabelPrice. A null list is written as a null
        // marker and read back as null.
        dest.writeTypedList(this.packages);
    }

    /**
     * Makes a shallow copy through Object.clone. Strings are shared, and the packages list is the
     * same instance in both objects, so changing its contents shows in each. The catch branch
     * returns this instance itself rather than a copy.
     */
    @NonNull
    @Override
    public UserPackage clone() {
        UserPackage data = null;
        try {
            data = (UserPackage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            data = this;
        }
        return data;
    }

    /**
     * Applies the same defaults as the no-argument constructor, then replaces each one with the
     * parcel value, reading in writeToParcel's order. Fields go through realmSet$ directly, so
     * setSerialNum's sorting and setStatus's name derivation do not run, and statusName comes from
     * the parcel as written.
     */
    public UserPackage(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setUserPhoneNum("");
        setExpressName("");
        setCheckAddress(-1);
        setMyself(true);
        setCheckFlag(false);
        this.realmSet$packageId(in.readString());
        this.realmSet$addressId(in.readString());
        this.realmSet$courierId(in.readString());
        // Any byte other than 0 reads as true, matching the 1 or 0 written for each boolean.
        this.realmSet$assignDeal(in.readByte() != 0);
        this.realmSet$assignName(in.readString());
        this.realmSet$assignStatus(in.readString());
        this.realmSet$shopId(in.readString());
        this.realmSet$blackListed(in.readByte() != 0);
        this.realmSet$name(in.readString());
        this.sysAddress = in.readString();
        this.realmSet$userAddress(in.readString());
        this.realmSet$courierName(in.readString());
        this.realmSet$times(in.readString());
        this.realmSet$countTime(in.readString());
        this.realmSet$userCity(in.readString());
        this.realmSet$userFloor(in.readString());
        this.realmSet$userUnit(in.readString());
        this.realmSet$expressNum(in.readString());
        this.realmSet$userProvince(in.readString());
        this.realmSet$userLng(in.readString());
        this.realmSet$userPhoneNum(in.readString());
        this.realmSet$userName(in.readString());
        this.realmSet$price(in.readString());
        this.realmSet$collectprice(in.readString());
        this.realmSet$userRoom(in.readString());
        this.realmSet$userLat(in.readString());
        this.realmSet$userDistrict(in.readString());
        this.realmSet$userBuilding(in.readString());
        this.realmSet$expressName(in.readString());
        this.realmSet$expressCode(in.readString());
        this.realmSet$userReArea(in.readString());
        this.realmSet$statusName(in.readString());
        this.realmSet$status(in.readString());
        this.realmSet$createTime(in.readString());
        this.realmSet$lasttime(in.readString());
        this.userDetailAddress = in.readString();
        this.realmSet$isSelected(in.readByte() != 0);
        this.realmSet$checkAddress(in.readInt());
        this.realmSet$orderNum(in.readInt());
        this.realmSet$serialNum(in.readString());
        this.realmSet$shelves(in.readString());
        this.mockAddress = in.readString();
        this.realmSet$userState(in.readString());
        this.realmSet$labelName(in.readString());
        this.realmSet$label(in.readString());
        this.realmSet$userRecommend(in.readByte() != 0);
        this.realmSet$myself(in.readByte() != 0);
        this.realmSet$printFlag(in.readByte() != 0);
        this.realmSet$checkFlag(in.readByte() != 0);
        // createTypedArrayList returns null when a null list was written, so packages may be null
        // after unparceling.
        this.packages = in.createTypedArrayList(LabelPrice.CREATOR);
    }

    /**
     * Android looks up this static field to rebuild instances, and createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<UserPackage> CREATOR = new Creator<UserPackage>() {
        @Override
        public UserPackage createFromParcel(Parcel source) {
            return new UserPackage(source);
        }

        @Override
        public UserPackage[] newArray(int size) {
            return new UserPackage[size];
        }
    };

    public String getAddressId() {
        return realmGet$addressId();
    }

    public String getAssignName() {
        return realmGet$assignName();
    }

    public String getAssignStatus() {
        return realmGet$assignStatus();
    }

    public int getCheckAddress() {
        return realmGet$checkAddress();
    }

    public String getCollectprice() {
        return realmGet$collectprice();
    }

    public String getCountTime() {
        return realmGet$countTime();
    }

    public String getCourierId() {
        return realmGet$courierId();
    }

    public String getCourierName() {
        return realmGet$courierName();
    }

    public String getExpressCode() {
        return realmGet$expressCode();
    }

    public String getExpressName() {
        return realmGet$expressName();
    }

    public String getExpressNum() {
        return realmGet$expressNum();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getLabelName() {
        return realmGet$labelName();
    }

    public String getLasttime() {
        return realmGet$lasttime();
    }

    /**
     * Rebuilt from the raw province, city and district on every call and written back into
     * mockAddress, replacing whatever setMockAddress stored. An empty province gives "" even if
     * city and district are set. Otherwise a null city or district appears as "null", so province
     * "A", city null and district "C" give "A·null·C".
     */
    public String getMockAddress() {
        if (TextUtils.isEmpty(realmGet$userProvince())) {
            mockAddress = "";
        } else {
            mockAddress = String.format("%s·%s·%s", realmGet$userProvince(), realmGet$userCity(), realmGet$userDistrict());
        }
        return mockAddress;
    }

    public String getName() {
        return realmGet$name();
    }

    public int getOrderNum() {
        return realmGet$orderNum();
    }

    public String getPackageId() {
        return realmGet$packageId();
    }

    /**
     * Returns the list itself, not a copy. It stays null until setPackages or the parcel supplies
     * one.
     */
    public List<LabelPrice> getPackages() {
        return packages;
    }

    public String getPrice() {
        return realmGet$price();
    }

    /**
     * A null field becomes "", so callers always get a non-null value while the stored field keeps
     * the null.
     */
    public String getSerialNum() {
        return TextUtils.isEmpty(realmGet$serialNum()) ? "" : realmGet$serialNum();
    }

    public String getShopId() {
        return realmGet$shopId();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getStatusName() {
        return realmGet$statusName();
    }

    public String getTimes() {
        return realmGet$times();
    }

    public String getUserAddress() {
        return realmGet$userAddress();
    }

    public String getUserBuilding() {
        return realmGet$userBuilding();
    }

    public String getUserCity() {
        return realmGet$userCity();
    }

    public String getUserDistrict() {
        return realmGet$userDistrict();
    }

    public String getUserFloor() {
        return realmGet$userFloor();
    }

    public String getUserLat() {
        return realmGet$userLat();
    }

    public String getUserLng() {
        return realmGet$userLng();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public String getUserPhoneNum() {
        return realmGet$userPhoneNum();
    }

    public String getUserProvince() {
        return realmGet$userProvince();
    }

    public String getUserReArea() {
        return realmGet$userReArea();
    }

    public String getUserRoom() {
        return realmGet$userRoom();
    }

    public String getUserState() {
        return realmGet$userState();
    }

    public String getUserUnit() {
        return realmGet$userUnit();
    }

    public boolean isAssignDeal() {
        return realmGet$assignDeal();
    }

    public boolean isBlackListed() {
        return realmGet$blackListed();
    }

    public boolean isCheckFlag() {
        return realmGet$checkFlag();
    }

    public boolean isMyself() {
        return realmGet$myself();
    }

    public boolean isPrintFlag() {
        return realmGet$printFlag();
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public boolean isUserRecommend() {
        return realmGet$userRecommend();
    }

    /**
     * These realmGet$ and realmSet$ methods read and write the backing fields and implement the
     * proxy interface. The public getters and setters call them instead of the fields, so a
     * subclass that overrides them changes where every getter and setter reads and writes. The
     * RealmObjectProxy check in the constructors allows for such a subclass.
     */
    @Override
    public String realmGet$addressId() {
        return addressId;
    }

    @Override
    public boolean realmGet$assignDeal() {
        return assignDeal;
    }

    @Override
    public String realmGet$assignName() {
        return assignName;
    }

    @Override
    public String realmGet$assignStatus() {
        return assignStatus;
    }

    @Override
    public boolean realmGet$blackListed() {
        return blackListed;
    }

    @Override
    public int realmGet$checkAddress() {
        return checkAddress;
    }

    @Override
    public boolean realmGet$checkFlag() {
        return checkFlag;
    }

    @Override
    public String realmGet$collectprice() {
        return collectprice;
    }

    @Override
    public String realmGet$countTime() {
        return countTime;
    }

    @Override
    public String realmGet$courierId() {
        return courierId;
    }

    @Override
    public String realmGet$courierName() {
        return courierName;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$expressCode() {
        return expressCode;
    }

    @Override
    public String realmGet$expressName() {
        return expressName;
    }

    @Override
    public String realmGet$expressNum() {
        return expressNum;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$labelName() {
        return labelName;
    }

    @Override
    public String realmGet$lasttime() {
        return lasttime;
    }

    @Override
    public boolean realmGet$myself() {
        return myself;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$orderNum() {
        return orderNum;
    }

    @Override
    public String realmGet$packageId() {
        return packageId;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public boolean realmGet$printFlag() {
        return printFlag;
    }

    @Override
    public String realmGet$serialNum() {
        return serialNum;
    }

    @Override
    public String realmGet$shelves() {
        return shelves;
    }

    @Override
    public String realmGet$shopId() {
        return shopId;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$statusName() {
        return statusName;
    }

    @Override
    public String realmGet$times() {
        return times;
    }

    @Override
    public String realmGet$userAddress() {
        return userAddress;
    }

    @Override
    public String realmGet$userBuilding() {
        return userBuilding;
    }

    @Override
    public String realmGet$userCity() {
        return userCity;
    }

    @Override
    public String realmGet$userDistrict() {
        return userDistrict;
    }

    @Override
    public String realmGet$userFloor() {
        return userFloor;
    }

    @Override
    public String realmGet$userLat() {
        return userLat;
    }

    @Override
    public String realmGet$userLng() {
        return userLng;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public String realmGet$userPhoneNum() {
        return userPhoneNum;
    }

    @Override
    public String realmGet$userProvince() {
        return userProvince;
    }

    @Override
    public String realmGet$userReArea() {
        return userReArea;
    }

    @Override
    public boolean realmGet$userRecommend() {
        return userRecommend;
    }

    @Override
    public String realmGet$userRoom() {
        return userRoom;
    }

    @Override
    public String realmGet$userState() {
        return userState;
    }

    @Override
    public String realmGet$userUnit() {
        return userUnit;
    }

    /**
     * Plain assignments with no derivation. setSerialNum and setStatus add sorting and statusName
     * on top of these, and code calling these directly skips both.
     */
    @Override
    public void realmSet$addressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public void realmSet$assignDeal(boolean assignDeal) {
        this.assignDeal = assignDeal;
    }

    @Override
    public void realmSet$assignName(String assignName) {
        this.assignName = assignName;
    }

    @Override
    public void realmSet$assignStatus(String assignStatus) {
        this.assignStatus = assignStatus;
    }

    @Override
    public void realmSet$blackListed(boolean blackListed) {
        this.blackListed = blackListed;
    }

    @Override
    public void realmSet$checkAddress(int checkAddress) {
        this.checkAddress = checkAddress;
    }

    @Override
    public void realmSet$checkFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    @Override
    public void realmSet$collectprice(String collectprice) {
        this.collectprice = collectprice;
    }

    @Override
    public void realmSet$countTime(String countTime) {
        this.countTime = countTime;
    }

    @Override
    public void realmSet$courierId(String courierId) {
        this.courierId = courierId;
    }

    @Override
    public void realmSet$courierName(String courierName) {
        this.courierName = courierName;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$expressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    @Override
    public void realmSet$expressName(String expressName) {
        this.expressName = expressName;
    }

    @Override
    public void realmSet$expressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$labelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public void realmSet$lasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    @Override
    public void realmSet$myself(boolean myself) {
        this.myself = myself;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$orderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    @Override
    public void realmSet$packageId(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$printFlag(boolean printFlag) {
        this.printFlag = printFlag;
    }

    @Override
    public void realmSet$serialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public void realmSet$shelves(String shelves) {
        this.shelves = shelves;
    }

    @Override
    public void realmSet$shopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public void realmSet$times(String times) {
        this.times = times;
    }

    @Override
    public void realmSet$userAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    @Override
    public void realmSet$userBuilding(String userBuilding) {
        this.userBuilding = userBuilding;
    }

    @Override
    public void realmSet$userCity(String userCity) {
        this.userCity = userCity;
    }

    @Override
    public void realmSet$userDistrict(String userDistrict) {
        this.userDistrict = userDistrict;
    }

    @Override
    public void realmSet$userFloor(String userFloor) {
        this.userFloor = userFloor;
    }

    @Override
    public void realmSet$userLat(String userLat) {
        this.userLat = userLat;
    }

    @Override
    public void realmSet$userLng(String userLng) {
        this.userLng = userLng;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void realmSet$userPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }

    @Override
    public void realmSet$userProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    @Override
    public void realmSet$userReArea(String userReArea) {
        this.userReArea = userReArea;
    }

    @Override
    public void realmSet$userRecommend(boolean userRecommend) {
        this.userRecommend = userRecommend;
    }

    @Override
    public void realmSet$userRoom(String userRoom) {
        this.userRoom = userRoom;
    }

    @Override
    public void realmSet$userState(String userState) {
        this.userState = userState;
    }

    @Override
    public void realmSet$userUnit(String userUnit) {
        this.userUnit = userUnit;
    }

    public void setAddressId(String addressId) {
        this.realmSet$addressId(addressId);
    }

    public void setAssignDeal(boolean assignDeal) {
        this.realmSet$assignDeal(assignDeal);
    }

    public void setAssignName(String assignName) {
        this.realmSet$assignName(assignName);
    }

    public void setAssignStatus(String assignStatus) {
        this.realmSet$assignStatus(assignStatus);
    }

    public void setBlackListed(boolean blackListed) {
        this.realmSet$blackListed(blackListed);
    }

    public void setCheckAddress(int checkAddress) {
        this.realmSet$checkAddress(checkAddress);
    }

    public void setCheckFlag(boolean checkFlag) {
        this.realmSet$checkFlag(checkFlag);
    }

    public void setCollectprice(String collectprice) {
        this.realmSet$collectprice(collectprice);
    }

    public void setCountTime(String countTime) {
        this.realmSet$countTime(countTime);
    }

    public void setCourierId(String courierId) {
        this.realmSet$courierId(courierId);
    }

    public void setCourierName(String courierName) {
        this.realmSet$courierName(courierName);
    }

    public void setCreateTime(String createTime) {
        this.realmSet$createTime(createTime);
    }

    public void setExpressCode(String expressCode) {
        this.realmSet$expressCode(expressCode);
    }

    public void setExpressName(String expressName) {
        this.realmSet$expressName(expressName);
    }

    public void setExpressNum(String expressNum) {
        this.realmSet$expressNum(expressNum);
    }

    public void setLabel(String label) {
        this.realmSet$label(label);
    }

    public void setLabelName(String labelName) {
        this.realmSet$labelName(labelName);
    }

    public void setLasttime(String lasttime) {
        this.realmSet$lasttime(lasttime);
    }

    public void setMyself(boolean myself) {
        this.realmSet$myself(myself);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setOrderNum(int orderNum) {
        this.realmSet$orderNum(orderNum);
    }

    public void setPackageId(String packageId) {
        this.realmSet$packageId(packageId);
    }

    /**
     * Keeps the given list by reference, so later changes by the caller show here and in
     * writeToParcel.
     */
    public void setPackages(List<LabelPrice> packages) {
        this.packages = packages;
    }

    public void setPrice(String price) {
        this.realmSet$price(price);
    }

    public void setPrintFlag(boolean printFlag) {
        this.realmSet$printFlag(printFlag);
    }

    public void setSelected(boolean selected) {
        this.realmSet$isSelected(selected);
    }

    public void setShelves(String shelves) {
        this.realmSet$shelves(shelves);
    }

    public void setShopId(String shopId) {
        this.realmSet$shopId(shopId);
    }

    public void setStatusName(String statusName) {
        this.realmSet$statusName(statusName);
    }

    /**
     * Replaces the cache used by getSysAddress. Passing null or "" makes the next getSysAddress
     * call rebuild it from the address parts.
     */
    public void setSysAddress(String sysAddress) {
        this.sysAddress = sysAddress;
    }

    public void setTimes(String times) {
        this.realmSet$times(times);
    }

    public void setUserAddress(String userAddress) {
        this.realmSet$userAddress(userAddress);
    }

    public void setUserBuilding(String userBuilding) {
        this.realmSet$userBuilding(userBuilding);
    }

    public void setUserCity(String userCity) {
        this.realmSet$userCity(userCity);
    }

    /**
     * The value is overwritten on the next getUserDetailAddress call, which always rebuilds it.
     * Until then, it is what writeToParcel and toString carry.
     */
    public void setUserDetailAddress(String userDetailAddress) {
        this.userDetailAddress = userDetailAddress;
    }

    public void setUserDistrict(String userDistrict) {
        this.realmSet$userDistrict(userDistrict);
    }

    public void setUserFloor(String userFloor) {
        this.realmSet$userFloor(userFloor);
    }

    public void setUserLat(String userLat) {
        this.realmSet$userLat(userLat);
    }

    public void setUserLng(String userLng) {
        this.realmSet$userLng(userLng);
    }

    public void setUserName(String userName) {
        this.realmSet$userName(userName);
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.realmSet$userPhoneNum(userPhoneNum);
    }

    public void setUserProvince(String userProvince) {
        this.realmSet$userProvince(userProvince);
    }

    public void setUserReArea(String userReArea) {
        this.realmSet$userReArea(userReArea);
    }

    public void setUserRecommend(boolean userRecommend) {
        this.realmSet$userRecommend(userRecommend);
    }

    public void setUserRoom(String userRoom) {
        this.realmSet$userRoom(userRoom);
    }

    public void setUserState(String userState) {
        this.realmSet$userState(userState);
    }

    public void setUserUnit(String userUnit) {
        this.realmSet$userUnit(userUnit);
    }

    public static final class LabelPrice implements Parcelable {

        /**
         * Both fields are public, so callers may bypass the setters. Either may be null, and null
         * strings survive the parcel round trip.
         */
        public String labelPrice;
        public String serialNum;

        public LabelPrice() {
        }

        public void setLabelPrice(String labelPrice) {
            this.labelPrice = labelPrice;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.labelPrice);
            dest.writeString(this.serialNum);
        }

        public LabelPrice(Parcel in) {
            this.labelPrice = in.readString();
            this.serialNum = in.readString();
        }

        /**
         * createTypedArrayList in the UserPackage Parcel constructor uses this to rebuild each
         * element.
         */
        public static final Creator<LabelPrice> CREATOR = new Creator<LabelPrice>() {
            @Override
            public LabelPrice createFromParcel(Parcel source) {
                return new LabelPrice(source);
            }

            @Override
            public LabelPrice[] newArray(int size) {
                return new LabelPrice[size];
            }
        };

        public String getLabelPrice() {
            return labelPrice;
        }

        public String getSerialNum() {
            return serialNum;
        }
    }

    /**
     * Reads the raw fields, so createTime, sysAddress, userDetailAddress and mockAddress may show
     * null rather than the derived values the getters would return. orderNum appears under the
     * label "index". expressCode, courierId, shelves, label, checkAddress, printFlag and checkFlag
     * are left out.
     */
    @Override
    public String toString() {
        return "UserPackage{" +
                "packageId='" + realmGet$packageId() + '\'' +
                ", addressId='" + realmGet$addressId() + '\'' +
                ", assignDeal=" + realmGet$assignDeal() +
                ", assignName='" + realmGet$assignName() + '\'' +
                ", assignStatus='" + realmGet$assignStatus() + '\'' +
                ", shopId='" + realmGet$shopId() + '\'' +
                ", blackListed=" + realmGet$blackListed() +
                ", name='" + realmGet$name() + '\'' +
                ", sysAddress='" + sysAddress + '\'' +
                ", userAddress='" + realmGet$userAddress() + '\'' +
                ", courierName='" + realmGet$courierName() + '\'' +
                ", times='" + realmGet$times() + '\'' +
                ", countTime='" + realmGet$countTime() + '\'' +
                ", userCity='" + realmGet$userCity() + '\'' +
                ", userFloor='" + realmGet$userFloor() + '\'' +
                ", userUnit='" + realmGet$userUnit() + '\'' +
                ", expressNum='" + realmGet$expressNum() + '\'' +
                ", userProvince='" + realmGet$userProvince() + '\'' +
                ", userLng='" + realmGet$userLng() + '\'' +
                ", userPhoneNum='" + realmGet$userPhoneNum() + '\'' +
                ", userName='" + realmGet$userName() + '\'' +
                ", price='" + realmGet$price() + '\'' +
                ", collectprice='" + realmGet$collectprice() + '\'' +
                ", userRoom='" + realmGet$userRoom() + '\'' +
                ", userLat='" + realmGet$userLat() + '\'' +
                ", userDistrict='" + realmGet$userDistrict() + '\'' +
                ", userBuilding='" + realmGet$userBuilding() + '\'' +
                ", expressName='" + realmGet$expressName() + '\'' +
                ", userReArea='" + realmGet$userReArea() + '\'' +
                ", statusName='" + realmGet$statusName() + '\'' +
                ", status='" + realmGet$status() + '\'' +
                ", createTime='" + realmGet$createTime() + '\'' +
                ", lasttime='" + realmGet$lasttime() + '\'' +
                ", userDetailAddress='" + userDetailAddress + '\'' +
                ", isSelected=" + realmGet$isSelected() +
                ", index=" + realmGet$orderNum() +
                ", serialNum='" + realmGet$serialNum() + '\'' +
                ", mockAddress='" + mockAddress + '\'' +
                ", userState='" + realmGet$userState() + '\'' +
                ", labelName='" + realmGet$labelName() + '\'' +
                ", userRecommend=" + realmGet$userRecommend() +
                ", myself=" + realmGet$myself() +
                ", packages=" + packages +
                '}';
    }
}
