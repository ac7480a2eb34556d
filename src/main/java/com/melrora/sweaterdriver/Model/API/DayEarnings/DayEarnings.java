package com.melrora.sweaterdriver.Model.API.DayEarnings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayEarnings {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
