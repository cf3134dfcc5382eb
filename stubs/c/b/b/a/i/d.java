/*
 * Stand-in for Google Play services' LocationCallback (shrunk to c.b.b.a.i.d). It listens to the
 * platform LocationManager for the fused client (a), so requesting again with the same callback
 * replaces its earlier request.
 */
package c.b.b.a.i;

import android.location.Location;
import android.location.LocationListener;

public abstract class d implements LocationListener {
    /** onLocationResult, one fix at a time. */
    public abstract void a(Location location);

    @Override
    public void onLocationChanged(Location location) {
        a(location);
    }
}
