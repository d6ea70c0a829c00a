package app.network.transform;

import android.app.Application;

import com.lambda.retrofit.model.ApiException;
import com.prilator.bgw.delivery.model.PickupCode;
import com.prilator.bgw.delivery.retrofit.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.core.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The Retrofit replies' checks: FAIL and OAUTHFAIL fail the stream, ORDER_NOT_COMPLETED does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataExtractorTest {

    private static <T> ApiResponse<T> reply(String code, String message, T data) {
        ApiResponse<T> r = new ApiResponse<>();
        r.setCode(code);
        r.setMessage(message);
        r.setData(data);
        return r;
    }

    @Test
    public void failCodesBecomeApiExceptions() {
        for (String code : new String[]{"FAIL", "OAUTHFAIL"}) {
            Observable.just(reply(code, "no", "d")).compose(DataExtractor.<String>of(false)).test()
                    .assertError(e -> e instanceof ApiException && code.equals(((ApiException) e).getCode())
                            && "no".equals(e.getMessage()));
            Observable.just(reply(code, "no", "d")).compose(ResponseChecker.<String>of(false)).test()
                    .assertError(e -> e instanceof ApiException && code.equals(((ApiException) e).getCode()));
        }
        Observable.just(reply("SUCCESS", "ok", "d")).compose(DataExtractor.<String>of(false)).test()
                .assertValue("d");
        Observable.just(reply("SUCCESS", "ok", "d")).compose(DataExtractor.<String>of(true)).test()
                .assertValue("ok");
        Observable.just(reply("SUCCESS", "ok", "d")).compose(ResponseChecker.<String>of(true)).test()
                .assertValue(r -> "ok".equals(r.getData()));
    }

    @Test
    public void unfinishedOrderReachesThePickupCode() {
        PickupCode code = new PickupCode();
        Observable.just(reply("ORDER_NOT_COMPLETED", "order 5 open", code))
                .compose(DataExtractor.<PickupCode>of(true)).test().assertValue(v -> v == code);
        assertEquals("ORDER_NOT_COMPLETED", code.getCode());
        assertEquals("order 5 open", code.getMsg());
        PickupCode other = new PickupCode();
        ApiResponse<PickupCode> r = reply("ORDER_NOT_COMPLETED", "m", other);
        Observable.just(r).compose(ResponseChecker.<PickupCode>of(false)).test().assertValue(v -> v == r);
        assertSame(other, r.getData());
        assertEquals("m", other.getMsg());
    }
}
