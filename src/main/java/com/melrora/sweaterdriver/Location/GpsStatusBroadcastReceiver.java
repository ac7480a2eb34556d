/*
 * Listens for location provider changes and passes the current GPS on/off state to the callback
 * given at construction.
 */
package com.melrora.sweaterdriver.Location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public class GpsStatusBroadcastReceiver extends BroadcastReceiver {
    GpsChangedCallback gpsChangedCallback;

    /**
     * Built this way the callback stays null, so onReceive reports nothing.
     */
    public GpsStatusBroadcastReceiver() {
    }

    public GpsStatusBroadcastReceiver(GpsChangedCallback gpsChangedCallback) {
        this.gpsChangedCallback = gpsChangedCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (gpsChangedCallback != null) {
                // Reports false when the location service is unavailable; otherwise it reports
                // whether the GPS provider is currently enabled.
                gpsChangedCallback.onGpsStatusChanged(locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
            }
        }
    }
}
