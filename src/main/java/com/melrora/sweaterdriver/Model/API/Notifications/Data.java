package com.melrora.sweaterdriver.Model.API.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("notify")
    private List<Notify> notify;

    public List<Notify> getNotify() {
        return notify;
    }
}
