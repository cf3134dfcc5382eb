/*
 * Stand-in for Google Play services' SettingsClient (shrunk to c.b.b.a.i.g). The settings check
 * reads the platform GPS provider: enabled succeeds, disabled fails with a resolution that opens the
 * location source settings (status 6), missing fails unresolvably (status 8502).
 */
package c.b.b.a.i;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import c.b.b.a.e.a.b_2;
import c.b.b.a.e.a.h;
import c.b.b.a.n.e;

import com.google.android.gms.common.api.Status;

public class g {
    private final Context context;

    public g(Context context) {
        this.context = context;
    }

    /** checkLocationSettings. */
    public e<f> a(c request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return new e<>(null, new b_2(new Status(8502, null)));
        }
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return new e<>(null, new h(new Status(6, resolution)));
        }
        return new e<>(new f(), null);
    }
}
