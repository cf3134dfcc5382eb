/*
 * Opens the system location-source settings screen, started for a result with request code 0, so
 * any reply goes to SettingsFragment.
 */
package app.parking.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class GpsSettingsClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public GpsSettingsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        settingsFragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
    }
}
