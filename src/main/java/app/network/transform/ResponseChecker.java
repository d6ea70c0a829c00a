/*
 * Validates each ApiResponse and passes the whole response on, not just its data. A null response,
 * or an OAUTHFAIL or FAIL code, becomes an ApiException that ends the stream. ORDER_NOT_COMPLETED
 * is returned at once, with its code and message copied into the data when that data is a
 * PickupCode. For any other code with messageAsData set, the message is written into the data
 * field before the response goes downstream.
 */
package app.network.transform;

import android.text.TextUtils;

import com.prilator.bgw.delivery.model.PickupCode;
import com.prilator.bgw.delivery.retrofit.ApiResponse;
import com.lambda.retrofit.model.ApiException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public class ResponseChecker<T> implements ObservableTransformer<ApiResponse<T>, ApiResponse<T>> {

    // When set, the response message replaces the response data
    public final boolean messageAsData;

    public ResponseChecker(boolean messageAsData) {
        this.messageAsData = messageAsData;
    }

    public static <T> ResponseChecker<T> of(boolean messageAsData) {
        return new ResponseChecker<T>(messageAsData);
    }

    @Override
    public ObservableSource<ApiResponse<T>> apply(Observable<ApiResponse<T>> upstream) {
        return upstream.map(response -> {
            if (response == null)
                throw new ApiException("ERROR", "网络不给力");
            if (TextUtils.equals(response.getCode(), "OAUTHFAIL"))
                throw new ApiException(response.getCode(), response.getMessage());
            if (TextUtils.equals(response.getCode(), "FAIL"))
                throw new ApiException(response.getCode(), response.getMessage());
            // This check comes before messageAsData, so this code never has its data replaced by
            // the message.
            if (TextUtils.equals(response.getCode(), "ORDER_NOT_COMPLETED")){
                if (response.getData() instanceof PickupCode){
                    ((PickupCode) response.getData()).setCode(response.getCode());
                    ((PickupCode) response.getData()).setMsg(response.getMessage());
                }
                return response;
            }
            if (messageAsData) {
                try {
                    // Changes the response in place, so downstream sees the same object with the
                    // message as its data.
                    response.setData((T) response.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new ApiException(response.getCode(), response.getMessage());
                }
            }
            return response;
        });
    }
}
