/*
 * Runs once the location settings check succeeds and starts fused location updates. It uses the
 * request, callback and client that MainActivity supplies for this activity.
 */
package app.parking.ui;

import android.os.Looper;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lketech.android.parking.car.locator.MainActivity;

public class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {

    public final MainActivity activity;

    public LocationSettingsSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Looper.myLooper() delivers location callbacks on the looper of the thread that runs this
     * success callback.
     */
    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

        // All location settings are satisfied. The client can
        // initialize location requests here.
        MainActivity.getFusedLocationClient(this.activity)
                .requestLocationUpdates(MainActivity.getLocationRequest(this.activity),
                        MainActivity.getLocationCallback(activity),
                        Looper.myLooper());
    }
}
