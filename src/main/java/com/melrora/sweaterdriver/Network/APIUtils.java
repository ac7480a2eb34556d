/*
 * Builds the APIService through RetrofitClient, using the sweaterdriver.api.url system property as
 * the base URL when set and BuildConfig.BASE_API_URL otherwise.
 */
package com.melrora.sweaterdriver.Network;

import com.melrora.sweaterdriver.BuildConfig;

import okhttp3.OkHttpClient;

public class APIUtils {

    public static APIService getAPIService() {
        return RetrofitClient.getClientInstance(System.getProperty("sweaterdriver.api.url", BuildConfig.BASE_API_URL)).create(APIService.class);
    }

    public static OkHttpClient getClient() {

        return RetrofitClient.getOkHttpClient();
    }
}
