/*
 * Stand-in for Google Play services' LocationRequest.
 */
package com.google.android.gms.location;

public class LocationRequest {
    /** The update interval in milliseconds. */
    public final long interval;

    public LocationRequest(long interval) {
        this.interval = interval;
    }
}
