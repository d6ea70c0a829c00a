package app.service;

import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.ExpressLabels;
import com.prilator.bgw.delivery.model.OutStockRecord;
import com.prilator.bgw.delivery.model.PickupCode;
import com.prilator.bgw.delivery.model.TallyingPack;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.retrofit.ApiResponse;
import com.prilator.bgw.delivery.retrofit.BasePageInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The package calls of the backend (intake, staged packs, hand-out, shelf tallying). Every call is
 * a form post (getTempPckList an empty one); the common params and the signature are added by the client's RequestInterceptor.
 */
public interface PackageService {

    @FormUrlEncoded
    @POST("api_courier_package/GETZTPAGELIST")
    Observable<ApiResponse<BasePageInfo<List<OutStockRecord>>>> getZtPageList(
            @Field("shopId") String shopId, @Field("startTime") String startTime,
            @Field("endTime") String endTime, @Field("userPhoneNum") String phoneNum,
            @Field("pagerNum") int page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api_courier_package/GETPCKINFO")
    Observable<ApiResponse<UserPackage>> getPckInfo(@Field("expressNum") String expressNum);

    @FormUrlEncoded
    @POST("api_courier_package/GETCLEARSTOCKPCK")
    Observable<ApiResponse<TallyingPack>> getClearStockPck(@Field("shelves") String shelves,
                                                           @Field("id") String id);

    @FormUrlEncoded
    @POST("api_courier_package/GETPCKSNANDSAVE")
    Observable<ApiResponse<PickupCode>> getPckSnAndSave(
            @Field("shopId") String shopId, @Field("label") String label,
            @Field("expressCode") String expressCode, @Field("expressName") String expressName,
            @Field("userPhone") String userPhone, @Field("packageData") String packageData,
            @Field("shelves") String shelves);

    @FormUrlEncoded
    @POST("api_courier_package/GETEXPRESS")
    Observable<ApiResponse<ExpressLabels>> getExpress(@Field("shopId") String shopId);

    @POST("api_courier_package/GETTEMPPCKLIST")
    Observable<ApiResponse<List<UserPackage>>> getTempPckList();

    @FormUrlEncoded
    @POST("api_courier_package/GETUSERINFO")
    Observable<ApiResponse<BasePageInfo<List<Address>>>> getUserInfo(@Field("shopId") String shopId,
                                                                     @Field("userPhoneNum") String phone);

    @FormUrlEncoded
    @POST("api_courier_package/RECYCLEPCKSN")
    Observable<ApiResponse<String>> recyclePckSn(@Field("serialNums") String serialNums,
                                                 @Field("packageId") String packageId);

    @FormUrlEncoded
    @POST("api_common/NUMBER")
    Observable<ApiResponse<String>> number(@Field(value = "image", encoded = true) String image);

    @FormUrlEncoded
    @POST("api_courier_package/SEARCHTEMPPCK")
    Observable<ApiResponse<List<UserPackage>>> searchTempPck(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("api_courier_package/REFUSESIGN")
    Observable<ApiResponse<String>> refuseSign(@Field("expressNum") String expressNum);

    @FormUrlEncoded
    @POST("api_courier_package/SCANQROUT")
    Observable<ApiResponse<List<TallyingPack>>> scanQrOut(@Field("expressNum") String expressNum);

    @FormUrlEncoded
    @POST("api_courier_package/SCANQRSUREZT")
    Observable<ApiResponse<String>> scanQrSureZt(@Field("pckIds") String pckIds);

    @FormUrlEncoded
    @POST("api_courier_package/SUBMITTEMPPCK")
    Observable<ApiResponse<String>> submitTempPck(@Field("pckIds") String pckIds);

    @FormUrlEncoded
    @POST("api_courier_package/UPDATEPACK")
    Observable<ApiResponse<PickupCode>> updatePack(
            @Field("packageId") String packageId, @Field("label") String label,
            @Field("expressCode") String expressCode, @Field("expressName") String expressName,
            @Field("changeLabel") boolean changeLabel, @Field("packageData") String packageData);

    @FormUrlEncoded
    @POST("api_courier_package/CLEARSTOCK")
    Observable<ApiResponse<String>> clearStock(@Field("shopId") String shopId,
                                               @Field("shelves") String shelves,
                                               @Field("pckIds") String pckIds);

    @FormUrlEncoded
    @POST("api_courier_package/LOADSHOPSTOCK")
    Observable<ApiResponse<Object>> loadShopStock(@Field("shopId") String shopId);

    @FormUrlEncoded
    @POST("api_courier_package/ADDGRAYLIST")
    Observable<ApiResponse<String>> addGrayList(@Field("userPhoneNum") String phone,
                                                @Field("remark") String remark);
}
