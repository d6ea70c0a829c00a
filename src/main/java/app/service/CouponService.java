package app.service;

import com.prilator.bgw.delivery.model.coupon.Coupon;
import com.prilator.bgw.delivery.model.coupon.CouponPromotionPageInfo;
import com.prilator.bgw.delivery.retrofit.ApiResponse;
import com.prilator.bgw.delivery.retrofit.BasePageInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The coupon calls of the backend: the shop's coupons and the courier's promotion records.
 */
public interface CouponService {

    @FormUrlEncoded
    @POST("api_courier_coupon/GETCOUPONLIST")
    Observable<ApiResponse<BasePageInfo<List<Coupon>>>> getCouponList(
            @Field("shopId") String shopId, @Field("courierId") String courierId,
            @Field("pagerNum") int page, @Field("pageSize") String pageSize,
            @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("api_courier_coupon/GETRECOMMENDLIST")
    Observable<ApiResponse<CouponPromotionPageInfo>> getRecommendList(
            @Field("courierId") String courierId, @Field("pagerNum") int page,
            @Field("pageSize") String pageSize, @Field("status") int status);
}
