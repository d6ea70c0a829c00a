/*
 * Adds pickup orders to OrderApi: fetching a pickup detail, submitting the pickup with files
 * through a multipart upload, and ending the pickup. Results go to the shared listener, tagged
 * with the codes below. The detail lookup overrides getOrderDetail, so a caller holding this
 * instance as an OrderApi gets the pickup endpoint and a TakeOrderDetail. The uploader is created
 * on the first submit, reused afterwards and released by cancel().
 */
package app.courier.api;

import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.detail.TakeOrderDetail;

import app.network.MultipartUploader;
import app.network.RequestHelper;

import config.AppConstants;

import java.io.File;
import java.util.HashMap;

/**
 * 取件相关接口
 */
public class TakeOrderApi extends OrderApi {

    /**
     * DETAIL_CODE and UPLOAD_CODE share values with OrderApi's SEARCH_ORDERS_CODE and
     * COMPLETE_CODE, so a listener must know which request it made.
     */
    public static final int DETAIL_CODE = 1;
    public static final int UPLOAD_CODE = 2;
    public static final int END_TAKE_CODE = 30;


    /**
     * Created lazily by submitTakeOrder and kept for later submits. cancel() releases and clears
     * it, so the next submit builds a new one.
     */
    public MultipartUploader uploader;

    @Override
    public void cancel() {
        MultipartUploader uploader = this.uploader;
        if (uploader != null) {
            uploader.release();
            this.uploader = null;
        }
        super.cancel();
    }

    private void onEndTakeError(VolleyError error) {
        if (listener != null) listener.onError(END_TAKE_CODE);
    }

    private void onTakeDetailError(VolleyError error) {
        if (listener != null) listener.onError(DETAIL_CODE);
    }

    /**
     * 结束取件
     *
     * @param orderId 订单ID
     */
    public void endTake(String orderId) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_take/ENDTAKE", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                // The listener gets END_TAKE_CODE with a null object, whether or not cancel() has
                // run.
                if (listener != null) listener.onSuccess(END_TAKE_CODE, data, null);
            }
        }, error -> onEndTakeError(error));
    }

    /**
     * 提交取件订单
     *
     * @param detail 订单详情
     * @param files  上传文件
     */
    public void submitTakeOrder(TakeOrderDetail detail, File[] files) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", detail.getOrderId());
        // totalPrice carries the detail's postage and businessNum its store count. detail must be
        // non-null because its getters are called directly.
        params.put("totalPrice", detail.getPostage());
        params.put("businessNum", detail.getStoreCount());
        // The uploader is kept between submits and given a fresh listener on each call before the
        // upload starts.
        if (uploader == null) uploader = new MultipartUploader();
        uploader.setListener(new MultipartUploader.UploadListener() {
            @Override
            public void onFailure(String msg) {
                if (listener != null) listener.onError(UPLOAD_CODE);
            }

            @Override
            public void onResponse(String msg) {
                // The raw reply text is parsed into ResponseData and passed under UPLOAD_CODE. An
                // upload failure sends only the code, and the failure message is dropped.
                ResponseData result = JSON.parseObject(msg, ResponseData.class);
                if (listener != null) listener.onSuccess(UPLOAD_CODE, result, null);
            }
        }).upload("https://www.parcel-courier.example/PACKAGEK/api_courier_take/TAKEN", params, files, true);
    }

    /**
     * Replaces the single-argument OrderApi form with the pickup endpoint. It parses data into
     * TakeOrderDetail and tags both success and error with DETAIL_CODE instead of
     * ORDER_DETAIL_CODE.
     */
    @Override
    public void getOrderDetail(String orderId) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_take/GETCOURIERTAKEDETAIL", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData data, JSONObject json) {
                if (listener != null) {
                    TakeOrderDetail object = json != null && json.containsKey("data") ?
                            JSON.parseObject(json.getString("data"), TakeOrderDetail.class) : null;
                    listener.onSuccess(DETAIL_CODE, data, object);
                }
            }
        }, error -> onTakeDetailError(error));
    }

    public TakeOrderApi(Listener listener) {
        super(listener);
    }
}
