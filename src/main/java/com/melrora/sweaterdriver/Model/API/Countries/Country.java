package com.melrora.sweaterdriver.Model.API.Countries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * The dialling prefix, such as "00966".
     */
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * URL of the flag image.
     */
    @Expose
    @SerializedName("flag")
    private String flag;
    @Expose
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}
