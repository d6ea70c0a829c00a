/*
 * Holds one bank card's details and moves them three ways. Fastjson fills the fields from JSON,
 * using the JSONField names where the JSON keys differ. Android data binding watches the card
 * through the Observable callbacks, and a Parcel carries it between components. Each setter stores
 * its value and then calls notifyChange with a fixed property id, which goes to every callback
 * registered through addOnPropertyChangedCallback. The Parcel constructor and writeToParcel must
 * list the fields in the same order, because a Parcel stores values by position only.
 */
package com.prilator.bgw.delivery.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.alibaba.fastjson.annotation.JSONField;

public class CardInfo  implements Parcelable, Observable {

    private String bankId;
    /**
     * Fastjson reads and writes this field under the JSON key realName; the same pattern maps
     * idCardNum, account, bank, bankCardType and isDefault onto the annotated fields below.
     */
    @JSONField(name = "realName")
    private String userName;
    @JSONField(name = "idCardNum")
    private String userIdcard;
    @JSONField(name = "account")
    private String bankNum;
    @JSONField(name = "bank")
    private String bankName;
    private String bankCode;
    private String reservePhone;
    private String validCode;
    private String tailNum;
    private String bankLogo;
    @JSONField(name = "bankCardType")
    private String cardType;
    private String mangerId;
    private boolean selected;
    @JSONField(name = "isDefault")
    private boolean isDef;

    /**
     * Android looks up this static CREATOR to rebuild a CardInfo from a Parcel; it hands the
     * Parcel to the Parcel constructor.
     */
    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            return new CardInfo(in);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    public CardInfo() {
    }

    public CardInfo(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public CardInfo(String bankName, String tailNum) {
        this.bankName = bankName;
        this.tailNum = tailNum;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: twelve strings, then
     * selected and isDef as bytes, where any non-zero byte means true. Adding or reordering a
     * field here without the same change in writeToParcel shifts every later value.
     */
    public CardInfo(Parcel in) {
        bankId = in.readString();
        userName = in.readString();
        userIdcard = in.readString();
        bankNum = in.readString();
        bankName = in.readString();
        bankCode = in.readString();
        reservePhone = in.readString();
        validCode = in.readString();
        tailNum = in.readString();
        bankLogo = in.readString();
        cardType = in.readString();
        mangerId = in.readString();
        selected = in.readByte() != 0;
        isDef = in.readByte() != 0;
    }

    /**
     * The field initializer creates this registry when the card is constructed, and the null
     * checks in the callback methods recreate it if it is ever null. Marking it transient keeps
     * listener state out of Java serialization.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Every setter goes through here. Each callback receives this card and the given id, and uses
     * the id to tell which property changed.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    @Bindable
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
        // Each setter hard-codes its own id. If two setters used the same id, callbacks could not
        // tell the two properties apart.
        notifyChange(4);
    }

    @Bindable
    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
        notifyChange(5);
    }

    @Bindable
    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
        notifyChange(7);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyChange(8);
    }

    @Bindable
    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
        notifyChange(11);
    }

    @Bindable
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
        notifyChange(16);
    }

    @Bindable
    public String getMangerId() {
        return mangerId;
    }

    public void setMangerId(String mangerId) {
        this.mangerId = mangerId;
        notifyChange(49);
    }

    @Bindable
    public String getReservePhone() {
        return reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
        notifyChange(79);
    }

    @Bindable
    public String getTailNum() {
        return tailNum;
    }

    public void setTailNum(String tailNum) {
        this.tailNum = tailNum;
        notifyChange(94);
    }

    @Bindable
    public String getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
        notifyChange(104);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyChange(105);
    }

    @Bindable
    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
        notifyChange(108);
    }
    @Bindable
    public boolean isDef() {
        return isDef;
    }

    public void setDef(boolean def) {
        isDef = def;
        notifyChange(24);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange(83);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must be the read order of the Parcel constructor.
        dest.writeString(bankId);
        dest.writeString(userName);
        dest.writeString(userIdcard);
        dest.writeString(bankNum);
        dest.writeString(bankName);
        dest.writeString(bankCode);
        dest.writeString(reservePhone);
        dest.writeString(validCode);
        dest.writeString(tailNum);
        dest.writeString(bankLogo);
        dest.writeString(cardType);
        dest.writeString(mangerId);
        // Each boolean is written as one byte, 1 for true and 0 for false, which matches the
        // readByte() != 0 test in the Parcel constructor.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isDef ? 1 : 0));
    }
}
