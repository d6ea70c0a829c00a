// Stand-in for the offline OCR's licenser (com.baidu.vis.unified.license): this device is not licensed, so every check is refused.
package com.baidu.vis.unified.license;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class AndroidLicenser {

    public enum ErrorCode { SUCCESS, LICENSE_FILE_NOT_FOUND, LICENSE_NOT_VALID }

    private static final AndroidLicenser INSTANCE = new AndroidLicenser();
    private final Map<Integer, String> errors = new HashMap<>();

    public static AndroidLicenser getInstance() {
        return INSTANCE;
    }

    /** Checks the licence file in the app's assets for this algorithm; none holds for this device. */
    public synchronized ErrorCode authFromFile(Context context, String key, String licenseFile, boolean online, int algorithmId) {
        ErrorCode code;
        try (InputStream ignored = context.getAssets().open(licenseFile)) {
            code = ErrorCode.LICENSE_NOT_VALID;
            errors.put(algorithmId, "licence " + licenseFile + " is not valid for this device");
        } catch (IOException | RuntimeException e) {
            code = ErrorCode.LICENSE_FILE_NOT_FOUND;
            errors.put(algorithmId, "licence file '" + licenseFile + "' not found");
        }
        return code;
    }

    public synchronized String getErrorMsg(int algorithmId) {
        String message = errors.get(algorithmId);
        return message == null ? "not authorised" : message;
    }
}
