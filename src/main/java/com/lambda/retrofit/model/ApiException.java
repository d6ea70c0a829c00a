package com.lambda.retrofit.model;

/**
 * A reply the server answered with an error code (FAIL, OAUTHFAIL, ...), or none at all (ERROR):
 * the code says which, the message is the one to show.
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
