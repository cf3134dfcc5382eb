/*
 * Keeps the MainActivity that MapLongClickListenerImpl and CarMarkerCallback are built around.
 */
package app.parking.ui;

import com.lketech.android.parking.car.locator.MainActivity;

/**
 * The map events of the main screen; the map's callbacks reach the activity through it.
 */
public class MapEventListener {
    public final MainActivity activity;

    public MapEventListener(MainActivity activity) {
        this.activity = activity;
    }
}
