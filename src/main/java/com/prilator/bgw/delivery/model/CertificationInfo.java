/*
 * Holds one user's identity-verification record, including the card image addresses, personal
 * fields and the current verification status. All fifteen fields are Strings and travel through a
 * Parcel in one fixed order. writeToParcel and the Parcel constructor must list the fields
 * identically. Getters and setters pass the values through unchanged.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificationInfo implements Parcelable {
    private String signingOrganization;//签发机关
    private String nationalImage;//国徽面图片地址
    private String positiveImage;//正面图片地址

    private String nation;//民族

    private String authStatus;//当前认证状态
    /**
     * Kept as a String code rather than an int, so callers compare text values such as "1", not
     * numbers.
     */
    private String sex;//性别(1为男2为女)
    private String headImage;//头像
    private String phoneNum;//用户手机号码
    private String userName;//用户昵称
    /**
     * Record id is a String, so it is parcelled with writeString like every other field here.
     */
    private String userRealNameId;//认证记录id
    private String idNumber;//身份证号码
    private String birthDate;//有效期起始日
    private String authStatusName;//认证状态名称
    private String realName;//真实名称
    private String loseDate;//有效期到

    public CertificationInfo() {
    }

    /**
     * 1.必须按与读取相同的顺序封装数据，不然会出现获取数据出错
     * 2.序列化对象
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written with writeString, so a reordering that is not mirrored at the
        // constructor would raise no error. For example, swapping nation and authStatus in only
        // one place silently puts each value into the other field.
        dest.writeString(this.signingOrganization);
        dest.writeString(this.nationalImage);
        dest.writeString(this.positiveImage);
        dest.writeString(this.nation);
        dest.writeString(this.authStatus);
        dest.writeString(this.sex);
        dest.writeString(this.headImage);
        dest.writeString(this.phoneNum);
        dest.writeString(this.userName);
        dest.writeString(this.userRealNameId);
        dest.writeString(this.idNumber);
        dest.writeString(this.birthDate);
        dest.writeString(this.authStatusName);
        dest.writeString(this.realName);
        dest.writeString(this.loseDate);
    }

    /**
     * 1.必须按与写入相同的顺序读取数据，不然会出现获取数据出错
     * 2.反序列化对象
     */
    public CertificationInfo(Parcel in) {
        // Each readString consumes the next string in the Parcel, so a field added here without a
        // matching write shifts every later field by one position.
        this.signingOrganization = in.readString();
        this.nationalImage = in.readString();
        this.positiveImage = in.readString();
        this.nation = in.readString();
        this.authStatus = in.readString();
        this.sex = in.readString();
        this.headImage = in.readString();
        this.phoneNum = in.readString();
        this.userName = in.readString();
        this.userRealNameId = in.readString();
        this.idNumber = in.readString();
        this.birthDate = in.readString();
        this.authStatusName = in.readString();
        this.realName = in.readString();
        this.loseDate = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild one record and newArray to allocate typed
     * arrays. Both delegate to the Parcel constructor or to a plain array allocation.
     */
    public static final Creator<CertificationInfo> CREATOR = new Creator<CertificationInfo>() {
        @Override
        public CertificationInfo createFromParcel(Parcel source) {
            return new CertificationInfo(source);
        }

        @Override
        public CertificationInfo[] newArray(int size) {
            return new CertificationInfo[size];
        }
    };

    /**
     * Returns 0 because every field is a String and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * authStatus and authStatusName are stored independently, so nothing keeps the code and its
     * display name consistent.
     */
    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthStatusName() {
        return authStatusName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getLoseDate() {
        return loseDate;
    }

    public String getNation() {
        return nation;
    }

    public String getNationalImage() {
        return nationalImage;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPositiveImage() {
        return positiveImage;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getSigningOrganization() {
        return signingOrganization;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRealNameId() {
        return userRealNameId;
    }

    /**
     * Setters replace the field with no validation, so empty or null values are stored as given.
     */
    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthStatusName(String authStatusName) {
        this.authStatusName = authStatusName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setLoseDate(String loseDate) {
        this.loseDate = loseDate;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationalImage(String nationalImage) {
        this.nationalImage = nationalImage;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPositiveImage(String positiveImage) {
        this.positiveImage = positiveImage;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSigningOrganization(String signingOrganization) {
        this.signingOrganization = signingOrganization;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRealNameId(String userRealNameId) {
        this.userRealNameId = userRealNameId;
    }
}
