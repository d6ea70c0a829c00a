/*
 * Wraps the courier order endpoints as asynchronous POST calls. Each public method builds a string
 * parameter map that starts with the stored API token (OAUTHCODE) and UNIQUENUM, posts it through
 * RequestHelper, and turns the reply into a listener call. Results go either to the Listener
 * inherited from CallbackHolder, tagged with one of the integer codes below so one listener can
 * serve several requests, or to a Listener or ResultCallback passed with that call. Payloads are
 * parsed with fastjson from the raw JSON object's "data" field. Handlers that test the inherited
 * cancelled flag stop reporting once cancel() has run.
 */
package app.courier.api;

import android.text.TextUtils;

import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;

import app.network.RequestHelper;
import app.network.ResultCallback;

import config.AppConstants;

import java.util.HashMap;
import java.util.List;

/**
 * 订单相关接口
 */
public class OrderApi extends CallbackHolder {

    /**
     * Request codes passed to Listener.onSuccess and onError so a shared listener can tell replies
     * apart. The values 0 to 8 are distinct within this class, but subclasses reuse some of these
     * values for their own requests.
     */
    public static final int SERVICE_ORDERS_CODE = 0;// 获取订单
    public static final int SEARCH_ORDERS_CODE = 1;// 搜索订单
    public static final int COMPLETE_CODE = 2;
    public static final int UNFINISHED_CODE = 3;
    public static final int ADDRESS_CODE = 4;// 获取地址详情
    public static final int UPDATE_ADDRESS_CODE = 5;// 更新地址
    public static final int ORDER_DETAIL_CODE = 6;// 获取订单详情
    public static final int FIND_ORDER_CODE = 7;// 查找订单
    public static final int READY_ORDERS_CODE = 8;// 备货

    /**
     * Builds an instance with no shared listener. Only readyOrders, findCourierOrders and
     * submitRemark, which take their own listener or callback, report anything then.
     */
    public OrderApi() {
        super(null);
    }

    /**
     * Error path for readyOrders. It reports to the listener passed with that call, not the shared
     * field, and stays silent once cancelled. The VolleyError is dropped, so only the code reaches
     * the listener.
     */
    private void onReadyError(Listener listener, VolleyError error) {
        if (cancelled || listener == null) return;
        listener.onError(READY_ORDERS_CODE);
    }

    /**
     * Error paths of this form pass only the request code to the shared listener. They fire
     * whenever a shared listener is set, whether or not cancel() has run.
     */
    private void onServiceListError(VolleyError error) {
        if (listener != null) listener.onError(SERVICE_ORDERS_CODE);
    }

    private void onAddressError(VolleyError error) {
        if (listener != null) listener.onError(ADDRESS_CODE);
    }

    private void onFindError(Listener listener, VolleyError error) {
        if (cancelled || listener == null) return;
        listener.onError(FIND_ORDER_CODE);
    }

    private void onSearchError(VolleyError error) {
        if (listener != null) listener.onError(SEARCH_ORDERS_CODE);
    }

    private void onCompleteError(VolleyError error) {
        if (listener != null) listener.onError(COMPLETE_CODE);
    }

    private void onUnfinishedError(VolleyError error) {
        if (listener != null) listener.onError(UNFINISHED_CODE);
    }

    /**
     * Hands the VolleyError itself to a per-call ResultCallback. It does nothing once cancelled or
     * when no callback was given.
     */
    private void forwardError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    private void onUpdateAddressError(VolleyError error) {
        if (listener != null) listener.onError(UPDATE_ADDRESS_CODE);
    }

