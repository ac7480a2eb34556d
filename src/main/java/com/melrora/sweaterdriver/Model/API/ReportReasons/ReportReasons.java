package com.melrora.sweaterdriver.Model.API.ReportReasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportReasons {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
