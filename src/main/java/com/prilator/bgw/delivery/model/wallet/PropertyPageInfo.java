/*
 * Holds one page of property records together with wallet totals. allIncome, canCash and msgAmount
 * are summary strings, pageCount and pagerNum are paging numbers, and values holds the
 * PropertyItem rows of the page. It has no Parcel or binding support, so it is filled and read
 * only through its getters and setters.
 */
package com.prilator.bgw.delivery.model.wallet;

import java.util.List;

public class PropertyPageInfo {

    private String allIncome;
    private String canCash;
    private String msgAmount;
    /**
     * pageCount and pagerNum are ints and stay 0 until set. values stays null until setValues is
     * called, so any caller that iterates it must allow for null.
     */
    private int pageCount;
    private int pagerNum;
    private List<PropertyItem> values;

    public String getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public String getCanCash() {
        return canCash;
    }

    public void setCanCash(String canCash) {
        this.canCash = canCash;
    }

    public String getMsgAmount() {
        return msgAmount;
    }

    public void setMsgAmount(String msgAmount) {
        this.msgAmount = msgAmount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPagerNum() {
        return pagerNum;
    }

    public void setPagerNum(int pagerNum) {
        this.pagerNum = pagerNum;
    }

    public List<PropertyItem> getValues() {
        return values;
    }

    public void setValues(List<PropertyItem> values) {
        this.values = values;
    }

    /**
     * One row of the page. Every field, including amount and msgAmount, is kept as a string
     * exactly as set, with no parsing or formatting.
     */
    public static class PropertyItem {

        private String amount;
        private String dateStr;
        private String msgAmount;
        private String pckNum;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getMsgAmount() {
            return msgAmount;
        }

        public void setMsgAmount(String msgAmount) {
            this.msgAmount = msgAmount;
        }

        public String getPckNum() {
            return pckNum;
        }

        public void setPckNum(String pckNum) {
            this.pckNum = pckNum;
        }
    }
}
