/*
 * Holds a user's wallet state in a form that fastjson can fill, Android can pass through a Parcel,
 * and data binding can observe. That state covers the balance, withdrawal fee bounds and rates,
 * the bound bank card and several bound-account flags. The card-related setters fire change
 * notices through a PropertyChangeRegistry that is rebuilt on demand and guarded by the instance
 * monitor. The money, rate and account-flag setters only assign. copy pulls card fields from a
 * CardInfo one notifying setter at a time. The nested WithdrawResult repeats the same observable
 * and parcel scheme for a separate set of five strings.
 */
package com.prilator.bgw.delivery.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.alibaba.fastjson.annotation.JSONField;

public class Wallet implements Parcelable, Observable {

    /**
     * The field initializer creates this for every constructor, including the Parcel one. It is
     * transient and never written to the Parcel, so registered callbacks never travel with the
     * object.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * fastjson reads and writes this flag under the JSON key setPayPwd rather than under the field
     * name.
     */
    @JSONField(name = "setPayPwd")
    private boolean isSafePwdSet;

    private boolean isCardBind;

    private String bankCode;
    private String bankId;
    private String bankNo;
    /**
     * This field is stored and parcelled, but getBankNoTail computes its result from bankNo and
     * never reads it.
     */
    private String bankNoTail;
    private String bankName;
    private String bankType;

    private String withdraw;

    private String cashTips;

    //余额
    private double balance;

    private double cashFeeMax;

    private double cashFeeMin;

    private double cashRate;

    private double wxCashRate;

    // 是否已经绑定微信
    private boolean bindWx;

    private double wxMinCash;

    //是否绑定手机号码
    private boolean isBindPhoneNum;

    private String wxAppNickName;

    private String cashDesc;

    /**
     * Leaves every field at its default: false, null or 0.0.
     */
    public Wallet() {

    }

    /**
     * Sets only the balance and the card-bound flag, directly on the fields, so no change notice
     * fires.
     */
    public Wallet(double balance, boolean isCardBind) {
        this.balance = balance;
        this.isCardBind = isCardBind;
    }

    // fieldId is the data binding BR id; the transient registry may be missing after deserialization
    private synchronized void notifyChange(int fieldId) {
        // Rebuilding here means a notice sent after the registry went missing does not throw. A
        // fresh registry has no listeners, though, so that notice reaches no one until a callback
        // is added again.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so the call does nothing instead of
        // creating a registry.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public boolean isSafePwdSet() {
        return isSafePwdSet;
    }

    /**
     * Each notifying setter assigns first and then notifies, so a callback that reads the getter
     * sees the new value. The integer passed must equal the generated binding id for the matching
     * getter, or observers of that property are not refreshed.
     */
    public void setSafePwdSet(boolean safePwdSet) {
        isSafePwdSet = safePwdSet;
        notifyChange(81);
    }

    @Bindable
    public boolean isCardBind() {
        return isCardBind;
    }

    public void setCardBind(boolean cardBind) {
        isCardBind = cardBind;
        notifyChange(15);
    }

