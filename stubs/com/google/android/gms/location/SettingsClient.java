/*
 * Stand-in for Google Play services' SettingsClient. The settings check reads the platform GPS
 * provider: enabled succeeds, disabled fails with a resolution that opens the location source
 * settings (status 6), missing fails unresolvably (status 8502).
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * The request is not read here, while the library checks the settings against what the request
     * needs.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return new Task<>(null, new ApiException(new Status(8502, null)));
        }
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return new Task<>(null, new ResolvableApiException(new Status(6, resolution)));
        }
        return new Task<>(new LocationSettingsResponse(), null);
    }
}
