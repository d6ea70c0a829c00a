/*
 * Holds the outcome of a recharge (the record id, the recharged price as a string and the cashback
 * as a double), which is read and set only through plain accessors.
 */
package com.prilator.bgw.delivery.model.wallet;

public class RechargeResult {

    private String recordId;
    private String rechargePrice;
    private double cashbackPrice;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    public double getCashbackPrice() {
        return cashbackPrice;
    }

    public void setCashbackPrice(double cashbackPrice) {
        this.cashbackPrice = cashbackPrice;
    }
}
