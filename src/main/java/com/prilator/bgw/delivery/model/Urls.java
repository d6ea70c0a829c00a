/*
 * Holds four link strings, for the about page, the cash protocol, questions and the register
 * protocol, as a plain bean. Every field starts null and changes only through its setter, with no
 * parcel support, validation or default value.
 */
package com.prilator.bgw.delivery.model;

public class Urls {

    private String aboutUrl;

    private String cashProtocolUrl;

    private String questionUrl;

    private String registerProtocolUrl;

    public String getAboutUrl() {
        return aboutUrl;
    }

    public String getCashProtocolUrl() {
        return cashProtocolUrl;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public String getRegisterProtocolUrl() {
        return registerProtocolUrl;
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public void setCashProtocolUrl(String cashProtocolUrl) {
        this.cashProtocolUrl = cashProtocolUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public void setRegisterProtocolUrl(String registerProtocolUrl) {
        this.registerProtocolUrl = registerProtocolUrl;
    }
}