    /**
     * 搜索订单
     *
     * @param pageNum 页码
     * @param keyword 关键字
     */
    public void searchOrders(int pageNum, String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        // Pages hold 20 orders. pageNum goes under the key pagerNum as decimal text, so page 3
        // sends "3".
        params.put("pageSize", "20");
        params.put("pagerNum", String.valueOf(pageNum));
        params.put("keyword", keyword);
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_service_order/SEARCHCOURIERORDERS", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                String valuesStr;
                List<Order> orderList = null;
                // A list is parsed only when the response parsed, the raw JSON has a non-empty
                // data field, and data.values is a non-empty string. valuesStr is assigned inside
                // the condition so values is read once. Otherwise the listener still gets
                // onSuccess with a null list, so callers must treat null as no results rather than
                // wait for onError.
                if (data != null && json.containsKey("data")
                        && !TextUtils.isEmpty(json.getString("data"))
                        && !TextUtils.isEmpty(valuesStr = json.getJSONObject("data")
                        .getString("values"))) {
                    orderList = JSON.parseArray(valuesStr, Order.class);
                }
                if (listener != null) listener.onSuccess(SEARCH_ORDERS_CODE, data, orderList);
            }
        }, error -> onSearchError(error));
    }

    /**
     * 送达完成
     *
     * @param orderId 订单编号
     */
    public void sendComplete(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_order/SENDCOMPLETE", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                // The reply carries no payload, so the listener gets COMPLETE_CODE with a null
                // object and must read the outcome from data.
                if (listener != null) listener.onSuccess(COMPLETE_CODE, data, null);
            }
        }, error -> onCompleteError(error));
    }

    /**
     * 未完成
     *
     * @param orderId 订单编号
     */
    public void sendUnfinished(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        // Same request shape as sendComplete, sent to the unfinished endpoint and reported under
        // UNFINISHED_CODE.
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_order/SENDUNFINISHED", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (listener != null) listener.onSuccess(UNFINISHED_CODE, data, null);
            }
        }, error -> onUnfinishedError(error));
    }

    /**
     * 提交备注订单
     *
     * @param orderId       订单id
     * @param remarkPrice   备注价格
     * @param costPrice     成本价格
     * @param callback      回调
     */
    public void submitRemark(String orderId, String remarkPrice, String costPrice, ResultCallback<ResponseData> callback) {
        HashMap<String, String> params = new HashMap<>(8);
        // Unlike most calls here, this sends no phoneNum.
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("remarkPrice", remarkPrice);
        params.put("costPrice", costPrice);
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_service_order/courierSubmitRemarkOrder", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                // The result goes only to the given callback, which receives the raw ResponseData,
                // and nothing reaches it once cancelled.
                if (cancelled || callback == null) return;
                callback.onSuccess(data);
            }
        }, error -> forwardError(callback, error));
    }

    /**
     * 更新用户地址
     *
     * @param address   地址对象
     * @param id        订单或包裹id
     * @param isOrder   是否为订单，否则为包裹
     */
    public void updateUserAddress(Address address, String id, boolean isOrder) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        // isOrder picks both the id key and the endpoint. True sends orderId to the order
        // endpoint; false sends packageId to the package endpoint.
        if (!isOrder)
            params.put("packageId", id);
        else
            params.put("orderId", id);
        // Each address field is copied under its own key, mostly user-prefixed. address must be
        // non-null because its getters are called unconditionally.
        params.put("addressId", address.getAddressId());
        params.put("userPhoneNum", address.getUserPhoneNum());
        params.put("userName", address.getName());
        params.put("userBuilding", address.getBuilding());
        params.put("userUnit", address.getUnit());
        params.put("userFloor", address.getFloor());
        params.put("userRoom", address.getRoom());
        params.put("userProvince", address.getProvince());
        params.put("userCity", address.getCity());
        params.put("userDistrict", address.getDistrict());
        params.put("userReArea", address.getReArea());
        params.put("userLng", address.getLng());
        params.put("userLat", address.getLat());
        RequestHelper.post(!isOrder ? "https://www.parcel-courier.example/PACKAGEK/api_courier_package/UPDATEUSERADDRESS"
                        : "https://www.parcel-courier.example/PACKAGEK/api_courier_order/UPDATEUSERADDRESS",
                params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData data, JSONObject json) {
                        if (listener != null) listener.onSuccess(UPDATE_ADDRESS_CODE, data, null);
                    }
                }, error -> onUpdateAddressError(error));
    }

    /**
     * 备货
     * @param orderId   订单id
     */
    public void readyOrders(String orderId, Listener listener) {
        HashMap<String, String> params = new HashMap<>(8);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        // operatorId here is the stored phone number, not the DELIVER_ID used by
        // findCourierOrders.
        params.put("operatorId", AppPrefs.getString("phoneNumber"));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_service_order/READYCOURIERORDERS", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                // listener is the method parameter, which shadows the shared field. The reply
                // therefore goes to the caller's listener even when the instance was built with a
                // different one.
                if (cancelled || listener == null) return;
                listener.onSuccess(READY_ORDERS_CODE, data, null);
            }
        }, error -> onReadyError(listener, error));
    }

    /**
     * 获取订单详情
     *
     * @param orderId  订单id
     */
    public void getOrderDetail(String orderId) {
        // Delegates to the generic form with NormalOrderDetail. Subclasses can call that form with
        // their own detail class and code.
        getOrderDetail(orderId, NormalOrderDetail.class, ORDER_DETAIL_CODE);
    }

    /**
     * The generic order detail, read as detailClass and reported under code.
     */
    protected void getOrderDetail(String orderId, Class<?> detailClass, int code) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_order/GETORDERDETAIL", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (listener != null) {
                    // The code argument tags both success and error, so several detail kinds read
                    // through one listener each arrive under their own code. data is parsed into
                    // detailClass, and the result is null when json is null or lacks data.
                    Object object = json != null && json.containsKey("data") ?
                            JSON.parseObject(json.getString("data"), detailClass) : null;
                    listener.onSuccess(code, data, object);
                }
            }
        }, error -> {
            if (listener != null) listener.onError(code);
        });

    }

    /**
     * 获取服务订单列表
     *
     * @param pageNum   页码
     * @param status    状态
     */
    public void listServiceOrders(int pageNum, String status, String orderType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        // Pages hold 50 orders, compared with 20 in searchOrders.
        params.put("pageSize", "50");
        params.put("pagerNum", String.valueOf(pageNum));
        params.put("status", status);
        // A null or empty orderType is sent as an empty string, while status is sent exactly as
        // given.
        params.put("orderType", TextUtils.isEmpty(orderType) ? "" : orderType);
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_service_order/GETSERVICEORDERS", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                // Only a SUCCESS code with non-empty data gives a list. Any other response reaches
                // onSuccess with a null list, and an empty values string also gives a null list.
                if (data != null && TextUtils.equals(data.getCode(), "SUCCESS")
                        && json.containsKey("data")
                        && !TextUtils.isEmpty(json.getString("data"))) {
                    String valuesStr = json.getJSONObject("data").getString("values");
                    List<Order> orderList = !TextUtils.isEmpty(valuesStr) ? JSON.parseArray(valuesStr, Order.class) : null;
                    if (listener != null) listener.onSuccess(SERVICE_ORDERS_CODE, data, orderList);
                } else if (listener != null) {
                    listener.onSuccess(SERVICE_ORDERS_CODE, data, null);
                }
            }
        }, error -> onServiceListError(error));
    }

    /**
     * 获取用户地址详情
     *
     * @param addressId 地址id
     * @param isOrder   是否为订单，否则为包裹
     */
    public void getUserAddress(String addressId, boolean isOrder) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("addressId", addressId);
        // As in updateUserAddress, isOrder chooses the order or package endpoint, but this request
        // carries only addressId.
        RequestHelper.post(!isOrder ? "https://www.parcel-courier.example/PACKAGEK/api_courier_package/GETUPDATEUSERADDRESS"
                        : "https://www.parcel-courier.example/PACKAGEK/api_courier_order/GETUPDATEUSERADDRESS",
                params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData data, JSONObject json) {
                        if (listener != null) {
                            // The data field is parsed into an Address. The listener gets null
                            // when json is null or has no data.
                            Address object = json != null && json.containsKey("data") ?
                                    JSON.parseObject(json.getString("data"), Address.class) : null;
                            listener.onSuccess(ADDRESS_CODE, data, object);
                        }
                    }
                }, error -> onAddressError(error));
    }

    /**
     * 查找订单
     *
     * @param orderId  订单ID
     */
    public void findCourierOrders(String orderId, String specId, String sourceId, boolean isFind, Listener listener) {
        HashMap<String, String> params = new HashMap<>(8);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        // A null specId is sent as an empty string. isFind goes as "true" or "false", and
        // operatorId is the stored DELIVER_ID.
        params.put("specId", specId == null ? "" : specId);
        params.put("sourceId", sourceId);
        params.put("operatorId", AppPrefs.getString("DELIVER_ID"));
        params.put("isFind", String.valueOf(isFind));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_service_order/FINDCOURIERORDERS", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                // Reports to the listener parameter rather than the shared field, with a null
                // object, and not after cancel().
                if (cancelled || listener == null) return;
                listener.onSuccess(FIND_ORDER_CODE, data, null);
            }
        }, error -> onFindError(listener, error));
    }

    /**
     * The listener given here receives every code-tagged reply from the methods that take no
     * listener of their own.
     */
    public OrderApi(Listener listener) {
        super(listener);
    }

}
