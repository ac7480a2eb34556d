// Stand-in for Google Play services' LocationServices (play-services-location is served only
// by Google's repository): hands out a FusedLocationProviderClient built on
// android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
