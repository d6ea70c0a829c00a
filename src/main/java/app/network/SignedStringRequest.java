package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.config.AppBuildConfig;
import app.keepalive.AppPrefs;
import app.keepalive.SignUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class SignedStringRequest extends StringRequest {
    public static final int SEED = 89454;
    public HashMap<String, String> params = new HashMap<>();
    public boolean signEnabled = AppBuildConfig.IS_ENABLED;

    public SignedStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
    }

    @NonNull
    public SignedStringRequest setParams(Map<String, String> params) {

        if (params instanceof HashMap) {
            this.params = (HashMap<String, String>) params;
        } else if (params != null) {
            this.params = new HashMap<>(params);
        }

        return this;
    }

    @NonNull
    @Override
    public Map<String, String> getParams() {

        String token = AppPrefs.getString("apiToken");

        if (!TextUtils.isEmpty(token)) {
            params.put("OAUTHCODE", token);
        } else {
            params.put("OAUTHCODE", "YOUR_OAUTH_CODE");
        }

        addCommonParams();

        HashMap<String, String> signedRequest = new HashMap<>(1);

        if (signEnabled) {

            String signature = SignUtils.createSignature(params);
            signedRequest.put("signature", signature); // Inserting a new key value pair for signature
        }

        return !signEnabled ? params : signedRequest;
    }

    @Override
    public Request<?> setTag(Object tag) {
        return super.setTag("requestTag");
    }

    @Override
    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        return super.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
    }

    /*
     * Adds the parameters shared by every request: phone number, timestamp, token, push id,
     * shop and courier ids and the app version.
     */
    public final void addCommonParams() {

        String phoneNumber = params.get("phoneNum");
        if (phoneNumber == null) {
            phoneNumber = AppPrefs.getString("phoneNumber");
            params.put("phoneNum", phoneNumber);
        }

        long phoneNumberInt;
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = phoneNumber.replaceAll(" ", "");
            params.put("phoneNum", phoneNumber);
            phoneNumberInt = Long.parseLong(phoneNumber);
        } else {
            params.put("phoneNum", "0");
            phoneNumberInt = 0;
        }

        long nonce = System.currentTimeMillis();
        String token = makeNonce(nonce, phoneNumberInt);
        String jpushId = "";
        String deviceToken = PushServiceFactory.getCloudPushService().getDeviceId();

        String signature = "";
        if (signEnabled) {
            signature = SignUtils.createToken(token, SignUtils.joinParams(params));
        }
        params.put("timestamp", String.valueOf(nonce));
        params.put("token", signature);

        if (!TextUtils.isEmpty(jpushId)) {
            params.put("jPushId", jpushId);
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            params.put("aliPushId", deviceToken);
        }

        //同时传 shopId 和 shopid, courierId 和 courierid
        String shopId = AppPrefs.getString("SHOP_ID");
        if (!TextUtils.isEmpty(shopId)) {
            params.put("shopId", shopId);
            params.put("shopid", shopId);
        }
        String courId = AppPrefs.getString("DELIVER_ID");
        if (!TextUtils.isEmpty(courId)) {
            params.put("courierId", courId);
            params.put("courierid", courId);
        }
        params.put("version", AppUtils.getAppVersionName());
    }

    // Derives the token seed from the timestamp and the phone number.
    public final String makeNonce(long nonce, long phoneNumber) {
        nonce = nonce - (phoneNumber * 5) + SEED;
        return String.valueOf(nonce);
    }

    public SignedStringRequest setSignEnabled(boolean signEnabled) {
        this.signEnabled = signEnabled;
        return this;
    }

    public static class NoOpErrorListener implements Response.ErrorListener {
        public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

        @Override
        public void onErrorResponse(VolleyError error) {
        }
    }

    public static class NoOpResponseListener implements Response.Listener<String> {
        public static final NoOpResponseListener INSTANCE = new NoOpResponseListener();

        @Override
        public void onResponse(String response) {

        }
    }
}
