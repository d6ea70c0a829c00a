/*
 * Sends POST requests through one shared Volley queue and turns JSON replies into ResponseData for
 * ResponseHandler subclasses. initQueue must run before post or postNoCache, since both
 * dereference the static queue and throw NullPointerException while it is unset.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.keepalive.AppPrefs;
import app.keepalive.LogHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.prilator.bgw.delivery.App;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.login.LoginActivity;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RequestHelper {
    /**
     * Volatile so a queue assigned by initQueue on one thread is seen by requests posted from
     * others; it stays null until initQueue runs.
     */
    public static volatile RequestQueue requestQueue;
    public static final int TIMEOUT_MS = 30 * 1000;

    public static void initQueue(Context context) {
        VolleyLog.DEBUG = false;

        requestQueue = Volley.newRequestQueue(context,
                new HurlStack() {
                    @Override
                    public HttpURLConnection createConnection(@NonNull URL url) throws IOException {
                        HttpURLConnection urlConnection = super.createConnection(url);
                        // 不分块压缩，且每次请求后关闭连接
                        urlConnection.setChunkedStreamingMode(0);
                        urlConnection.setRequestProperty("Accept-Encoding", "");
                        urlConnection.setRequestProperty("Connection", "close");
                        return urlConnection;
                    }
                });
    }

    /**
     * Logs a non-null error, then forwards it, even when null, to the caller's listener if one was
     * given.
     */
    public static void handleError(Response.ErrorListener errorListener, VolleyError error) {
        if (error != null) {
            LogHelper.log(error.toString());
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    public static void post(String url, Map<String, String> params, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        requestQueue.add(new SignedStringRequest(url, responseListener,
                error -> handleError(errorListener, error))
                .setParams(params));
    }

    public static void postNoCache(String url, Map<String, String> params, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        // Unlike post, the error listener goes in unwrapped, so failures skip the logging in
        // handleError, and signing is switched off for this request.
        requestQueue.add(new SignedStringRequest(url, responseListener, errorListener)
                .setParams(params)
                .setSignEnabled(false));
    }

    public static abstract class ResponseHandler implements Response.Listener<String> {
        @Override
        public void onResponse(String response) {
            JSONObject json;
            try {
                json = JSON.parseObject(response);
            } catch (JSONException e) {
                LogHelper.log(e.toString());
                json = null;
            }
            // A parse failure or a null result ends here silently; handleData is not called, so
            // subclasses get no notice.
            if (json == null) {
                return;
            }

            ResponseData responseData = new ResponseData();
            responseData.setCode(json.getString("code"));
            responseData.setMessage(json.getString("message"));

            // 登录失效时清除登录信息并回到登录页
            if (TextUtils.equals("OAUTHFAIL", responseData.getCode())) {
                // Only a logged-in session is cleared and redirected; when already logged out, an
                // OAUTHFAIL reply falls through to handleData like any other code.
                if (AppPrefs.isLoggedIn()) {
                    AppPrefs.clearLoginInfo();
                    Toasty.warning(App.getInstance(), responseData.getMessage(), Toast.LENGTH_LONG).show();
                    LoginActivity.startLoginClearTask(App.getInstance());
                    return;
                }
            }

            handleData(responseData, json);
        }

        /**
         * Gets the reply after the session check; code and message are null when the reply lacks
         * them.
         */
        public abstract void handleData(ResponseData responseData, JSONObject json);
    }
}
