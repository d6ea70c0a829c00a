/*
 * Wraps five user-judgement endpoints: a paged judgement list, submitting a judgement, a paged
 * list of recommendation records, registering a courier, and deleting a judgement. Each method
 * posts a form map carrying the stored token and the constant unique number. It reports back to
 * the CallbackHolder listener with its TYPE_ code, and its error handler sends that same code
 * through onError. The two list calls call the listener only when the server code is "SUCCESS" and
 * the "data" field is non-empty. In every other case they return without any callback, so a caller
 * must not wait on one.
 */
package app.courier.api;

import android.text.TextUtils;

import config.AppConstants;
import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.model.GrayList;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.SpreadRecord;

import app.network.RequestHelper;

import java.util.HashMap;
import java.util.List;

public class UserJudgeApi extends CallbackHolder {

    /**
     * Codes 0 to 4 mark which request a listener callback belongs to. They must stay distinct
     * within this class.
     */
    public static final int TYPE_LIST = 0;
    public static final int TYPE_JUDGE = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_REGISTER = 3;
    public static final int TYPE_DELETE = 4;


    public UserJudgeApi(Listener listener) {
        super(listener);
    }

    /**
     * pageIndex is sent as "pagerNum" with a fixed page size of 20, and key is sent as
     * "userPhoneNum". For example, pageIndex 3 sends pagerNum "3" and pageSize "20".
     */
    public void getJudgeList(final int pageIndex, String key) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OAUTHCODE", AppPrefs.get("apiToken"));
        hashMap.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        hashMap.put("userPhoneNum", key);
        hashMap.put("pageSize", "20");
        hashMap.put("pagerNum", String.valueOf(pageIndex));
        RequestHelper.post("https://api.example/PACKAGEK/api_common/GETUSERJUDGE", hashMap, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                // A reply whose code is anything other than "SUCCESS" ends here silently, with no
                // onSuccess and no onError.
                if (responseData != null && TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    // A missing or empty "data" field also ends without a callback. When the check
                    // passes, the same string is parsed into a GrayList.
                    if (response.containsKey("data") && !TextUtils.isEmpty(response.getString("data"))) {
                        String json = response.getString("data");
                        GrayList list = null;
                        if (!TextUtils.isEmpty(json)) {
                            list = JSON.parseObject(json, GrayList.class);
                        }
                        if (listener != null) {
                            listener.onSuccess(TYPE_LIST, responseData, list);
                        }
                    }
                }


            }
        }, this::onListJudgeError);
    }

    private void onListJudgeError(VolleyError volleyError) {
        if (listener != null) {
            listener.onError(TYPE_LIST);
        }
    }


    /**
     * Arguments map to server fields as follows: courierNumber goes to sourceId, judge to remark,
     * type to type, and judgeID to id.
     */
    public void judgeUser(String courierNumber, String judge, String type, String judgeID) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OAUTHCODE", AppPrefs.get("apiToken"));
        hashMap.put("phoneNum", AppPrefs.get("phoneNumber"));
        hashMap.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        hashMap.put("sourceId", courierNumber);
        hashMap.put("remark", judge);
        hashMap.put("type", type);
        hashMap.put("id", judgeID);
        RequestHelper.post("https://api.example/PACKAGEK/api_common/JUDGEUSER", hashMap, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                if (listener != null) {
                    // responseData is forwarded even when null, so the listener must check the
                    // code itself.
                    listener.onSuccess(TYPE_JUDGE, responseData, null);
                }
            }
        }, this::onJudgeError);
    }

    private void onJudgeError(VolleyError volleyError) {
        if (listener != null) {
            listener.onError(TYPE_JUDGE);
        }
    }


    /**
     * courierNumber is sent as "userPhoneNum", with the same page size of 20 and the same pagerNum
     * scheme as getJudgeList.
     */
    public void getRecommends(String courierNumber, final int pageIndex) {
        HashMap<String, String> hashMap = new HashMap(5);
        hashMap.put("OAUTHCODE", AppPrefs.get("apiToken"));
        hashMap.put("userPhoneNum", courierNumber);
        hashMap.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        hashMap.put("pageSize", "20");
        hashMap.put("pagerNum", String.valueOf(pageIndex));
        RequestHelper.post("https://api.example/PACKAGEK/api_common/GETUSERRECOMMENDS", hashMap, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                if (responseData != null && TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    if (response.containsKey("data") && !TextUtils.isEmpty(response.getString("data"))) {
                        // Here "data" is read as an object, and its "values" field holds the array
                        // of records.
                        JSONObject body = response.getJSONObject("data");
                        String json = body.getString("values");
                        List<SpreadRecord> list = null;
                        // If "values" is empty, list stays null but onSuccess still fires, handing
                        // the listener a null list.
                        if (!TextUtils.isEmpty(json)) {
                            list = JSON.parseArray(json, SpreadRecord.class);
                        }
                        if (listener != null) {
                            listener.onSuccess(TYPE_RECOMMEND, responseData, list);
                        }
                    }
                }

            }
        }, this::onRecommendError);
    }

    private void onRecommendError(VolleyError volleyError) {
        if (listener != null) {
            listener.onError(TYPE_RECOMMEND);
        }
    }

    /**
     * name is sent as sourceId and phone as remark, and type is fixed to "TYPE_COURIER".
     */
    public void registerCourier(String name, String phone) {
        HashMap<String, String> hashMap = new HashMap<>(6);
        hashMap.put("OAUTHCODE", AppPrefs.get("apiToken"));
        hashMap.put("phoneNum", AppPrefs.get("phoneNumber"));
        hashMap.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        hashMap.put("sourceId", name);
        hashMap.put("remark", phone);
        hashMap.put("type", "TYPE_COURIER");
        RequestHelper.post("https://api.example/PACKAGEK/api_common/SETUSERREGISTER", hashMap, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                if (listener != null) {
                    listener.onSuccess(TYPE_REGISTER, responseData, null);
                }
            }
        }, this::onRegisterError);
    }

    private void onRegisterError(VolleyError volleyError) {
        if (listener != null) {
            listener.onError(TYPE_REGISTER);
        }
    }

    /**
     * id selects the judgement to remove. The reply is forwarded under TYPE_DELETE without
     * checking its code.
     */
    public void deleteJudge(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OAUTHCODE", AppPrefs.get("apiToken"));
        hashMap.put("phoneNum", AppPrefs.get("phoneNumber"));
        hashMap.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        hashMap.put("id", id);
        RequestHelper.post("https://api.example/PACKAGEK/api_common/DELUSERJUDGE", hashMap, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData responseData, JSONObject response) {
                if (listener != null) {
                    listener.onSuccess(TYPE_DELETE, responseData, null);
                }
            }
        }, this::onDeleteJudgeError);
    }

    private void onDeleteJudgeError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_DELETE);
        }
    }
}
