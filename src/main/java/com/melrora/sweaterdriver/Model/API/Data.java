package com.melrora.sweaterdriver.Model.API;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a LoginResult: the driver and the bearer token issued for them.
 */
public class Data {

    @Expose
    @SerializedName("provider")
    private Provider provider;
    @Expose
    @SerializedName("token")
    private String token;

    public Provider getProvider() {
        return provider;
    }

    public String getToken() {
        return token;
    }
}
