package app.network.transform;

import com.prilator.bgw.delivery.retrofit.ApiResponse;

import request.BaseRequest;
import stream.Stream;
import stream.StreamSource;
import stream.StreamTransformer;

public class DataTransformer<T> implements StreamTransformer<ApiResponse<T>, T> {

    public boolean messageAsData;

    public DataTransformer() {}

    @Override
    public StreamSource<T> apply(Stream<ApiResponse<T>> upstream) {
        // Data is extracted before the shared BaseRequest transformer runs, so that transformer
        // sees T, not ApiResponse.
        return upstream.compose(DataExtractor.of(messageAsData)).compose(BaseRequest.transformer());
    }

    public DataTransformer(boolean messageAsData) {
        this.messageAsData = messageAsData;
    }
}
