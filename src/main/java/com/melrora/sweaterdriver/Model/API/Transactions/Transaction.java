/*
 * Holds one transaction row as Gson reads it from JSON: an amount, two date fields and a numeric
 * type.
 */
package com.melrora.sweaterdriver.Model.API.Transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction {

    /**
     * total, dateSalary and paidOn stay as the raw strings the server sent; this class does no
     * number or date parsing, so callers must convert them and handle a null or malformed value.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("date_salary")
    @Expose
    private String dateSalary;
    @SerializedName("paid_on")
    @Expose
    private String paidOn;
    @SerializedName("type")
    @Expose
    private Integer type;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDateSalary() {
        return dateSalary;
    }

    public void setDateSalary(String dateSalary) {
        this.dateSalary = dateSalary;
    }

    public String getPaidOn() {
        return paidOn;
    }

    public void setPaidOn(String paidOn) {
        this.paidOn = paidOn;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
