package com.melrora.sweaterdriver.Firebase.Models;

/**
 * A location fix written to the database. The public field names are the stored keys; time is
 * the fix's own time in milliseconds.
 */
public class BikerLocation {
    public double latitude;
    public double longitude;
    public long time;

    public BikerLocation() {
    }

    public BikerLocation(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }
}
