package app.service;

import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.retrofit.ApiResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The courier account calls of the backend: income over a period and the WeChat binding used
 * for withdrawals.
 */
public interface AccountService {

    @FormUrlEncoded
    @POST("api_courier/getIncomeInfo")
    Observable<ApiResponse<StaffIncomeDetail>> getIncomeInfo(@Field("startDate") String startDate,
                                                             @Field("endDate") String endDate);

    @FormUrlEncoded
    @POST("api_courier/BINDWECHAT")
    Observable<ApiResponse<String>> bindWeChat(@Field("code") String code);

    @POST("api_courier/UNBINDWECHAT")
    Observable<ApiResponse<String>> unbindWeChat();
}
