/*
 * Adds the file-copy, photo-rinse and print order endpoints to OrderApi. Each of these reports to
 * a per-call ResultCallback instead of the code-tagged shared listener. Every request sends the
 * API token, UNIQUENUM and orderId. Detail requests also send the stored SHOP_ID and parse data
 * into PrintOrderDetail, and the price change sends the stored DELIVER_ID. The handlers and error
 * paths in this class stay silent once the inherited cancelled flag is set. cancel() also releases
 * any MultipartUploader held in uploader before running the parent's cancel.
 */
package app.courier.api;

import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;

import app.network.MultipartUploader;
import app.network.RequestHelper;
import app.network.ResultCallback;

import config.AppConstants;

import java.util.HashMap;

/**
 * 打印相关接口
 */
public class PrintOrderApi extends OrderApi {

    /**
     * Codes for a shared listener. PRINT_CODE has the same value as OrderApi.COMPLETE_CODE, so a
     * listener that can receive both must track which request it sent.
     */
    public final static int PRINT_CODE = 2;
    public final static int PRINT_END_CODE = 30;


    /**
     * Public, so callers may assign it. cancel() releases and clears whatever it holds.
     */
    public MultipartUploader uploader;

    @Override
    public void cancel() {
        // The field is read once so that release and clearing act on the same instance. The
        // uploader is released before the parent's cancel runs.
        MultipartUploader uploader = this.uploader;
        if (uploader != null) {
            uploader.release();
            this.uploader = null;
        }
        super.cancel();
    }

    /**
     * The error helpers below behave identically: each hands the VolleyError to the callback
     * unless cancelled or the callback is null. They differ only in which request uses them.
     */
    private void onEndFileCopyError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    private void onEndPhotoRinseError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    private void onEndPrintError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    private void onPrintDetailError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    private void onPhotoRinseDetailError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    private void onPrintOrderDetailError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    private void onUpdatePriceError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) return;
        callback.onError(error);
    }

    /**
     * 完成订单
     *
     * @param orderId 订单ID
     */
    public void endFileCopyOrder(String orderId, ResultCallback<ResponseData> callback) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        // Completes a file-copy order. The callback gets the raw ResponseData, so success or
        // failure must be read from its code.
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_fileCopyPrint/courierEndFileCopyOrder", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (cancelled || callback == null) return;
                callback.onSuccess(data);
            }
        }, error -> onEndFileCopyError(callback, error));
    }

    /**
     * Completes a photo-rinse order, with the same request and reply shape as endFileCopyOrder but
     * a different endpoint.
     */
    public void endPhotoRinseOrder(String orderId, ResultCallback<ResponseData> callback) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_fileCopyPrint/endPhotoRinseOrder", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (cancelled || callback == null) return;
                callback.onSuccess(data);
            }
        }, error -> onEndPhotoRinseError(callback, error));
    }

    /**
     * Completes a print order, with the same shape as the other two end calls.
     */
    public void endPrintOrder(String orderId, ResultCallback<ResponseData> callback) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_fileCopyPrint/endPrintOrder", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (cancelled || callback == null) return;
                callback.onSuccess(data);
            }
        }, error -> onEndPrintError(callback, error));
    }

    /**
     * 获取打印订单详情
     *
     * @param orderId 订单ID
     */
    public void getFileCopyOrderDetail(String orderId, ResultCallback<PrintOrderDetail> callback) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_fileCopyPrint/courierGetFileCopyOrderDetail", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (cancelled || callback == null) return;
                // data is parsed into PrintOrderDetail, and only that object, possibly null,
                // reaches the callback. The response code is not passed on, so a failed reply and
                // a reply without data both look like null.
                PrintOrderDetail object = json != null && json.containsKey("data") ?
                        JSON.parseObject(json.getString("data"), PrintOrderDetail.class) : null;
                callback.onSuccess(object);
            }
        }, error -> onPrintDetailError(callback, error));
    }

    /**
     * Photo-rinse detail, parsed into the same PrintOrderDetail type as the file-copy detail.
     */
    public void getPhotoRinseOrderDetail(String orderId, ResultCallback<PrintOrderDetail> callback) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_fileCopyPrint/getPhotoRinseOrderDetail", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (cancelled || callback == null) return;
                PrintOrderDetail object = json != null && json.containsKey("data") ?
                        JSON.parseObject(json.getString("data"), PrintOrderDetail.class) : null;
                callback.onSuccess(object);
            }
        }, error -> onPhotoRinseDetailError(callback, error));
    }

    /**
     * Print detail, with the same parsing and callback rules as getFileCopyOrderDetail.
     */
    public void getPrintOrderDetail(String orderId, ResultCallback<PrintOrderDetail> callback) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_fileCopyPrint/getPrintOrderDetail", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (cancelled || callback == null) return;
                PrintOrderDetail object = json != null && json.containsKey("data") ?
                        JSON.parseObject(json.getString("data"), PrintOrderDetail.class) : null;
                callback.onSuccess(object);
            }
        }, error -> onPrintOrderDetailError(callback, error));
    }

    /**
     * 改价
     *
     * @param orderId       订单ID
     * @param materialCount 材料数量
     * @param materialPrice 材料费
     */
    public void updateFileCopyPrice(String orderId, String materialCount, String materialPrice,
                                    ResultCallback<ResponseData> callback) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        // copyCount is always sent as "1". Only the material count and price vary, and courierId
        // is the stored DELIVER_ID.
        params.put("copyCount", "1");
        params.put("materialCount", materialCount);
        params.put("materialPrice", materialPrice);
        params.put("courierId", AppPrefs.getString("DELIVER_ID"));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_fileCopyPrint/updateFileCopyPrice", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (cancelled || callback == null) return;
                callback.onSuccess(data);
            }
        }, error -> onUpdatePriceError(callback, error));
    }

    public PrintOrderApi(Listener listener) {
        super(listener);
    }

    /**
     * Implicitly runs OrderApi's no-argument constructor, so there is no shared listener and only
     * the ResultCallback arguments receive results.
     */
    public PrintOrderApi() {

    }
}
