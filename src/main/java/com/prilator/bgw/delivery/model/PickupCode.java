/*
 * Plain mutable holder for a pickup-code result: flags, a code and message, order identifiers, a
 * limit time and a serial number. Each field has its own getter and setter. No constructor is
 * declared, so a fresh instance has false flags, null strings and a limitTime of 0. It implements
 * no interface, unlike the Parcelable models beside it.
 */
package com.prilator.bgw.delivery.model;

public class PickupCode {
    private boolean checkFlag;
    private boolean needRefresh;
    private boolean checkAddress;
    private String code;
    private String msg;
    private String orderId;
    private String orderType;
    private int limitTime;
    /**
     * The field's name matches its getter isLimit(), while the setter is setLimit, so bean-style
     * tools see a property named limit.
     */
    private boolean isLimit;
    private String serialNum;

    public String getCode() {
        return code;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public boolean isCheckAddress() {
        return checkAddress;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setCheckAddress(boolean checkAddress) {
        this.checkAddress = checkAddress;
    }

    public void setCheckFlag(boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The parameter is named limit, not isLimit, so the assignment needs no this prefix.
     */
    public void setLimit(boolean limit) {
        isLimit = limit;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }
}
