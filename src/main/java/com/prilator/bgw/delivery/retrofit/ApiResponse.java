package com.prilator.bgw.delivery.retrofit;

import androidx.annotation.Keep;

/**
 * A backend reply as the Retrofit services read it: {code, message, data}.
 */
@Keep
public class ApiResponse<T> {

    private String code;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
