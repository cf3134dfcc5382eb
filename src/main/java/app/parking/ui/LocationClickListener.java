/*
 * Re-runs the permission and settings check for the location button that MainActivity.onCreate
 * wires to this listener.
 */
package app.parking.ui;

import android.util.Log;
import android.view.View;

import com.lketech.android.parking.car.locator.MainActivity;

public class LocationClickListener implements View.OnClickListener {
    public LocationClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
        // Asks for location permission on each click. The log line only marks that the click
        // happened.
        MainActivity.requestLocationPermission();

        Log.w("aaaa", "wewew");
    }
}
