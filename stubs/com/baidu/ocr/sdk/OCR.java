// Stand-in for Baidu's cloud OCR client (com.baidu.ocr.sdk.OCR): its licence check refuses this device, so no token and no recognition.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.IOException;
import java.io.InputStream;

public class OCR {

    private static final String LICENSE_FILE = "aip.license";
    private static OCR instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** Asks for a token with the licence file in the app's assets; this device is not licensed, so it is refused. */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        String reason;
        try (InputStream ignored = context.getAssets().open(LICENSE_FILE)) {
            reason = "licence " + LICENSE_FILE + " is not valid for this device";
        } catch (IOException e) {
            reason = "licence file " + LICENSE_FILE + " not found";
        }
        final OCRError error = new OCRError(OCRError.LICENSE_REFUSED, reason);
        main.post(() -> listener.onError(error));
    }

    /** Asks the service for the digits in params' image; with no token (the licence is refused) it answers with an error. */
    public void recognizeNumbers(OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        final OCRError error = new OCRError(OCRError.NO_ACCESS_TOKEN, "no access token: initAccessToken has not succeeded");
        main.post(() -> listener.onError(error));
    }
}
