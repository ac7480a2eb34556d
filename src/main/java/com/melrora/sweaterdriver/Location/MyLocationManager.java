/*
 * Starts fused location updates for an activity and hands each received location to a MyCallback,
 * wrapped in a MyGeneric, until stopLocationUpdates removes the callback. The client and the
 * callback live in fields shared by the two methods, so getRecentLocation must run first for
 * stopLocationUpdates to do anything.
 */
package com.melrora.sweaterdriver.Location;

import android.app.Activity;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.melrora.sweaterdriver.Utils.MyCallback;
import com.melrora.sweaterdriver.Utils.MyGeneric;

public class MyLocationManager {

    /**
     * Each call of getRecentLocation replaces both fields, so stopLocationUpdates only removes the
     * most recent callback.
     */
    private LocationCallback mLocationCallback;
    private FusedLocationProviderClient fusedLocationProviderClient;

    public void getRecentLocation(Activity context, MyCallback myCallback) {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        LocationRequest locationRequest = LocationRequest.create();
        // Asks for an update every 5 seconds, and accepts them as often as once a second when
        // fixes are available sooner.
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Log.i("XXX", "getRecentLocation: !!!!!!!!!!!");
                MyGeneric<Location> locationMyGeneric = new MyGeneric<>();

                // A null result stores null in the holder but does not call myCallback, so the
                // caller hears nothing for it.
                if (locationResult == null) {
                    locationMyGeneric.setValue(null);
                    return;
                }

                // Each non-null location in the batch triggers one call with the same holder. A
                // batch of three fixes gives three calls, oldest first, and leaves the holder set
                // to the newest.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        locationMyGeneric.setValue(location);
                        myCallback.onCalled(locationMyGeneric);
                    }
                }
            }
        };

        fusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, null);
    }

    public void stopLocationUpdates() {
        if (fusedLocationProviderClient != null && mLocationCallback != null) {
            Log.i("XXX", "stopLocationUpdates: !!!!!!!!!!!");
            fusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
    }
}
