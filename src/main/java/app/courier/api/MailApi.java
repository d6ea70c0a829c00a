/*
 * Issues the courier mail-order requests. Each method builds a form map with the stored API token
 * and the fixed unique number, then either posts it through RequestHelper or uploads files through
 * the shared MultipartUploader, and parses the JSON data field with fastjson. Results reach
 * callers through Listener.onSuccess or onError, tagged with one of the int type constants, so one
 * listener can serve several requests. Some methods report to the inherited listener field and
 * others to a listener passed per call. Many of them drop the callback once the cancelled flag is
 * set.
 */
package app.courier.api;

import android.text.TextUtils;

import app.keepalive.AppPrefs;

import app.network.MultipartUploader;
import app.network.RequestHelper;
import app.network.ResultCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.CertificationInfo;
import com.prilator.bgw.delivery.model.Express;
import com.prilator.bgw.delivery.model.RecognizeModel;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.prilator.bgw.delivery.model.send.SendHistory;

import config.AppConstants;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MailApi extends OrderApi {

    /**
     * Type codes passed to the Listener callbacks so that a shared listener can tell which request
     * finished; the values 1 through 13 are all distinct.
     */
    public static final int ORDER_DETAIL = 0X01;           // 订单详情
    public static final int SEND_ORDER = 0X02;           // 寄件
    public static final int END_MAIL = 0X03;
    public static final int EXPRESS_LIST = 0X04;         // 获取时效列表
    public static final int SUBMIT_MAIL = 0X05;
    public static final int PAY_QR_CODE = 0X06;
    public static final int MAIL_GOODS = 0X07;
    public static final int MAIL_HISTORY = 0X08;
    public static final int MAIL_INFO = 0X09;
    public static final int PRINT_ORDER = 0X0a;
    public static final int USER_INFO = 0X0b;
    public static final int ADDRESS_RECOGNIZE = 0X0c;
    public static final int ADDRESS_OCR_ERROR = 0X0d;

    /**
     * Multipart uploader shared by endMail, submitTakenMail and recognizeAddressImage; it is
     * created on first use and released and nulled by cancel().
     */
    public MultipartUploader client;

    @Override
    public void cancel() {
        if (client != null) {
            client.release();
            client = null;
        }
        cancelled = true;
        super.cancel();
    }

    public MailApi() {
    }

    public MailApi(Listener listener) {
        super(listener);
    }

    @Override
    public void getOrderDetail(String orderId) {
        HashMap<String, String> params = new HashMap<>(4);
        // Every request in this class starts with the stored apiToken as OAUTHCODE and the fixed
        // UNIQUE_NUM; many also add the stored SHOP_ID.
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETCOURIERMAILDETAIL", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        if (listener != null) {
                            SendOrderDetail orderDetail = null;
                            // orderDetail stays null when the response has no data key, and the
                            // listener is still told of success with that null payload.
                            if (jsonObject != null && jsonObject.containsKey("data")) {
                                orderDetail = JSON.parseObject(jsonObject.getString("data"), SendOrderDetail.class);
                            }
                            listener.onSuccess(ORDER_DETAIL, result, orderDetail);
                        }
                    }
                }, error -> reportOrderDetailError(error));
    }

    /**
     * The Volley error itself is not forwarded; the listener learns only the request type.
     */
    private void reportOrderDetailError(VolleyError error) {
        if (listener != null) listener.onError(ORDER_DETAIL);
    }

    /**
     * Reports through a typed ResultCallback rather than a Listener, so success carries the parsed
     * CertificationInfo directly and failure carries the VolleyError.
     */
    public void fetchRealName(String userId, ResultCallback<CertificationInfo> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        params.put("userId", userId);

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/getRealNameData", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        CertificationInfo info = null;
                        // info stays null when result is null or data is missing or empty, and
                        // onSuccess still fires with that null.
                        if (result != null && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(jsonObject.getString("data"))) {
                            String str1 = jsonObject.getString("data");
                            if (!TextUtils.isEmpty(str1))
                                info = JSON.parseObject(str1, CertificationInfo.class);
                        }
                        // The flag is read at response time, so a cancel() between request and
                        // response suppresses the callback.
                        if (!cancelled && callback != null) callback.onSuccess(info);
                    }
                }, error -> reportCertificationError(callback, error));
    }

    /**
     * Passes the Volley error on, unlike the Listener-based reporters, which send only a type
     * code.
     */
    private void reportCertificationError(ResultCallback callback, VolleyError error) {
        if (!cancelled && callback != null) callback.onError(error);
    }

    /**
     * The listener parameter shadows the field, so these callbacks reach the caller's listener
     * whatever the field holds; only the cancelled flag suppresses them.
     */
    public void fetchExpressList(SendOrderDetail orderDetail, int orderType, Listener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        // The route lookup takes only the province, city and weight from orderDetail; districts
        // and names are not sent.
        params.put("senderProvince", orderDetail.getSenderProvince());
        params.put("senderCity", orderDetail.getSenderCity());
        params.put("receiverProvince", orderDetail.getReceiverProvince());
        params.put("receiverCity", orderDetail.getReceiverCity());
        params.put("weight", orderDetail.getWeight());
        // orderType goes out as boxType in decimal, for example 2 becomes "2".
        params.put("boxType", String.valueOf(orderType));

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETEXPRESSLIST", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        List<Express> expresses = null;
                        if (result != null && jsonObject.containsKey("data") &&
                                !TextUtils.isEmpty(jsonObject.getString("data"))) {
                            // data is an object whose values member holds the Express array;
                            // expresses stays null when data or values is empty.
                            String str = jsonObject.getJSONObject("data").getString("values");
                            if (!TextUtils.isEmpty(str))
                                expresses = JSON.parseArray(str, Express.class);
                        }
                        if (!cancelled && listener != null)
                            listener.onSuccess(EXPRESS_LIST, result, expresses);
                    }
                }, error -> reportExpressListError(listener, error));
    }

    private void reportExpressListError(Listener listener, VolleyError error) {
        if (!cancelled && listener != null) listener.onError(EXPRESS_LIST);
    }

    /**
     * Identifies the caller by the stored phone number instead of a shop id, and reports to the
     * listener field.
     */
    public void fetchMailGoods() {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETMAILGOODS", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        // Returns before parsing when no listener is set; when result is null,
                        // neither onSuccess nor onError fires.
                        if (listener == null) return;
                        if (result != null) {
                            List<String> goods = null;
                            String str = jsonObject.getString("data");
                            // goods is a list of plain strings, or null when data is empty.
                            if (!TextUtils.isEmpty(str)) goods = JSON.parseArray(str, String.class);
                            if (listener != null)
                                listener.onSuccess(MAIL_GOODS, result, goods);
                        }
                    }
                }, error -> reportMailGoodsError(error));
    }

    private void reportMailGoodsError(VolleyError error) {
        if (listener != null) listener.onError(MAIL_GOODS);
    }

    /**
     * Looks up saved addresses for a phone number, with userType sent as its decimal string. No
     * cancelled check is made, so the listener parameter is called even after cancel().
     */
    public void fetchUserInfo(int userType, String phone, Listener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        params.put("userType", String.valueOf(userType));
        params.put("phone", phone);

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETMAILUSERINFO", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        List<Address> addresses = null;
                        if (result != null && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(jsonObject.getString("data"))) {
                            // As in fetchExpressList, the address array sits under data.values.
                            String str = jsonObject.getJSONObject("data").getString("values");
                            if (!TextUtils.isEmpty(str))
                                addresses = JSON.parseArray(str, Address.class);
                        }
                        if (listener != null)
                            listener.onSuccess(USER_INFO, result, addresses);
                    }
                }, error -> reportUserInfoError(listener, error));
    }

    /**
     * Static, so it depends only on the listener passed in and not on instance state.
     */
    public static void reportUserInfoError(Listener listener, VolleyError error) {
        if (listener != null) listener.onError(USER_INFO);
    }

    /**
     * Builds the full order form from orderDetail. The optional strings (order id, postage, remark
     * and goods type) become empty strings rather than null, and the postage value fills both
     * totalPrice and totalFee.
     */
    public void submitMail(int orderType, double orderPrice, String orderId,
                           SendOrderDetail orderDetail, Listener listener) {
        // With no order detail there is nothing to send, and neither callback fires.
        if (orderDetail == null) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", TextUtils.isEmpty(orderId) ? "" : orderId);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        // orderType is sent as isEditPrice and orderPrice as systemPrice via String.valueOf, so
        // 12.5 becomes "12.5" and 12 becomes "12.0".
        params.put("isEditPrice", String.valueOf(orderType));
        params.put("systemPrice", String.valueOf(orderPrice));
        params.put("totalPrice", TextUtils.isEmpty(orderDetail.getPostage()) ? "" :
                orderDetail.getPostage());
        params.put("remark", TextUtils.isEmpty(orderDetail.getRemark()) ? "" :
                orderDetail.getRemark());
        params.put("goodsType", TextUtils.isEmpty(orderDetail.getThingType()) ? "" :
                orderDetail.getThingType());

        params.put("senderName", orderDetail.getSenderName());
        params.put("senderPhoneNum", orderDetail.getSenderPhone());
        // Coordinates are always sent empty for both sender and receiver.
        params.put("senderLng", "");
        params.put("senderLat", "");
        params.put("senderProvince", orderDetail.getSenderProvince());
        params.put("senderCity", orderDetail.getSenderCity());
        params.put("senderDistrict", orderDetail.getSenderDistrict());
        params.put("senderDetailAddress", orderDetail.getSenderDetailAddress());

        params.put("receiverName", orderDetail.getReceiverName());
        params.put("receiverPhoneNum", orderDetail.getReceiverPhone());
        params.put("receiverLng", "");
        params.put("receiverLat", "");
        params.put("receiverProvince", orderDetail.getReceiverProvince());
        params.put("receiverCity", orderDetail.getReceiverCity());
        params.put("receiverDistrict", orderDetail.getReceiverDistrict());
        params.put("receiverDetailAddress", orderDetail.getReceiverDetailAddress());

        params.put("weight", orderDetail.getWeight());
        // courierId comes from the stored DELIVER_ID, not from orderDetail.
        params.put("courierId", AppPrefs.getString("DELIVER_ID"));
        params.put("expressName", orderDetail.getExpressName());
        params.put("expressCode", orderDetail.getExpressCode());
        params.put("totalFee", TextUtils.isEmpty(orderDetail.getPostage()) ? "" : orderDetail.getPostage());
        params.put("costPrice", orderDetail.getCostPrice());
        params.put("maxProfit", orderDetail.getMaxProfit());
        params.put("expressId", orderDetail.getExpressId());
        params.put("payablePrice", orderDetail.getPayablePrice());

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/COURIERSUBMITMAIL", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        // This local shadows the orderId parameter; it holds the server-assigned
                        // id from data, or "" when data is missing, and becomes the success
                        // payload.
                        String orderId = "";
                        if (result != null && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(jsonObject.getString("data"))) {
                            orderId = jsonObject.getJSONObject("data").getString("orderId");
                        }
                        if (!cancelled && listener != null)
                            listener.onSuccess(SUBMIT_MAIL, result, orderId);
                    }
                }, error -> reportSubmitError(listener, error));
    }

    private void reportSubmitError(Listener listener, VolleyError error) {
        if (!cancelled && listener != null) listener.onError(SUBMIT_MAIL);
    }

    /**
     * Requests a payment QR code for an existing order; the success payload is the qrCodeUrl
     * string from data, or "" when data is empty.
     */
    public void getPayQrCode(String orderId, String payType, Listener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);
        params.put("payType", payType);

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETPAYQRCODE", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        String qrCodeUrl = "";
                        if (result != null && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(jsonObject.getString("data"))) {
                            qrCodeUrl = jsonObject.getJSONObject("data")
                                    .getString("qrCodeUrl");
                        }
                        if (!cancelled && listener != null)
                            listener.onSuccess(PAY_QR_CODE, result, qrCodeUrl);
                    }
                }, error -> reportPayQrError(listener, error));
    }

    private void reportPayQrError(Listener listener, VolleyError error) {
        if (!cancelled && listener != null) listener.onError(PAY_QR_CODE);
    }

    /**
     * Reports MAIL_INFO with a SendOrderDetail parsed from data, or null when data is empty.
     */
    public void getMailInfo(String orderId, Listener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderId);

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETMAILINFO", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        SendOrderDetail orderDetail = null;
                        // A missing data key yields null here, which the isEmpty test also treats
                        // as no data.
                        String str = jsonObject.getString("data");
                        if (result != null && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(str)) {
                            orderDetail = JSON.parseObject(str, SendOrderDetail.class);
                        }
                        if (!cancelled && listener != null)
                            listener.onSuccess(MAIL_INFO, result, orderDetail);
                    }
                }, error -> reportMailInfoError(listener, error));
    }

    private void reportMailInfoError(Listener listener, VolleyError error) {
        if (!cancelled && listener != null) listener.onError(MAIL_INFO);
    }

    /**
     * Sends the id as mailId and reports with the same MAIL_INFO type as getMailInfo, so a
     * listener used for both cannot tell the two responses apart by type.
     */
    public void getMailDetail(String orderId, Listener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("mailId", orderId);

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETMAILDETAIL", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        SendOrderDetail orderDetail = null;
                        String str = jsonObject.getString("data");
                        if (result != null && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(str)) {
                            orderDetail = JSON.parseObject(str, SendOrderDetail.class);
                        }
                        if (!cancelled && listener != null)
                            listener.onSuccess(MAIL_INFO, result, orderDetail);
                    }
                }, error -> reportMailDetailError(listener, error));
    }

    private void reportMailDetailError(Listener listener, VolleyError error) {
        if (!cancelled && listener != null) listener.onError(MAIL_INFO);
    }

    /**
     * Pages are requested 20 at a time, with pageNum sent as pagerNum; results go to the listener
     * field.
     */
    public void fetchMailHistory(int pageNum) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("pageSize", "20");
        params.put("pagerNum", String.valueOf(pageNum));
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        params.put("courierId", AppPrefs.getString("DELIVER_ID"));

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/GETMAILHISTORY", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        String str = jsonObject.getString("data");
                        // Success needs result code SUCCESS and non-empty data; any other response
                        // produces no callback at all, neither success nor error.
                        if (result != null && TextUtils.equals(result.getCode(), "SUCCESS")
                                && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(str)) {
                            SendHistory history = JSON.parseObject(str, SendHistory.class);
                            if (!cancelled && listener != null)
                                listener.onSuccess(MAIL_HISTORY, result, history);
                        }
                    }
                }, error -> reportHistoryError(error));
    }

    private void reportHistoryError(VolleyError error) {
        if (!cancelled && listener != null) listener.onError(MAIL_HISTORY);
    }

    /**
     * Uploads imageFiles as one multipart request together with the order id and express number.
     * The response text is parsed into a ResponseData and passed with END_MAIL and no payload.
     */
    public void endMail(SendOrderDetail orderDetail, File[] imageFiles) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("orderId", orderDetail.getOrderId());
        params.put("expressNum", TextUtils.isEmpty(orderDetail.getExpressNum()) ? ""
                : orderDetail.getExpressNum());
        // Each multipart method installs its own UploadListener on the one shared client before
        // uploading.
        if (client == null) client = new MultipartUploader();
        client.setListener(new MultipartUploader.UploadListener() {
            @Override
            public void onFailure(String msg) {
                // Upload failures reach the listener field as END_MAIL. The failure message is not
                // forwarded, and cancelled is not checked.
                if (listener != null) listener.onError(END_MAIL);
            }

            @Override
            public void onResponse(String response) {
                ResponseData result = JSON.parseObject(response, ResponseData.class);
                if (listener != null) listener.onSuccess(END_MAIL, result, null);
            }
        }).upload("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/ENDMAIL", params, imageFiles, true);
    }

    /**
     * Submits a picked-up mail order with photos. isPrice becomes "1" or "0" for isEditPrice,
     * whereas submitMail sends the raw int.
     */
    public void submitTakenMail(SendOrderDetail orderDetail, File[] imageFiles, boolean isPrice,
                                double orderPrice) {
        HashMap<String, String> params = new HashMap<>(7);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("isEditPrice", isPrice ? "1" : "0");
        params.put("orderId", orderDetail.getOrderId());
        params.put("systemPrice", String.valueOf(orderPrice));
        params.put("totalPrice", TextUtils.isEmpty(orderDetail.getPostage()) ? ""
                : orderDetail.getPostage());
        params.put("protectPrice", orderDetail.getProtectPrice());
        // The weight goes out twice, as goodsWeight here and as weight further down.
        params.put("goodsWeight", orderDetail.getWeight());
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        params.put("remark", TextUtils.isEmpty(orderDetail.getRemark()) ? ""
                : orderDetail.getRemark());
        params.put("goodsType", TextUtils.isEmpty(orderDetail.getThingType()) ? ""
                : orderDetail.getThingType());
        params.put("senderName", orderDetail.getSenderName());
        params.put("senderPhoneNum", orderDetail.getSenderPhone());
        params.put("senderLng", "");
        params.put("senderLat", "");
        params.put("senderProvince", orderDetail.getSenderProvince());
        params.put("senderCity", orderDetail.getSenderCity());
        params.put("senderDistrict", orderDetail.getSenderDistrict());
        params.put("senderDetailAddress", orderDetail.getSenderDetailAddress());
        params.put("receiverName", orderDetail.getReceiverName());
        params.put("receiverPhoneNum", orderDetail.getReceiverPhone());
        params.put("receiverLng", "");
        params.put("receiverLat", "");
        params.put("receiverProvince", orderDetail.getReceiverProvince());
        params.put("receiverCity", orderDetail.getReceiverCity());
        params.put("receiverDistrict", orderDetail.getReceiverDistrict());
        params.put("receiverDetailAddress", orderDetail.getReceiverDetailAddress());
        params.put("weight", orderDetail.getWeight());
        params.put("courierId", AppPrefs.getString("DELIVER_ID"));
        params.put("expressName", orderDetail.getExpressName());
        params.put("expressCode", orderDetail.getExpressCode());
        params.put("totalFee", TextUtils.isEmpty(orderDetail.getPostage()) ? ""
                : orderDetail.getPostage());
        params.put("costPrice", orderDetail.getCostPrice());
        params.put("maxProfit", orderDetail.getMaxProfit());
        params.put("expressId", orderDetail.getExpressId());
        params.put("payablePrice", orderDetail.getPayablePrice());

        if (client == null) client = new MultipartUploader();
        client.setListener(new MultipartUploader.UploadListener() {
            @Override
            public void onFailure(String msg) {
                // Results are tagged SEND_ORDER rather than a type of their own.
                if (listener != null) listener.onError(SEND_ORDER);
            }

            @Override
            public void onResponse(String response) {
                // The raw response string is parsed into ResponseData before delivery, and the
                // payload is null.
                ResponseData result = JSON.parseObject(response, ResponseData.class);
                if (listener != null) listener.onSuccess(SEND_ORDER, result, null);
            }
        }).upload("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/TAKENMAIL", params, imageFiles, true);
    }

    /**
     * Asks the server to print the order identified by mailId; success carries only the
     * ResponseData, with null data.
     */
    public void printOrder(String orderId, Listener listener) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));
        params.put("mailId", orderId);

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_courier_mail/PRINTMAILEORDER", params,
                new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        if (!cancelled && listener != null)
                            listener.onSuccess(PRINT_ORDER, result, null);
                    }
                }, error -> reportPrintError(listener, error));
    }

    private void reportPrintError(Listener listener, VolleyError error) {
        if (!cancelled && listener != null) listener.onError(PRINT_ORDER);
    }

    /**
     * Uploads one image for address OCR. The response is parsed as raw JSON, so onSuccess gets a
     * null ResponseData and the RecognizeModel, or null when data is empty.
     */
    public void recognizeAddressImage(File imageFile, Listener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);

        if (client == null) client = new MultipartUploader();
        client.setListener(new MultipartUploader.UploadListener() {
            @Override
            public void onFailure(String msg) {
                // Failure uses ADDRESS_OCR_ERROR while success uses ADDRESS_RECOGNIZE, so callers
                // can tell a failed upload from an empty recognition.
                if (!cancelled && listener != null) listener.onError(ADDRESS_OCR_ERROR);
            }

            @Override
            public void onResponse(String response) {
                // An absent data key leaves str null, and model stays null.
                JSONObject jsonObject = JSON.parseObject(response);
                String str = jsonObject.getString("data");
                RecognizeModel model = null;
                if (jsonObject.containsKey("data") && !TextUtils.isEmpty(str)) {
                    model = JSON.parseObject(str, RecognizeModel.class);
                }
                if (!cancelled && listener != null)
                    listener.onSuccess(ADDRESS_RECOGNIZE, null, model);
            }
        }).upload("https://www.parcel-courier.example/PACKAGEK/api_common/ADDRESSOCR",
                params, new File[]{imageFile}, true);
    }

    /**
     * Parses a typed address string into the same RecognizeModel as image OCR and reports
     * ADDRESS_RECOGNIZE, so one handler serves both; its error path also uses ADDRESS_RECOGNIZE.
     */
    public void resolveAddress(String address, Listener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", AppConstants.UNIQUE_NUM);
        params.put("address", address);

        RequestHelper.post("https://www.parcel-courier.example/PACKAGEK/api_common/ADDRESSRESOLVE",
                params, new RequestHelper.ResponseHandler() {
                    @Override
                    public void handleData(ResponseData result, JSONObject jsonObject) {
                        // Returns before parsing when the instance is already cancelled; the check
                        // is repeated before the callback.
                        if (cancelled) return;
                        RecognizeModel model = null;
                        String str = jsonObject.getString("data");
                        if (result != null && jsonObject.containsKey("data")
                                && !TextUtils.isEmpty(str)) {
                            model = JSON.parseObject(str, RecognizeModel.class);
                        }
                        if (!cancelled && listener != null)
                            listener.onSuccess(ADDRESS_RECOGNIZE, result, model);
                    }
                }, error -> reportAddressResolveError(listener, error));
    }

    private void reportAddressResolveError(Listener listener, VolleyError error) {
        if (!cancelled && listener != null) listener.onError(ADDRESS_RECOGNIZE);
    }
}