    @Bindable
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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
    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
        notifyChange(9);
    }

    @Bindable
    public String getBankNoTail() {
        // A null or empty bankNo gives an empty tail instead of reaching substring.
        if (TextUtils.isEmpty(bankNo))
            return "";
        // Keeps the last four characters: 6222021234567890 yields 7890. A bankNo needs at least
        // four characters, since a shorter one gives substring a negative start and it throws
        // StringIndexOutOfBoundsException.
        return bankNo.substring(bankNo.length() - 4);
    }

    /**
     * Stores the field and fires the tail notice, which makes bound views call getBankNoTail
     * again. The value passed here does not affect what that getter returns.
     */
    public void setBankNoTail(String bankNoTail) {
        this.bankNoTail = bankNoTail;
        notifyChange(10);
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
    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
        notifyChange(12);
    }

    @Bindable
    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
        notifyChange(110);
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getCashFeeMax() {
        return cashFeeMax;
    }

    public void setCashFeeMax(double cashFeeMax) {
        this.cashFeeMax = cashFeeMax;
    }

    public double getCashFeeMin() {
        return cashFeeMin;
    }

    public void setCashFeeMin(double cashFeeMin) {
        this.cashFeeMin = cashFeeMin;
    }

    public double getCashRate() {
        return cashRate;
    }

    public void setCashRate(double cashRate) {
        this.cashRate = cashRate;
    }

    public double getWxCashRate() {
        return wxCashRate;
    }

    public void setWxCashRate(double wxCashRate) {
        this.wxCashRate = wxCashRate;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public double getWxMinCash() {
        return wxMinCash;
    }

    public void setWxMinCash(double wxMinCash) {
        this.wxMinCash = wxMinCash;
    }

    public String getCashTips() {
        return cashTips;
    }

    public void setCashTips(String cashTips) {
        this.cashTips = cashTips;
    }

    public boolean isBindPhoneNum() {
        return isBindPhoneNum;
    }

    public void setBindPhoneNum(boolean bindPhoneNum) {
        isBindPhoneNum = bindPhoneNum;
    }

    public String getWxAppNickName() {
        return wxAppNickName;
    }

    public void setWxAppNickName(String wxAppNickName) {
        this.wxAppNickName = wxAppNickName;
    }

    public String getCashDesc() {
        return this.cashDesc;
    }

    public void setCashDesc(String cardDesc) {
        this.cashDesc = cardDesc;
    }

    /**
     * Copies card fields from a CardInfo, and a null argument leaves the wallet untouched. Each
     * setter fires its own notice, so observers see six separate updates rather than one.
     */
    public void copy(CardInfo bankInfo) {
        if (bankInfo == null)
            return;

        setBankId(bankInfo.getBankId());
        setBankCode(bankInfo.getBankCode());
        setBankName(bankInfo.getBankName());

        // The source names differ from the wallet's: getBankNum feeds bankNo and getCardType feeds
        // bankType.
        setBankNo(bankInfo.getBankNum());
        setBankType(bankInfo.getCardType());
        // This runs after setBankNo, so when the tail notice fires bankNo already holds the new
        // number and bound views read its fresh last four characters.
        setBankNoTail("");// 清空bankNoTail的内容
    }

    /**
     * Uses the same hand-written observable scheme as Wallet: a registry created on demand,
     * synchronized access, and assign-then-notify setters. It is parcelled on its own, and a
     * Wallet's parcel contains no WithdrawResult.
     */
    public static class WithdrawResult implements Parcelable, Observable {
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
        private String tips;
        private String bankInfo;
        private String bankNo;
        private String userName;
        private String cashAmount;

        public WithdrawResult() {

        }

        private synchronized void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
            notifyChange(97);
        }

        @Bindable
        public String getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(String bankInfo) {
            this.bankInfo = bankInfo;
            notifyChange(6);
        }

        @Bindable
        public String getBankNo() {
            return bankNo;
        }

        /**
         * Passes the same id as Wallet.setBankNo, matching the shared getter name getBankNo.
         */
        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
            notifyChange(9);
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
        public String getCashAmount() {
            return cashAmount;
        }

        public void setCashAmount(String cashAmount) {
            this.cashAmount = cashAmount;
            notifyChange(17);
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in WithdrawResult(Parcel). writeString
            // accepts null, and the reader gets it back as null.
            dest.writeString(this.tips);
            dest.writeString(this.bankInfo);
            dest.writeString(this.bankNo);
            dest.writeString(this.userName);
            dest.writeString(this.cashAmount);
        }

        public WithdrawResult(Parcel in) {
            this.tips = in.readString();
            this.bankInfo = in.readString();
            this.bankNo = in.readString();
            this.userName = in.readString();
            this.cashAmount = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field when it rebuilds a WithdrawResult from
         * a Parcel.
         */
        public static final Creator<WithdrawResult> CREATOR = new Creator<WithdrawResult>() {
            @Override
            public WithdrawResult createFromParcel(Parcel source) {
                return new WithdrawResult(source);
            }

            @Override
            public WithdrawResult[] newArray(int size) {
                return new WithdrawResult[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true. The 20 writes must stay in the same order as the reads in Wallet(Parcel), so a new
        // field has to go in at the same position on both sides.
        dest.writeByte(this.isSafePwdSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCardBind ? (byte) 1 : (byte) 0);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankId);
        dest.writeString(this.bankNo);
        dest.writeString(this.bankNoTail);
        dest.writeString(this.bankName);
        dest.writeString(this.bankType);
        dest.writeString(this.withdraw);
        dest.writeString(this.cashTips);
        // Doubles are written as they are, with no rounding of the money values.
        dest.writeDouble(this.balance);
        dest.writeDouble(this.cashFeeMax);
        dest.writeDouble(this.cashFeeMin);
        dest.writeDouble(this.cashRate);
        dest.writeDouble(this.wxCashRate);
        dest.writeByte(this.bindWx ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.wxMinCash);
        dest.writeByte(this.isBindPhoneNum ? (byte) 1 : (byte) 0);
        dest.writeString(this.wxAppNickName);
        dest.writeString(this.cashDesc);
    }

    /**
     * Mirrors writeToParcel field for field. No callbacks are read back, so a Wallet rebuilt from
     * a Parcel starts with an empty registry.
     */
    public Wallet(Parcel in) {
        this.isSafePwdSet = in.readByte() != 0;
        this.isCardBind = in.readByte() != 0;
        this.bankCode = in.readString();
        this.bankId = in.readString();
        this.bankNo = in.readString();
        this.bankNoTail = in.readString();
        this.bankName = in.readString();
        this.bankType = in.readString();
        this.withdraw = in.readString();
        this.cashTips = in.readString();
        this.balance = in.readDouble();
        this.cashFeeMax = in.readDouble();
        this.cashFeeMin = in.readDouble();
        this.cashRate = in.readDouble();
        this.wxCashRate = in.readDouble();
        this.bindWx = in.readByte() != 0;
        this.wxMinCash = in.readDouble();
        this.isBindPhoneNum = in.readByte() != 0;
        this.wxAppNickName = in.readString();
        this.cashDesc = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field when it rebuilds a Wallet from a Parcel.
     */
    public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
        @Override
        public Wallet createFromParcel(Parcel source) {
            return new Wallet(source);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };
}
