/*
 * Carries wallet income figures for display and for passing between screens. The amount fields are
 * strings bound to views through BaseObservable. The three SearchFilter lists and bindBankCnt are
 * plain properties whose setters notify nothing. The Parcel constructor and writeToParcel handle
 * seven strings, three typed lists and one int in the same order. Two nested types sit alongside:
 * IncomeItem, a plain record of one income row, and IncomeItemSection, which wraps either an
 * IncomeItem or a header title for a sectioned list adapter.
 */
package com.prilator.bgw.delivery.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.prilator.bgw.delivery.model.SearchFilter;

import java.util.List;

public class IncomeDetail extends BaseObservable implements Parcelable {
    private String todayWxAmount;
    private String allAmount;
    private String cashAmount;
    private String todayAllAmount;
    private String todayCashAmount;
    private String canCashAmount;
    private String wxAmount;
    /**
     * These lists are parcelled with SearchFilter.CREATOR, so SearchFilter must stay Parcelable
     * for this class to parcel.
     */
    private List<SearchFilter> collectorList;
    private List<SearchFilter> orderTypeList;
    private List<SearchFilter> payTypeList;


    private int bindBankCnt;
    public IncomeDetail() {
    }

    /**
     * Must mirror writeToParcel: seven strings, three typed lists, then bindBankCnt.
     * createTypedArrayList returns null for a list that was null when written, so a null list
     * comes back as null.
     */
    public IncomeDetail(Parcel in) {
        todayWxAmount = in.readString();
        allAmount = in.readString();
        cashAmount = in.readString();
        todayAllAmount = in.readString();
        todayCashAmount = in.readString();
        canCashAmount = in.readString();
        wxAmount=in.readString();
        collectorList = in.createTypedArrayList(SearchFilter.CREATOR);
        orderTypeList = in.createTypedArrayList(SearchFilter.CREATOR);
        payTypeList = in.createTypedArrayList(SearchFilter.CREATOR);
        bindBankCnt = in.readInt();
    }

    public static final Creator<IncomeDetail> CREATOR = new Creator<IncomeDetail>() {
        @Override
        public IncomeDetail createFromParcel(Parcel in) {
            return new IncomeDetail(in);
        }

        @Override
        public IncomeDetail[] newArray(int size) {
            return new IncomeDetail[size];
        }
    };

    @Bindable
    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
        // notifyPropertyChanged from BaseObservable tells bound views that this id changed; each
        // amount setter uses its own fixed id.
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getCanCashAmount() {
        return canCashAmount;
    }

    public void setCanCashAmount(String canCashAmount) {
        this.canCashAmount = canCashAmount;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getTodayAllAmount() {
        return todayAllAmount;
    }

    public void setTodayAllAmount(String todayAllAmount) {
        this.todayAllAmount = todayAllAmount;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getTodayCashAmount() {
        return todayCashAmount;
    }

    public void setTodayCashAmount(String todayCashAmount) {
        this.todayCashAmount = todayCashAmount;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getTodayWxAmount() {
        return todayWxAmount;
    }

    public void setTodayWxAmount(String todayWxAmount) {
        this.todayWxAmount = todayWxAmount;
        notifyPropertyChanged(100);
    }
    @Bindable
    public String getWxAmount() {
        return wxAmount;
    }

    public void setWxAmount(String wxAmount) {
        this.wxAmount = wxAmount;
        notifyPropertyChanged(112);
    }

    public List<SearchFilter> getCollectorList() {
        return collectorList;
    }

    /**
     * Unlike the amount setters, this setter and the other list and count setters send no
     * notification. A view bound to these values is not told about a change made through the
     * setter.
     */
    public void setCollectorList(List<SearchFilter> collectorList) {
        this.collectorList = collectorList;
    }

    public List<SearchFilter> getOrderTypeList() {
        return orderTypeList;
    }

    public void setOrderTypeList(List<SearchFilter> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public List<SearchFilter> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<SearchFilter> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public int getBindBankCnt() {
        return bindBankCnt;
    }

    public void setBindBankCnt(int bindBankCnt) {
        this.bindBankCnt = bindBankCnt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(todayWxAmount);
        dest.writeString(allAmount);
        dest.writeString(cashAmount);
        dest.writeString(todayAllAmount);
        dest.writeString(todayCashAmount);
        dest.writeString(canCashAmount);
        dest.writeString(wxAmount);
        // writeTypedList writes each element through that element's own writeToParcel and marks a
        // null list, which the reader turns back into null.
        dest.writeTypedList(collectorList);
        dest.writeTypedList(orderTypeList);
        dest.writeTypedList(payTypeList);
        dest.writeInt(bindBankCnt);
    }

    /**
     * Plain holder for one income entry, with no binding or Parcel support. Amount is kept as a
     * string, dayCnt as an int and dayTotalFee as a double.
     */
    public static class IncomeItem {

        private String amount;
        private String createTime;
        private String orderId;
        private int orderType;
        private String phoneNum;
        private String userName;

        private String dateStr;
        private int dayCnt;
        private double dayTotalFee;

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDateStr() {
            return dateStr;
        }

        public int getDayCnt() {
            return dayCnt;
        }

        public double getDayTotalFee() {
            return dayTotalFee;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setDayCnt(int dayCnt) {
            this.dayCnt = dayCnt;
        }

        public void setDayTotalFee(double dayTotalFee) {
            this.dayTotalFee = dayTotalFee;
        }
    }

    /**
     * Adapts IncomeItem to the SectionEntity of BaseRecyclerViewAdapterHelper, whose isHeader flag
     * decides between a header row and an item row.
     */
    public static class IncomeItemSection extends SectionEntity<IncomeItem> {

        /**
         * Builds a header row, which carries only the title string and no IncomeItem.
         */
        public IncomeItemSection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public IncomeItemSection(IncomeItem detailItem) {
            super(detailItem);
        }

        /**
         * Builds an item row, then overwrites isHeader with isMore, so the row can count as a
         * header while still holding detailItem. With isMore false it behaves like the
         * single-argument constructor.
         */
        public IncomeItemSection(boolean isMore, IncomeItem detailItem) {
            super(detailItem);
            this.isHeader = isMore;
        }
    }
}
