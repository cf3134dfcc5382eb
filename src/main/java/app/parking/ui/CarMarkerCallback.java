/*
 * Pairs a MapEventListener with the car position that MainActivity.frameCarAndUser reads from the
 * newest parking row.
 */
package app.parking.ui;

import com.google.android.gms.maps.model.LatLng;

/**
 * Once the map has loaded, frames the parked car at target together with the user.
 */
public class CarMarkerCallback {
    public final MapEventListener owner;
    public final LatLng target;

    public CarMarkerCallback(MapEventListener owner, LatLng target) {
        this.owner = owner;
        this.target = target;
    }
}
