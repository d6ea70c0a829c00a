// Stand-in for Baidu OCR's OCRError: why a request failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public static final int LICENSE_REFUSED = 1;
    public static final int NO_ACCESS_TOKEN = 2;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
