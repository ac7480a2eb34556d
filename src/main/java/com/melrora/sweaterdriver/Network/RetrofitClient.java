package com.melrora.sweaterdriver.Network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One OkHttpClient for the whole app. Every Retrofit instance is built on it, so cancelling its
 * dispatcher's calls reaches every request in flight.
 */
public class RetrofitClient {

    private static final OkHttpClient okHttpClient = new OkHttpClient();
    private static Retrofit retrofit;

    /**
     * The instance is rebuilt only when another base URL is asked for. Callbacks are posted to the
     * main thread, since they touch views.
     */
    public static synchronized Retrofit getClientInstance(String baseUrl) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
