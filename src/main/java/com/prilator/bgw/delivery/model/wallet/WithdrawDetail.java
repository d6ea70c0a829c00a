/*
 * Holds one withdrawal record as thirteen strings: amounts, bank details, ids, times, names,
 * display text, status and statusText. There is no logic here. Each getter returns its field and
 * each setter assigns it without checks, notification or parsing, so nulls and any string format
 * pass straight through. Callers that compare, sum or format these values must parse the strings
 * themselves.
 */
package com.prilator.bgw.delivery.model.wallet;

public class WithdrawDetail {

    /**
     * Kept as text, so a value such as 12.50 reaches callers unchanged, with no rounding or
     * currency handling in this class.
     */
    private String amount;

    private String bankCode;

    private String bankName;

    private String bankNum;

    private String cashId;

    private String cashType;

    private String cmmsAmt;

    /**
     * The times are plain strings, and no format is enforced here.
     */
    private String createTime;

    private String paySuccessTime;

    private String realName;

    private String showText;

    /**
     * status and statusText are set independently, and nothing here keeps one consistent with the
     * other.
     */
    private String status;

    private String statusText;

    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getCashId() {
        return cashId;
    }

    public String getCashType() {
        return cashType;
    }

    public String getCmmsAmt() {
        return cmmsAmt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getShowText() {
        return showText;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setCmmsAmt(String cmmsAmt) {
        this.cmmsAmt = cmmsAmt;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
