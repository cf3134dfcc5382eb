/*
 * Stand-in for Google Play services' FusedLocationProviderClient (shrunk to c.b.b.a.i.a). It hands
 * on to the platform LocationManager: updates come from the GPS provider.
 */
package c.b.b.a.i;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

public class a {
    private final LocationManager manager;

    public a(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** requestLocationUpdates: each fix goes to the callback on the looper's thread. */
    public void a(c request, d callback, Looper looper) {
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.a, 0, callback, looper);
    }
}
