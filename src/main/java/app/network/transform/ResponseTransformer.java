/*
 * Chains ResponseChecker, built with messageAsData, and then BaseRequest.transformer(), so callers
 * keep the full ApiResponse after error codes have been turned into exceptions.
 */
package app.network.transform;

import com.prilator.bgw.delivery.retrofit.ApiResponse;

import request.BaseRequest;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public class ResponseTransformer<T> implements ObservableTransformer<ApiResponse<T>, ApiResponse<T>> {

    public boolean messageAsData;

    /**
     * Leaves messageAsData false, keeping the response data as it was received.
     */
    public ResponseTransformer() {}

    @Override
    public ObservableSource<ApiResponse<T>> apply(Observable<ApiResponse<T>> upstream) {
        return upstream.compose(ResponseChecker.of(messageAsData)).compose(BaseRequest.transformer());
    }

    public ResponseTransformer(boolean messageAsData) {
        this.messageAsData = messageAsData;
    }
}
