package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain form posts for the OCR services; each returns the reply body as text.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /** Posts a form to the url with the access token as the access_token query parameter. */
    public static String post(String requestUrl, String accessToken, String params) throws IOException {
        String url = requestUrl + (requestUrl.contains("?") ? "&" : "?") + "access_token=" + accessToken;
        return postForm(url, "application/x-www-form-urlencoded", params, "UTF-8");
    }

    public static String postForm(String requestUrl, String contentType, String body, String encoding) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", contentType);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(encoding));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return "";
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString(encoding);
            }
        } finally {
            connection.disconnect();
        }
    }
}
