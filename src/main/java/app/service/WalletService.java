package app.service;

import com.prilator.bgw.delivery.model.wallet.Wallet;
import com.prilator.bgw.delivery.model.wallet.WithdrawDetail;
import com.prilator.bgw.delivery.model.wallet.WithdrawHistory;
import com.prilator.bgw.delivery.retrofit.ApiResponse;
import com.prilator.bgw.delivery.retrofit.BasePageInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The wallet calls of the backend: withdrawal to WeChat, the withdrawal records and the pay
 * password. The common params and the signature are added by the client's RequestInterceptor.
 */
public interface WalletService {

    @FormUrlEncoded
    @POST("api_courier_wallet/WITHDRAW")
    Observable<ApiResponse<Wallet.WithdrawResult>> withdraw(@Field("amount") String amount);

    @FormUrlEncoded
    @POST("api_courier_wallet/GETWITHDRAWLIST")
    Observable<ApiResponse<BasePageInfo<List<WithdrawHistory>>>> getWithdrawList(
            @Field("pagerNum") int page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api_courier_wallet/GETWITHDRAWDETAIL")
    Observable<ApiResponse<WithdrawDetail>> getWithdrawDetail(@Field("cashId") String cashId);

    @POST("api_courier_wallet/SENDPAYPWDCODE")
    Observable<ApiResponse<String>> sendPayPwdCode();

    @FormUrlEncoded
    @POST("api_courier_wallet/SETPAYPWD")
    Observable<ApiResponse<String>> setPayPwd(@Field("code") String code,
                                              @Field("payPwd") String payPwd);
}
