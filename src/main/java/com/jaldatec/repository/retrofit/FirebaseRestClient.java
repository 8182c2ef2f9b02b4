package com.jaldatec.repository.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RequestInterface on the legacy FCM HTTP endpoint, used only for fcm/send. The system property
 * jaldatec.fcm_url, when set, points it at another server.
 */
public class FirebaseRestClient {

    private static final String FCM_BASE_URL = "https://fcm.googleapis.com/";
    private static RequestInterface apiClient;

    public void setupNotificationRestClient(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("jaldatec.fcm_url", FCM_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views: deliver them on the main thread on every host.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        apiClient = retrofit.create(RequestInterface.class);
    }

    public static RequestInterface getApiClient() {
        return apiClient;
    }
}
