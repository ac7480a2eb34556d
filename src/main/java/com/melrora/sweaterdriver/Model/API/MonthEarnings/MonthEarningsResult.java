package com.melrora.sweaterdriver.Model.API.MonthEarnings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthEarningsResult {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
