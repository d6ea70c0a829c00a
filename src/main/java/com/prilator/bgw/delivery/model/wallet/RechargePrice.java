/*
 * Describes one recharge option shown in a BaseFlowLayout. It supplies its price as the flow tag
 * and also holds a cashback amount, display content and an id.
 */
package com.prilator.bgw.delivery.model.wallet;

import com.lambda.widget.BaseFlowLayout;

public class RechargePrice implements BaseFlowLayout.IFlowObject {

    private String rechargeId;
    private String rechargePrice;
    private double cashbackPrice;
    private String content;

    public RechargePrice() {

    }

    /**
     * Overwrites all four fields with the values from src, and does nothing when src is null. The
     * String fields then refer to the same String objects as src.
     */
    public void copy(RechargePrice src) {
        if (src == null) {
            return;
        }
        this.rechargePrice = src.getRechargePrice();
        this.cashbackPrice = src.cashbackPrice;
        this.content = src.content;
        this.rechargeId = src.getRechargeId();
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getFlowTag() {
        return rechargePrice;
    }
}
