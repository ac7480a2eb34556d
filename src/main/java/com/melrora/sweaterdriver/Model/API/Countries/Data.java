package com.melrora.sweaterdriver.Model.API.Countries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("country")
    private List<Country> country;

    public List<Country> getCountry() {
        return country;
    }
}
