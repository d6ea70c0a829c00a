package app.network.transform;

import com.prilator.bgw.delivery.retrofit.ApiResponse;

import request.BaseRequest;
import stream.Stream;
import stream.StreamSource;
import stream.StreamTransformer;

public class ResponseTransformer<T> implements StreamTransformer<ApiResponse<T>, ApiResponse<T>> {

    public boolean messageAsData;

    public ResponseTransformer() {}

    @Override
    public StreamSource<ApiResponse<T>> apply(Stream<ApiResponse<T>> upstream) {
        // The response is checked before the shared BaseRequest transformer runs. Unlike
        // DataTransformer, the whole ApiResponse passes through.
        return upstream.compose(ResponseChecker.of(messageAsData)).compose(BaseRequest.transformer());
    }

    public ResponseTransformer(boolean messageAsData) {
        this.messageAsData = messageAsData;
    }
}
