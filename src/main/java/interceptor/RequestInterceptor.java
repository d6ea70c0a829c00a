package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.network.SignedStringRequest;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the Retrofit services' form posts (and empty posts) the way the Volley requests go: the
 * common params (token, phone number, shop and courier ids ...) are added and, with signing on, the
 * body becomes the one signature field. Other bodies (multipart uploads) pass unchanged.
 */
public class RequestInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean emptyPost = "POST".equals(request.method()) && requestBody != null
                && !(requestBody instanceof FormBody) && requestBody.contentLength() == 0;
        if (!(requestBody instanceof FormBody) && !emptyPost) {
            return chain.proceed(request);
        }
        HashMap<String, String> params = new HashMap<>();
        if (requestBody instanceof FormBody) {
            FormBody body = (FormBody) requestBody;
            for (int i = 0; i < body.size(); i++) {
                params.put(body.name(i), body.value(i));
            }
        }
        Map<String, String> signed = new SignedStringRequest(request.url().toString(),
                SignedStringRequest.NoOpResponseListener.INSTANCE,
                SignedStringRequest.NoOpErrorListener.INSTANCE).setParams(params).getParams();
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(request.newBuilder().post(builder.build()).build());
    }
}
