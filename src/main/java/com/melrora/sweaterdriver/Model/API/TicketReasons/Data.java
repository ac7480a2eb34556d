/*
 * Wraps the ticket reasons list read from the ticket_reasons key; because @SerializedName names
 * the key, renaming the Java field keeps the mapping intact.
 */
package com.melrora.sweaterdriver.Model.API.TicketReasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("ticket_reasons")
    @Expose
    private List<TicketReason> reasonList;

    public List<TicketReason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<TicketReason> reasonList) {
        this.reasonList = reasonList;
    }
}
