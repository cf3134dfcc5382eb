/*
 * Stand-in for Google Play services' LocationCallback. It listens to the platform LocationManager
 * for the FusedLocationProviderClient, so requesting again with the same callback replaces its
 * earlier request.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationListener;

public abstract class LocationCallback implements LocationListener {
    /** One fix at a time. */
    public abstract void onLocationResult(Location location);

    @Override
    public void onLocationChanged(Location location) {
        onLocationResult(location);
    }
}
