package com.prilator.bgw.delivery.model;

import androidx.annotation.Keep;

/**
 * The envelope of a backend reply without its data: code ("SUCCESS", "FAIL", "OAUTHFAIL" ...)
 * and the message to show.
 */
@Keep
public class ResponseData {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
