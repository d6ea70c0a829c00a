package app.courier.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilator.bgw.delivery.model.AssignPacks;
import com.prilator.bgw.delivery.model.AuthResult;
import com.prilator.bgw.delivery.model.Deliver;
import com.prilator.bgw.delivery.model.PackageData;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.SearchFilter;
import com.prilator.bgw.delivery.model.SubmitPackageData;
import com.prilator.bgw.delivery.model.UserPackage;

import app.keepalive.AppPrefs;
import app.network.ApiUrls;
import app.network.RequestHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static config.AppConstants.UNIQUE_NUM;

/**
 * The courier's package endpoints (ApiUrls). Each reply reaches the listener tagged with the
 * request type the package screens switch on; a network failure reports only the tag.
 */
public class CourierPackageApi extends CallbackHolder {

    public static final int TYPE_CHECK_AUTH = 3;
    public static final int TYPE_COURIERS = 7;
    public static final int TYPE_DISTRIBUTE = 8;
    public static final int TYPE_ASSIGN = 9;
    public static final int TYPE_UNDISTRIBUTED = 10;
    public static final int TYPE_SEARCH = 11;
    public static final int TYPE_CHANGE_STATUS = 12;
    public static final int TYPE_SURE_ZT = 13;
    public static final int TYPE_CHECK_PHONE = 14;
    public static final int TYPE_COURIER_PACKAGES = 15;
    public static final int TYPE_SURE_ASSIGN = 16;
    public static final int TYPE_SITE_COUNT = 18;
    public static final int TYPE_SEARCH_CONDITIONS = 19;
    public static final int TYPE_CLEAR = 20;
    public static final int TYPE_DETAIL = 21;

    private static final int PAGE_SIZE = 20;

    private interface Parser {
        Object parse(JSONObject rawResp);
    }

    public CourierPackageApi() {
    }

    public CourierPackageApi(Listener listener) {
        super(listener);
    }

    public void checkPAuth() {
        post(ApiUrls.checkPackageAuth, params(), TYPE_CHECK_AUTH, listener, raw -> object(raw, AuthResult.class));
    }

    public void getCouriers() {
        post(ApiUrls.couriers, params(), TYPE_COURIERS, listener, raw -> list(raw, Deliver.class));
    }

    public void distributePackage() {
        post(ApiUrls.distributePackage, params(), TYPE_DISTRIBUTE, listener, null);
    }

    public void assignPackage(String packageId, String courierId) {
        Map<String, String> params = params();
        params.put("packageId", packageId);
        // courierId is the signed-in courier's (SignedStringRequest writes it), so the target goes as toCourierId.
        params.put("toCourierId", courierId);
        post(ApiUrls.assignPackage, params, TYPE_ASSIGN, listener, null);
    }

    public void getUndistributedPackages(int page) {
        post(ApiUrls.undistributedPackages, paged(page), TYPE_UNDISTRIBUTED, listener, raw -> object(raw, AssignPacks.class));
    }

    public void searchCourierPackages(int page, String keyword, String order, String express, String status,
                                      String startDate, String endDate) {
        Map<String, String> params = paged(page);
        params.put("keyword", keyword);
        params.put("order", order);
        params.put("express", express);
        params.put("status", status);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        post(ApiUrls.searchCourierPackages, params, TYPE_SEARCH, listener, raw -> list(raw, UserPackage.class));
    }

    public void changePackageStatus(String packageId, String status) {
        Map<String, String> params = params();
        params.put("packageId", packageId);
        params.put("status", status);
        post(ApiUrls.changePackageStatus, params, TYPE_CHANGE_STATUS, listener, null);
    }

    public void confirmZt(String packageId) {
        Map<String, String> params = params();
        params.put("packageId", packageId);
        post(ApiUrls.sureZt, params, TYPE_SURE_ZT, listener, null);
    }

    public void checkPhone(String packageId) {
        Map<String, String> params = params();
        params.put("packageId", packageId);
        post(ApiUrls.checkPhone, params, TYPE_CHECK_PHONE, listener, null);
    }

    public void getCourierPackages(int page, String packType) {
        Map<String, String> params = paged(page);
        params.put("status", packType);
        post(ApiUrls.courierPackages, params, TYPE_COURIER_PACKAGES, listener, raw -> list(raw, UserPackage.class));
    }

    public void sureAssignPackage(String packageId, boolean accept) {
        Map<String, String> params = params();
        params.put("packageId", packageId);
        params.put("accept", String.valueOf(accept));
        post(ApiUrls.sureAssignPackage, params, TYPE_SURE_ASSIGN, listener, null);
    }

    public void getSitePackageCount(String startDate, String endDate) {
        Map<String, String> params = params();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        post(ApiUrls.sitePackageCount, params, TYPE_SITE_COUNT, listener, raw -> {
            JSONObject data = raw.getJSONObject("data");
            HashMap<String, Object> counts = new HashMap<>();
            counts.put("list", JSON.parseArray(data.getString("list"), PackageData.class));
            counts.put("count", data.get("count"));
            return counts;
        });
    }

    public void getSearchConditions() {
        post(ApiUrls.searchPackageConditions, params(), TYPE_SEARCH_CONDITIONS, listener,
                raw -> object(raw, SearchFilter.AllFilter.class));
    }

    public void clearPackages(int page, String sortOrder) {
        Map<String, String> params = paged(page);
        params.put("order", sortOrder);
        post(ApiUrls.clearPackage, params, TYPE_CLEAR, listener, raw -> list(raw, UserPackage.class));
    }

    public void getPackageDetail(String packageId, Listener detailListener) {
        Map<String, String> params = params();
        params.put("packageId", packageId);
        post(ApiUrls.packageDetail, params, TYPE_DETAIL, detailListener, raw -> object(raw, SubmitPackageData.class));
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        return params;
    }

    private Map<String, String> paged(int page) {
        Map<String, String> params = params();
        params.put("pagerNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        return params;
    }

    /** The data is parsed only from a SUCCESS reply; the listener hears of every reply unless cancelled. */
    private void post(String url, Map<String, String> params, int type, Listener target, Parser parser) {
        RequestHelper.post(url, params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (cancelled || target == null || resp == null) {
                    return;
                }
                Object data = null;
                if (parser != null && rawResp != null && "SUCCESS".equals(resp.getCode()) && rawResp.get("data") != null) {
                    data = parser.parse(rawResp);
                }
                target.onSuccess(type, resp, data);
            }
        }, error -> {
            if (!cancelled && target != null) {
                target.onError(type);
            }
        });
    }

    private static <T> T object(JSONObject rawResp, Class<T> type) {
        return JSON.parseObject(rawResp.getString("data"), type);
    }

    /** A list reply is either the data array itself or a page whose rows are data.values. */
    private static <T> List<T> list(JSONObject rawResp, Class<T> type) {
        Object data = rawResp.get("data");
        String rows = data instanceof JSONObject ? ((JSONObject) data).getString("values") : rawResp.getString("data");
        return rows == null ? new java.util.ArrayList<>() : JSON.parseArray(rows, type);
    }
}
