package app.parking.ui;

import android.os.Looper;

import com.lketech.android.parking.car.locator.MainActivity;

public class LocationSettingsSuccessListener implements c.b.b.a.n.b_2<c.b.b.a.i.f> {

    public final MainActivity activity;

    public LocationSettingsSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Location updates are tied to the looper of the thread running this callback.
     * Looper.myLooper() is null on a thread without one.
     */
    @Override
    public void a(c.b.b.a.i.f locationSettingsResponse) {

        // All location settings are satisfied. The client can
        // initialize location requests here.
        MainActivity.getSettingsClient(this.activity)
                .a(MainActivity.getLocationRequest(this.activity),
                        MainActivity.getLocationCallback(activity),
                        Looper.myLooper());
    }
}
