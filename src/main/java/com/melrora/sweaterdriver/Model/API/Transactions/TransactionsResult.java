package com.melrora.sweaterdriver.Model.API.Transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionsResult {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
