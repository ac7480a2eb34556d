package com.melrora.sweaterdriver.Network;

import okhttp3.OkHttpClient;

public class APIUtils {

    public static APIService getAPIService() {
        // Retrofit requires the base URL to end with "/". Each call creates a new service proxy.
        return RetrofitClient.getClientInstance("https://app.service.example/").create(APIService.class);
    }

    public static OkHttpClient getClient() {

        return RetrofitClient.getOkHttpClient();
    }
}
