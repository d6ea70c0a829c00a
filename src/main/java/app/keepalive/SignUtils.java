package app.keepalive;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Encodes a signed request. joinParams writes the params as a form string (keys sorted, keys and
 * values URL-encoded, null values left out); createToken is the lowercase MD5 of that string
 * followed by the request's nonce; createSignature is the Base64 (no wrap) of the joined params,
 * which the backend decodes back into the form params.
 */
public class SignUtils {

    public static String joinParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    public static String createToken(String nonce, String joinedParams) {
        return EncryptUtils.encryptMD5ToString(joinedParams + nonce).toLowerCase();
    }

    public static String createSignature(Map<String, String> params) {
        return Base64.encodeToString(joinParams(params).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
