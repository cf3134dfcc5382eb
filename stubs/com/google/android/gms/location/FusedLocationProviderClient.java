/*
 * Stand-in for Google Play services' FusedLocationProviderClient. It hands on to the platform
 * LocationManager: updates come from the GPS provider.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Each fix goes to the callback on the looper's thread. */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Gives no Task back, unlike the library, which returns one.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, callback, looper);
    }
}
