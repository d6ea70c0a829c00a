/*
 * Chains DataExtractor, built with messageAsData, and then BaseRequest.transformer() to turn a
 * stream of ApiResponse into a stream of bare data values.
 */
package app.network.transform;

import com.prilator.bgw.delivery.retrofit.ApiResponse;

import request.BaseRequest;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public class DataTransformer<T> implements ObservableTransformer<ApiResponse<T>, T> {

    public boolean messageAsData;

    /**
     * Leaves messageAsData false, so the response data passes through unchanged.
     */
    public DataTransformer() {}

    @Override
    public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
        return upstream.compose(DataExtractor.of(messageAsData)).compose(BaseRequest.transformer());
    }

    public DataTransformer(boolean messageAsData) {
        this.messageAsData = messageAsData;
    }
}
