package http;

import android.util.Base64;

/**
 * Image bytes for the OCR form posts: Base64 without line breaks.
 */
public final class BaseRequest {

    private BaseRequest() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
