package app.network;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The Retrofit client of the backend services: replies are read with fastjson (so the models'
 * JSONField names hold) and calls come back as Observables. init runs once at start.
 */
public final class ApiClient {

    private static volatile Retrofit retrofit;

    private ApiClient() {
    }

    public static void init(OkHttpClient.Builder builder, String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
