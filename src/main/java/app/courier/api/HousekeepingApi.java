/*
 * Sends three housekeeping-order requests to the server and reports each outcome to the listener
 * inherited from OrderApi, tagged with an integer type code. The requests load the order detail
 * (code 6), add an extra price (TYPE_ADD_PRICE) and mark the order complete (TYPE_COMPLETE). Each
 * one builds a form map from the stored API token, the stored phone number and the constant unique
 * number, plus its own fields. On a network failure, the matching error handler reports the same
 * code through onError.
 */
package app.courier.api;

import config.AppConstants;
import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.detail.HomemakingOrderDetail;

import app.network.RequestHelper;

import java.util.HashMap;

public class HousekeepingApi extends OrderApi {

    /**
     * Type codes that let a single listener tell the extra-price and completion replies apart from
     * each other and from the detail reply, which uses the literal 6.
     */
    public static final int TYPE_ADD_PRICE = 7;
    public static final int TYPE_COMPLETE = 8;

    public HousekeepingApi(CallbackHolder.Listener listener) {
        super(listener);
    }

    @Override
    public void getOrderDetail(String orderId) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("OAUTHCODE", AppPrefs.get("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.get("phoneNumber"));
        params.put("orderId", orderId);
        params.put("shopId", AppPrefs.get("SHOP_ID"));
        RequestHelper.post("https://api.example/PACKAGEK/api_courier_housekeeping/GETHOUSEKEEPINGDETAIL", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                // The listener still receives onSuccess when the response is null or has no "data"
                // key. In that case detail stays null, so the listener must accept a null result.
                if (listener != null) {
                    HomemakingOrderDetail detail = null;
                    if (response != null && response.containsKey("data")) {
                        detail = JSON.parseObject(response.getString("data"), HomemakingOrderDetail.class);
                    }
                    // The literal 6 here must match the code sent by onDetailError2, or the
                    // listener cannot pair success and failure for this request.
                    listener.onSuccess(6, responseData, detail);
                }
            }
        }, this::onDetailError2);
    }

    private void onDetailError2(VolleyError web) {
        if (listener != null) listener.onError(6);
    }

    public void addExtraPrice(String orderId, String price) {
        HashMap<String, String> params = new HashMap<>(8);
        params.put("OAUTHCODE", AppPrefs.get("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.get("phoneNumber"));
        params.put("orderId", orderId);
        params.put("extraPrice", price);
        params.put("shopId", AppPrefs.get("SHOP_ID"));
        RequestHelper.post("https://api.example/PACKAGEK/api_courier_housekeeping/ADDEXTRAPRICE", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                // This is the only handler of the three that skips the callback when responseData
                // is null. A null reply therefore produces neither onSuccess nor onError.
                if (responseData != null && listener != null) {
                    listener.onSuccess(TYPE_ADD_PRICE, responseData, null);
                }
            }
        }, this::onAddPriceError);
    }

    private void onAddPriceError(VolleyError volleyError) {
        if (listener != null) {
            listener.onError(TYPE_ADD_PRICE);
        }
    }

    /**
     * This map carries no shopId, unlike the detail and extra-price requests.
     */
    public void completeHousekeeping(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.get("apiToken"));
        params.put("phoneNum", AppPrefs.get("phoneNumber"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        RequestHelper.post("https://api.example/PACKAGEK/api_courier_housekeeping/HOUSEKEEPINGCOMPLETE", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                if (listener != null) {
                    // responseData is passed through unchecked and may be null, so the listener
                    // reads the result code itself.
                    listener.onSuccess(TYPE_COMPLETE, responseData, null);
                }
            }
        }, this::onCompleteError2);
    }

    private void onCompleteError2(VolleyError volleyError) {
        if (listener != null) {
            listener.onError(TYPE_COMPLETE);
        }
    }
}
