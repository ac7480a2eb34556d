/*
 * Carries one booking's status, service start time and booking id as three strings. The fields are
 * public and can also be reached through matching getters and setters. The constructor sets all
 * three at once and checks none of them, so any of them may be null.
 */
package com.melrora.sweaterdriver.Firebase.Models;

public class BikerBooking {
    public String status;
    public String start_service_time;
    public String booking_id;

    public BikerBooking(String status, String start_service_time, String booking_id) {
        this.status = status;
        this.start_service_time = start_service_time;
        this.booking_id = booking_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStart_service_time() {
        return start_service_time;
    }

    public void setStart_service_time(String start_service_time) {
        this.start_service_time = start_service_time;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }
}
