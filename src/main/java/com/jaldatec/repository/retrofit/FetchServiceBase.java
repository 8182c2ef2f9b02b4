package com.jaldatec.repository.retrofit;

import com.elmetia.jaldatec.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's RequestInterface on BuildConfig.BASE_URL, with Gson bodies and RxJava2
 * Observables. The system property jaldatec.base_url, when set, points it at another server.
 */
public class FetchServiceBase {

    private static Retrofit retrofit;

    public static RequestInterface getFetcherService() {
        String baseUrl = System.getProperty("jaldatec.base_url", BuildConfig.BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(RequestInterface.class);
    }
}
