/*
 * Wraps the courier backend's HTTP endpoints for the app. Each public method builds a string
 * parameter map, mostly from session values held in AppPrefs ("apiToken", "phoneNumber",
 * "SHOP_ID", "DELIVER_ID") plus UNIQUE_NUM, and posts it with RequestHelper.post, giving a
 * response handler and an error lambda. Most replies go to the listener inherited from
 * CallbackHolder, tagged with a TYPE_ constant so one listener can tell the requests apart;
 * getKuaidiToken and getIncomeInfo instead report to a callback passed per call and drop replies
 * once cancelled is set. login must succeed before the token-based calls, because it stores the
 * session values they read and then starts fetchCourierInfo; cancel releases the avatar uploader
 * before the inherited cancel.
 */
package app.courier.api;

import android.text.TextUtils;

import app.keepalive.AppPrefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.prilator.bgw.delivery.model.Deliver;
import com.prilator.bgw.delivery.model.InviteHistory;
import com.prilator.bgw.delivery.model.InviteInfo;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.model.UpdateInfo;
import com.prilator.bgw.delivery.model.send.Kuaidi100;

import app.network.MultipartUploader;
import app.network.RequestHelper;
import app.network.ResultCallback;

import static config.AppConstants.UNIQUE_NUM;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourierApi extends CallbackHolder {

    /**
     * Request tags passed as the first argument of onSuccess and onError, so a shared listener can
     * switch on them; the values 0 to 17 are distinct and a new request needs an unused one.
     * TYPE_ABOUT_URL is only ever reported through onError, since a successful fetchAboutUrl does
     * not call the listener.
     */
    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_GET_COURIER_INFO = 1;
    public static final int TYPE_UPLOAD_AVATAR = 2;
    public static final int TYPE_LOGOUT = 3;
    public static final int TYPE_SEND_FORGET_CODE = 4;
    public static final int TYPE_CHECK_FORGET_CODE = 5;
    public static final int TYPE_UPDATE_PASSWORD = 6;
    public static final int TYPE_RESET_PASSWORD = 7;
    public static final int TYPE_FEEDBACK = 8;
    public static final int TYPE_ABOUT_URL = 9;
    public static final int TYPE_SALARY = 10;
    public static final int TYPE_DAY_SALARY_DETAIL = 11;
    public static final int TYPE_CHECK_VERSION = 12;
    public static final int TYPE_STATISTICS = 13;
    public static final int TYPE_DAY_OVERTIME_DETAIL = 14;
    public static final int TYPE_INVITE_INFO = 15;
    public static final int TYPE_INVITE_HISTORY = 16;
    public static final int TYPE_KUAIDI_TOKEN = 17;

    /**
     * Every endpoint path such as "api_courier/LOGIN" is appended straight to this base, so it
     * must keep its trailing slash.
     */
    private static final String API_HOST = "https://www.parcel-courier.example/PACKAGEK/";

    /**
     * Created lazily by uploadAvatar and reused by later uploads; cancel releases it and sets it
     * to null, so the next upload builds a fresh one.
     */
    public MultipartUploader uploader;

    public CourierApi(Listener listener) {
        super(listener);
    }

    /**
     * 获取邀请码
     */
    public void getInviteCode() {
        // Works only once login has stored "phoneNumber" and "apiToken"; before that both are sent
        // as whatever AppPrefs returns for a missing key.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);

        RequestHelper.post(API_HOST + "api_courier/GETINVITECODE", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                // data stays null when the reply has no "data" key, yet the listener still gets
                // onSuccess with the ResponseData, so callers must check the reply code
                // themselves. The result is tagged TYPE_INVITE_INFO, not a separate invite-code
                // type.
                InviteInfo data = null;
                if (rawResp != null && rawResp.containsKey("data")) {
                    data = JSON.parseObject(rawResp.getString("data"), InviteInfo.class);
                }

                if (listener != null) {
                    listener.onSuccess(TYPE_INVITE_INFO, resp, data);
                }
            }
        }, error -> onInviteInfoError(error));
    }

    /**
     * 拉取关于界面的url
     */
    public void fetchAboutUrl() {
        Map<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        RequestHelper.post(API_HOST + "api_common/ABOUTURL", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                // No listener call on this path: the URL is only cached under "ABOUT_URL" in
                // AppPrefs, so screens that read that key see the old value until a reply carrying
                // "aboutUrl" has arrived, and a null reply leaves it unchanged.
                if (resp == null) {
                    return;
                }
                if (rawResp != null && rawResp.containsKey("data")) {
                    JSONObject data = JSON.parseObject(rawResp.getString("data"));
                    if (data != null && data.containsKey("aboutUrl")) {
                        AppPrefs.putString("ABOUT_URL", data.getString("aboutUrl"));
                    }
                }
            }
        }, error -> onAboutUrlError(error));
    }

    /**
     * 获取每日加班明细
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param page      页数
     * @param condition 搜索条件
     */
    public void getDayOvertimeDetail(String startTime, String endTime, int page, String condition) {
        Map<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        // The page number goes as a string under "pagerNum" and the page size is fixed at 20; the
        // salary, statistics, invite-history and income requests use the same pair.
        params.put("pagerNum",String.valueOf(page));
        params.put("pageSize","20");
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("condition",condition);
        RequestHelper.post(API_HOST + "api_courier_salary/GETDAYOVERTIMEDETAIL", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {

                if (listener != null) {
                    List<Salary.SalaryItem> data = null;
                    // The list is filled only when the code is "SUCCESS" and "data" is non-empty;
                    // any other reply still reaches onSuccess, with a null list. getStatistics, by
                    // contrast, turns such a reply into onError.
                    if (resp != null
                            && TextUtils.equals(resp.getCode(), "SUCCESS")
                            && rawResp.containsKey("data")
                            && !TextUtils.isEmpty(rawResp.getString("data"))) {
                        // "data" is an object whose "values" field holds the JSON array of rows;
                        // parseArray maps each element to a Salary.SalaryItem, and an empty
                        // "values" leaves the list null.
                        JSONObject dataObj = rawResp.getJSONObject("data");

                        String values = dataObj.getString("values");
                        if (!TextUtils.isEmpty(values)) {
                            data = JSON.parseArray(values, Salary.SalaryItem.class);
                        }
                    }

                    listener.onSuccess(TYPE_DAY_OVERTIME_DETAIL, resp, data);
                }
            }
        }, error -> onDayOvertimeError(error));
    }

    /**
     * 查询当前登录快递员信息
     */
    public void fetchCourierInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("OAUTHCODE",AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);

        RequestHelper.post(API_HOST + "api_courier/GETCOURIERINFO", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {

                // The profile is written to AppPrefs before the listener runs, so its handler can
                // already read the new name, avatar and QR code URLs. "phoneNumber" is overwritten
                // with the server's value, and later requests send that value.
                Deliver deliver = null;
                if (rawResp != null && rawResp.containsKey("data")) {
                    deliver = JSON.parseObject(rawResp.getString("data"), Deliver.class);
                    if (deliver != null) {
                        AppPrefs.putString("USER_NAME", deliver.getName());
                        AppPrefs.putString("phoneNumber", deliver.getPhoneNum());
                        AppPrefs.putString("KEY_AVATAR_URL", deliver.getAvatar());
                        AppPrefs.putString("KEY_PICKUP_QR_CODE_URL", deliver.getQrCodeUrl());
                        AppPrefs.putString("key_wx_qr_code_url",deliver.getWxQrCodeStr());
                    }
                }

                if (listener != null) {
                    listener.onSuccess(TYPE_GET_COURIER_INFO, resp, deliver);
                }
            }
        }, error -> onCourierInfoError(error));
    }

    /**
     * 忘记密码的验证码校验
     *
     * @param phoneNum 手机号
     * @param code     验证码
     */
    public void checkForgetCode(String phoneNum, String code) {
        // No OAUTHCODE is sent here, as in sendForgetCode and resetPassword, so the
        // password-recovery flow works without a session; the phone number comes from the caller
        // rather than from AppPrefs.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("code", code);

        RequestHelper.post(API_HOST + "api_courier/CHECKFORGETCODE", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener != null) {
                    listener.onSuccess(TYPE_CHECK_FORGET_CODE, resp, null);
                }
            }
        }, error -> onCheckForgetCodeError(error));
    }

    /**
     * 检测是否有新版本
     */
    public void checkVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("OAUTHCODE",AppPrefs.getString("apiToken"));
        // The installed app's version name, from AppUtils, is sent for the server to compare with
        // its latest release.
        params.put("version", AppUtils.getAppVersionName());

        RequestHelper.post(API_HOST + "api_common/CHECKCOURIERAPPVERSION", params, new RequestHelper.ResponseHandler() {

            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                UpdateInfo data = null;
                // Any code other than "FAIL" counts as a reply with update details; an empty
                // "data" gives a null UpdateInfo, which the listener receives through onSuccess.
                if (!TextUtils.equals(resp.getCode(), "FAIL")) {
                    String str = rawResp.getString("data");
                    if (!TextUtils.isEmpty(str)) {
                        data = JSON.parseObject(str, UpdateInfo.class);
                    }
                }

                if (listener != null) {
                    listener.onSuccess(TYPE_CHECK_VERSION, resp, data);
                }
            }
        }, error -> onCheckVersionError(error));
    }

    /**
     * 获取快递100的token，解析失败时回调服务端返回的message
     */
    public void getKuaidiToken(Listener listener) {
        // The listener parameter shadows the inherited field, so this reply and its error both go
        // to the caller's listener, not the holder's one; the map is sized for its three entries.
        Map<String, String> params = new HashMap<>(3);
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("shopId", AppPrefs.getString("SHOP_ID"));

        RequestHelper.post(API_HOST + "api_courier_mail/GETKUAIDITOKEN", params, new RequestHelper.ResponseHandler() {

            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                // A reply arriving after cancel() has set cancelled is dropped here, so the caller
                // never hears from a request it abandoned.
                if (cancelled || listener == null) {
                    return;
                }

                Kuaidi100 data = null;
                String str = rawResp.getString("data");
                if (!TextUtils.isEmpty(str)) {
                    data = JSON.parseObject(str, Kuaidi100.class);
                }

                // The payload is a Kuaidi100 when "data" parses, otherwise the server's "message"
                // string, so the receiver must check its type before casting.
                listener.onSuccess(TYPE_KUAIDI_TOKEN, resp, data != null ? data : rawResp.getString("message"));
            }
        }, error -> onKuaidiTokenError(listener, error));
    }

    /**
     * 上传头像
     *
     * @param photos 头像图片
     */
    public void uploadAvatar(File[] photos) {
        if (uploader == null) {
            uploader = new MultipartUploader();
        }

        HashMap<String, String> params = new HashMap<>(5);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        // The condition tests a literal empty string, so "jPushId" is never put into the map.
        if (!TextUtils.isEmpty(""))
            params.put("jPushId", "");
        params.put("version", AppUtils.getAppVersionName());

        // setListener returns the uploader itself, which lets the upload call chain on it; the
        // listener given here replaces any listener set by an earlier upload.
        uploader.setListener(new MultipartUploader.UploadListener() {

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onError(TYPE_UPLOAD_AVATAR);
                }
            }

            @Override
            public void onResponse(String jsonStr) {
                // The reply text is parsed twice: once into ResponseData for the code and message,
                // and once as a raw JSONObject to reach "data.avatar". avatar stays null when
                // "data" is missing or empty, and the listener still gets onSuccess.
                ResponseData resp = JSON.parseObject(jsonStr, ResponseData.class);

                String avatar = null;
                JSONObject rawResp = JSON.parseObject(jsonStr);
                if (rawResp != null
                        && rawResp.containsKey("data")
                        && !TextUtils.isEmpty(rawResp.getString("data"))) {
                    JSONObject data = JSON.parseObject(rawResp.getString("data"));
                    avatar = data.getString("avatar");
                }

                if (listener != null) {
                    listener.onSuccess(TYPE_UPLOAD_AVATAR, resp, avatar);
                }
            }
        }).upload(API_HOST + "api_courier/UPDATEAVATAR", params, photos, true);
    }

    /**
     * 登录，成功后拉取快递员信息
     *
     * @param phoneNum 手机号
     * @param password 密码
     */
    public void login(String phoneNum, String password) {
        Map<String, String> params = new HashMap<>();
        // Spaces are stripped, e.g. "123 4567 8901" becomes "12345678901"; the same stripped form
        // is stored in AppPrefs after the reply, so later requests send the number exactly as it
        // was sent here.
        params.put("phoneNum", phoneNum.replaceAll(" ", ""));
        params.put("UNIQUENUM", UNIQUE_NUM);
        // The password leaves the device as an MD5 hex digest forced to lower case; updatePassword
        // and resetPassword hash the same way, and all three must stay alike for the server's
        // stored value to match.
        params.put("password", EncryptUtils.encryptMD5ToString(password).toLowerCase());

        RequestHelper.post(API_HOST + "api_courier/LOGIN", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                String alias = null;
                // The session values are stored whenever "data" is non-empty, before the code is
                // checked. They must be written before fetchCourierInfo runs, because that call
                // reads "apiToken" and "phoneNumber" from AppPrefs.
                String dataStr = rawResp.getString("data");
                if (!TextUtils.isEmpty(dataStr)) {
                    Deliver deliver = JSON.parseObject(dataStr, Deliver.class);
                    alias = deliver.getALIAS();
                    AppPrefs.putString("phoneNumber", phoneNum.replaceAll(" ", ""));
                    AppPrefs.putString("apiToken", deliver.getOAUTHCODE());
                    AppPrefs.putString("ALIAS", deliver.getALIAS());
                    AppPrefs.putString("SHOP_ID", deliver.getShopId());
                    AppPrefs.putString("DELIVER_ID", deliver.getCourierId());
                    AppPrefs.putString("KEY_FRANCHISEE", String.valueOf(deliver.isFranchisee()));
                }

                // The profile fetch starts only on "SUCCESS"; its result comes later as a separate
                // TYPE_GET_COURIER_INFO callback on the same listener, while this callback hands
                // over only the alias, or null when "data" was empty.
                if (resp != null && TextUtils.equals(resp.getCode(), "SUCCESS")) {
                    fetchCourierInfo();
                }

                if (listener != null) {
                    listener.onSuccess(TYPE_LOGIN, resp, alias);
                }
            }
        }, error -> onLoginError(error));
    }

    /**
     * 退出登录
     */
    public void logout() {
        Map<String, String> params = new HashMap<>();
        // Only the stored phone number is sent; no stored session value is cleared here, whatever
        // the reply.
        String phone = AppPrefs.getString("phoneNumber");
        params.put("phoneNum", phone);

        RequestHelper.post(API_HOST + "api_courier/LOGOUT", params, new RequestHelper.ResponseHandler() {

            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener != null) {
                    listener.onSuccess(TYPE_LOGOUT, resp, null);
                }
            }
        }, error -> onLogoutError(error));
    }

    /**
     * 修改密码
     *
     * @param oldPwd 当前密码
     * @param newPwd 新密码
     */
    public void updatePassword(String oldPwd, String newPwd) {
        Map<String, String> params = new HashMap<>();
        // Old and new passwords are hashed the same way as at login, so the server can compare the
        // old digest with the one it stores.
        params.put("oldpwd", EncryptUtils.encryptMD5ToString(oldPwd).toLowerCase());
        params.put("newpwd", EncryptUtils.encryptMD5ToString(newPwd).toLowerCase());
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("phoneNum",AppPrefs.getString("phoneNumber"));
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));

        RequestHelper.post(API_HOST + "api_courier/UPDATEPWD", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener != null) {
                    listener.onSuccess(TYPE_UPDATE_PASSWORD, resp, null);
                }
            }
        }, error -> onUpdatePasswordError(error));
    }

    /**
     * 重置密码
     *
     * @param phoneNum 手机号
     * @param newPwd   密码
     */
    public void resetPassword(String phoneNum, String newPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("password", EncryptUtils.encryptMD5ToString(newPwd).toLowerCase());
        params.put("UNIQUENUM", UNIQUE_NUM);

        RequestHelper.post(API_HOST + "api_courier/FORGETSETPWD", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener != null) {
                    listener.onSuccess(TYPE_RESET_PASSWORD, resp, null);
                }
            }
        }, error -> onResetPasswordError(error));
    }

    /**
     * 提交意见反馈
     *
     * @param content    内容
     * @param contactway 联系方式
     */
    public void feedback(String content, String contactway) {
        // Both the feedback text and the contact details are sent as given, together with the
        // stored phone number and token.
        Map<String, String> params = new HashMap<>();
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("phoneNum",AppPrefs.getString("phoneNumber"));
        params.put("OAUTHCODE",AppPrefs.getString("apiToken"));
        params.put("opinion", content);
        params.put("contact", contactway);

        RequestHelper.post(API_HOST + "api_courier/FEEDBACK", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener != null) {
                    listener.onSuccess(TYPE_FEEDBACK, resp, null);
                }
            }
        }, error -> onFeedbackError(error));
    }

    /**
     * 发送忘记密码验证码
     *
     * @param phone 手机号
     */
    public void sendForgetCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phone);
        params.put("UNIQUENUM", UNIQUE_NUM);
        RequestHelper.post(API_HOST + "api_courier/FORGETPWDSENDMSG", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener != null) {
                    listener.onSuccess(TYPE_SEND_FORGET_CODE, resp, null);
                }
            }
        }, error -> onSendForgetCodeError(error));
    }

    /**
     * 获取指定时间段工资信息
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void getSalary(String startTime, String endTime, int page, String condition) {
        Map<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("pagerNum", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("condition", condition);

        RequestHelper.post(API_HOST + "api_courier_salary/getCourierSalary", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener == null) {
                    return;
                }

                // Unlike the day-detail requests, the reply code is not checked here: any reply
                // with a "data" key is parsed whole into a Salary, and a reply without one gives
                // null.
                Salary data = null;
                if (rawResp.containsKey("data")) {
                    data = JSON.parseObject(rawResp.getString("data"), Salary.class);
                }
                listener.onSuccess(TYPE_SALARY, resp, data);
            }
        }, error -> onSalaryError(error));
    }

    /**
     * Identifies the courier by the "DELIVER_ID" saved at login rather than by phone number, so it
     * only works after a login that returned a courier id.
     */
    public void getInviteHistory(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("courierid", AppPrefs.getString("DELIVER_ID"));
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("pagerNum", String.valueOf(page));
        params.put("pageSize", "20");

        RequestHelper.post(API_HOST + "api_courier/GETINVITELIST", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                InviteHistory data = null;
                if (rawResp != null && rawResp.containsKey("data")) {
                    data = JSON.parseObject(rawResp.getString("data"), InviteHistory.class);
                }

                if (listener != null) {
                    listener.onSuccess(TYPE_INVITE_HISTORY, resp, data);
                }
            }
        }, error -> onInviteHistoryError(error));
    }

    /**
     * 获取明细统计图数据信息
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void getStatistics(String startTime, String endTime, int page, String condition) {
        Map<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("pagerNum", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("condition", condition);

        RequestHelper.post(API_HOST + "api_courier_salary/GETSTATISTICS", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener == null) {
                    return;
                }

                // Here onSuccess is called only on "SUCCESS" with a non-empty "data"; even then
                // the list is null when "values" is empty.
                List<Salary.SalaryItem> data = null;
                if (resp != null
                        && TextUtils.equals(resp.getCode(), "SUCCESS")
                        && rawResp.containsKey("data")
                        && !TextUtils.isEmpty(rawResp.getString("data"))) {
                    JSONObject dataObj = rawResp.getJSONObject("data");

                    String values = dataObj.getString("values");
                    if (!TextUtils.isEmpty(values)) {
                        data = JSON.parseArray(values, Salary.SalaryItem.class);
                    }

                    listener.onSuccess(TYPE_STATISTICS, resp, data);
                } else {
                    // The chart's caller takes only a list, so a refused reply reaches it as an error.
                    listener.onError(TYPE_STATISTICS);
                }
            }
        }, error -> onStatisticsError(error));
    }

    /**
     * 获取指定日期工资明细
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void getDaySalaryDetail(String startTime, String endTime, int page, String condition) {
        Map<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("pagerNum", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("condition", condition);

        RequestHelper.post(API_HOST + "api_courier_salary/GETDAYSALARYDETAIL", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                if (listener == null) {
                    return;
                }

                Salary.SalaryDetail data = null;
                // "data" is parsed as a single Salary.SalaryDetail object; whenever the listener
                // is set, an empty "data" still reaches onSuccess, with null.
                String dataStr = rawResp.getString("data");
                if (!TextUtils.isEmpty(dataStr)) {
                    data = JSON.parseObject(dataStr, Salary.SalaryDetail.class);
                }
                listener.onSuccess(TYPE_DAY_SALARY_DETAIL, resp, data);
            }
        }, error -> onDaySalaryDetailError(error));

    }

    /**
     * 职员个人统计明细
     */
    public void getIncomeInfo(String startDate, String endDate, int page, ResultCallback<StaffIncomeDetail> callback) {
        // The date range is sent as "startDate" and "endDate", not the "startTime" and "endTime"
        // keys used by the salary requests, and no "condition" is sent.
        Map<String, String> params = new HashMap<>();
        params.put("OAUTHCODE", AppPrefs.getString("apiToken"));
        params.put("UNIQUENUM", UNIQUE_NUM);
        params.put("phoneNum", AppPrefs.getString("phoneNumber"));
        params.put("pagerNum", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("startDate", startDate);
        params.put("endDate", endDate);

        RequestHelper.post(API_HOST + "api_courier/getIncomeInfo", params, new RequestHelper.ResponseHandler() {
            @Override
            public void handleData(ResponseData resp, JSONObject rawResp) {
                // Like getKuaidiToken, this drops replies after cancellation and reports to the
                // passed callback instead of the holder's listener.
                if (cancelled || callback == null) {
                    return;
                }

                StaffIncomeDetail detail = null;
                String dataStr = rawResp.getString("data");
                if (!TextUtils.isEmpty(dataStr)) {
                    detail = JSON.parseObject(dataStr, StaffIncomeDetail.class);
                }
                callback.onSuccess(detail);
            }
        }, error -> onIncomeError(callback, error));
    }

    /**
     * Only the two per-call callback paths check cancelled themselves; the other handlers check
     * just whether the listener is null. The uploader is released first, so no upload reply can
     * still arrive after this returns.
     */
    @Override
    public void cancel() {
        if (uploader != null) {
            uploader.release();
            uploader = null;
        }
        super.cancel();
    }

    ///////////////////////////////////////////////////////////////////////////
    // error handling
    ///////////////////////////////////////////////////////////////////////////

    private void onLoginError(VolleyError error) {
        // Like the other error handlers below, this turns a VolleyError into onError with the
        // matching TYPE_ tag and discards the error itself.
        if (listener != null) {
            listener.onError(TYPE_LOGIN);
        }
    }

    /**
     * Receives the per-call listener from getKuaidiToken rather than the inherited field, and
     * stays silent once cancelled is set.
     */
    private void onKuaidiTokenError(Listener listener, VolleyError error) {
        if (cancelled || listener == null) {
            return;
        }
        listener.onError(TYPE_KUAIDI_TOKEN);
    }

    private void onCheckVersionError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_CHECK_VERSION);
        }
    }

    private void onCheckForgetCodeError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_CHECK_FORGET_CODE);
        }
    }

    private void onCourierInfoError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_GET_COURIER_INFO);
        }
    }

    private void onDayOvertimeError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_DAY_OVERTIME_DETAIL);
        }
    }

    private void onAboutUrlError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_ABOUT_URL);
        }
    }

    private void onInviteInfoError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_INVITE_INFO);
        }
    }

    private void onInviteHistoryError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_INVITE_HISTORY);
        }
    }

    private void onSalaryError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_SALARY);
        }
    }

    private void onDaySalaryDetailError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_DAY_SALARY_DETAIL);
        }
    }

    /**
     * The only error path that passes the VolleyError itself on, since ResultCallback.onError
     * takes the error rather than a type tag.
     */
    private void onIncomeError(ResultCallback callback, VolleyError error) {
        if (cancelled || callback == null) {
            return;
        }
        callback.onError(error);
    }

    /**
     * Network failures end here; a reply the server refused reaches the listener through the else
     * branch in getStatistics, with the same tag.
     */
    private void onStatisticsError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_STATISTICS);
        }
    }

    private void onSendForgetCodeError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_SEND_FORGET_CODE);
        }
    }

    private void onLogoutError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_LOGOUT);
        }
    }

    private void onUpdatePasswordError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_UPDATE_PASSWORD);
        }
    }

    private void onResetPasswordError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_RESET_PASSWORD);
        }
    }

    /**
     * Nothing retries a failed request; each of these handlers reports its tag once, and the
     * caller decides what to do next.
     */
    private void onFeedbackError(VolleyError error) {
        if (listener != null) {
            listener.onError(TYPE_FEEDBACK);
        }
    }

}
