/*
 * Plain value holders that Android can pass as Parcels and that fastjson fills from JSON, with
 * annotations mapping payload keys to differently named fields. Salary keeps two figures as
 * doubles, the rest as strings, and holds a list of SalaryGridItem. It writes and reads that list
 * through SalaryGridItem.CREATOR, so the nested type's parcel layout is part of Salary's own
 * layout. SalaryItem is a parcelable row, and SalaryDetail groups a total with a list of those
 * rows. Each writeToParcel and its matching Parcel constructor must list fields in the same order,
 * because a Parcel is read back by position with no field names.
 */
package com.prilator.bgw.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Salary implements Parcelable {

    /**
     * Android calls this to rebuild a Salary from a Parcel or to size an array of them; it
     * delegates to the Parcel constructor, so that constructor's read order decides the result.
     */
    public static final Creator<Salary> CREATOR = new Creator<Salary>() {
        @Override
        public Salary createFromParcel(Parcel in) {
            return new Salary(in);
        }

        @Override
        public Salary[] newArray(int size) {
            return new Salary[size];
        }
    };
    /**
     * This and monthSalary are the only doubles, so they use writeDouble/readDouble while every
     * other scalar field goes through writeString/readString.
     */
    private double todaySalary;
    private double monthSalary;
    private String todayCompletion;
    private String monthCompletion;
    /**
     * fastjson fills this field from the JSON key given here rather than from "monthBonus", so the
     * payload and the Java name differ.
     */
    @JSONField(name = "noOVerTimeSalary")
    private String monthBonus;
    private String tip;
    private String rewardSalary;
    private String fineSalary;
    private String shopLoss;
    /**
     * The list is parcelled with writeTypedList and rebuilt with createTypedArrayList, so a null
     * list travels as null and an empty list comes back empty.
     */
    private List<SalaryGridItem> values;
    private String rewardCount;
    private String commodityCount;
    private String mailCount;
    private String pckNum;
    private String pckOrderCount;
    private String dayPrice;
    private String monthPrice;

    /**
     * Seeds display defaults: both completion strings "100%", monthBonus "0.00", and five other
     * strings ""; tip, the count strings and values stay null until set or parsed. With
     * rewardSalary left at "", getRewardSalary returns "" instead of a bare "+".
     */
    public Salary() {
        todayCompletion = "100%";
        monthCompletion = "100%";
        monthBonus = "0.00";
        rewardSalary = "";
        fineSalary = "";
        shopLoss = "";
        dayPrice = "";
        monthPrice = "";
    }

    /**
     * Reads strictly in the order writeToParcel writes: two doubles, seven strings, the grid list,
     * then seven strings. Moving one line here without the matching write shifts every later
     * field, and a double read at a string's position yields garbage.
     */
    public Salary(Parcel in) {
        todaySalary = in.readDouble();
        monthSalary = in.readDouble();
        todayCompletion = in.readString();
        monthCompletion = in.readString();
        monthBonus = in.readString();
        tip = in.readString();
        rewardSalary = in.readString();
        fineSalary = in.readString();
        shopLoss = in.readString();
        // Relies on SalaryGridItem.CREATOR, so changes to SalaryGridItem's parcel layout ripple
        // into Salary's.
        values = in.createTypedArrayList(SalaryGridItem.CREATOR);
        rewardCount = in.readString();
        commodityCount = in.readString();
        mailCount = in.readString();
        pckNum = in.readString();
        pckOrderCount = in.readString();
        dayPrice = in.readString();
        monthPrice = in.readString();
    }

    /**
     * Must stay the mirror image of the Parcel constructor; a field added here needs a read at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(todaySalary);
        dest.writeDouble(monthSalary);
        dest.writeString(todayCompletion);
        dest.writeString(monthCompletion);
        dest.writeString(monthBonus);
        dest.writeString(tip);
        dest.writeString(rewardSalary);
        dest.writeString(fineSalary);
        dest.writeString(shopLoss);
        dest.writeTypedList(values);
        dest.writeString(rewardCount);
        dest.writeString(commodityCount);
        dest.writeString(mailCount);
        dest.writeString(pckNum);
        dest.writeString(pckOrderCount);
        dest.writeString(dayPrice);
        dest.writeString(monthPrice);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCommodityCount() {
        return commodityCount;
    }

    public void setCommodityCount(String commodityCount) {
        this.commodityCount = commodityCount;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public String getFineSalary() {
        return fineSalary;
    }

    public void setFineSalary(String fineSalary) {
        this.fineSalary = fineSalary;
    }

    public String getMailCount() {
        return mailCount;
    }

    public void setMailCount(String mailCount) {
        this.mailCount = mailCount;
    }

    public String getMonthBonus() {
        return monthBonus;
    }

    public void setMonthBonus(String monthBonus) {
        this.monthBonus = monthBonus;
    }

    public String getMonthCompletion() {
        return monthCompletion;
    }

    public void setMonthCompletion(String monthCompletion) {
        this.monthCompletion = monthCompletion;
    }

    public String getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public double getMonthSalary() {
        return monthSalary;
    }

    public void setMonthSalary(double monthSalary) {
        this.monthSalary = monthSalary;
    }

    public String getPckNum() {
        return pckNum;
    }

    public void setPckNum(String pckNum) {
        this.pckNum = pckNum;
    }

    public String getPckOrderCount() {
        return pckOrderCount;
    }

    public void setPckOrderCount(String pckOrderCount) {
        this.pckOrderCount = pckOrderCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    /**
     * Adds a leading plus sign when the stored value is non-empty, so "12.50" reads back as
     * "+12.50", while null or "" reads back as "". The stored value stays unprefixed, and the
     * prefix is added on each read.
     */
    public String getRewardSalary() {
        return TextUtils.isEmpty(rewardSalary) ? "" : String.format("+%s", rewardSalary);
    }

    public void setRewardSalary(String rewardSalary) {
        this.rewardSalary = rewardSalary;
    }

    public String getShopLoss() {
        return shopLoss;
    }

    public void setShopLoss(String shopLoss) {
        this.shopLoss = shopLoss;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTodayCompletion() {
        return todayCompletion;
    }

    public void setTodayCompletion(String todayCompletion) {
        this.todayCompletion = todayCompletion;
    }

    public double getTodaySalary() {
        return todaySalary;
    }

    public void setTodaySalary(double todaySalary) {
        this.todaySalary = todaySalary;
    }

    public List<SalaryGridItem> getValues() {
        return values;
    }

    public void setValues(List<SalaryGridItem> values) {
        this.values = values;
    }

    /**
     * Parcelable row with four strings, a double and a delivery-time string; three of its fields
     * are filled from JSON keys that differ from their Java names.
     */
    public static class SalaryItem implements Parcelable {

        public static final Creator<SalaryItem> CREATOR = new Creator<SalaryItem>() {
            @Override
            public SalaryItem createFromParcel(Parcel in) {
                return new SalaryItem(in);
            }

            @Override
            public SalaryItem[] newArray(int size) {
                return new SalaryItem[size];
            }
        };
        private String name;
        /**
         * fastjson maps the JSON key "lable" onto tag.
         */
        @JSONField(name = "lable")
        private String tag;
        /**
         * fastjson maps the JSON key "salary" onto extract.
         */
        @JSONField(name = "salary")
        private String extract; // 提成
        /**
         * fastjson maps the JSON key "time" onto dateTime.
         */
        @JSONField(name = "time")
        private String dateTime;
        private double reward; //佣金，小费
        private String deliveryTime;

        public SalaryItem() {
        }

        /**
         * The double reward sits fifth, between dateTime and deliveryTime, matching writeToParcel;
         * both must change together.
         */
        public SalaryItem(Parcel in) {
            name = in.readString();
            tag = in.readString();
            extract = in.readString();
            dateTime = in.readString();
            reward = in.readDouble();
            deliveryTime = in.readString();
        }

        /**
         * Leaves reward at 0.0 and deliveryTime null, so a row built here parcels those defaults.
         */
        public SalaryItem(String name, String tag, String extract, String dateTime) {
            this.name = name;
            this.tag = tag;
            this.extract = extract;
            this.dateTime = dateTime;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(tag);
            dest.writeString(extract);
            dest.writeString(dateTime);
            dest.writeDouble(reward);
            dest.writeString(deliveryTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getExtract() {
            return extract;
        }

        public void setExtract(String extract) {
            this.extract = extract;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getReward() {
            return reward;
        }

        public void setReward(double reward) {
            this.reward = reward;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Unlike its sibling types, this one does not implement Parcelable, so it can only be passed
     * around as an object or filled by JSON parsing.
     */
    public static class SalaryDetail {

        private String totalSalary;
        private List<SalaryItem> values;

        public String getTotalSalary() {
            return totalSalary;
        }

        public void setTotalSalary(String totalSalary) {
            this.totalSalary = totalSalary;
        }

        public List<SalaryItem> getValues() {
            return values;
        }

        public void setValues(List<SalaryItem> values) {
            this.values = values;
        }
    }

    /**
     * Grid entry whose monthSalary is a string while daySalary is a double, so the two figures are
     * parsed and parcelled differently.
     */
    public static class SalaryGridItem implements Parcelable {

        /**
         * Salary's Parcel constructor uses this creator to rebuild its values list.
         */
        public static final Creator<SalaryGridItem> CREATOR = new Creator<SalaryGridItem>() {
            @Override

            public SalaryGridItem createFromParcel(Parcel in) {
                return new SalaryGridItem(in);
            }

            @Override
            public SalaryGridItem[] newArray(int size) {
                return new SalaryGridItem[size];
            }
        };
        private String title;
        private String monthSalary;
        private double daySalary;

        public SalaryGridItem() {
        }

        /**
         * The order title, monthSalary, daySalary must match writeToParcel, because Salary's
         * parcel embeds these bytes inline inside its own layout.
         */
        public SalaryGridItem(Parcel in) {
            title = in.readString();
            monthSalary = in.readString();
            daySalary = in.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(monthSalary);
            dest.writeDouble(daySalary);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public double getDaySalary() {
            return daySalary;
        }

        public void setDaySalary(double daySalary) {
            this.daySalary = daySalary;
        }

        public String getMonthSalary() {
            return monthSalary;
        }

        public void setMonthSalary(String monthSalary) {
            this.monthSalary = monthSalary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
