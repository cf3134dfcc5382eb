/*
 * Settings-screen click that opens the store page for SettingsFragment.packageName from the
 * settings fragment.
 */
package app.parking.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public RateAppClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        // The null options bundle makes this the same as the one-argument startActivity.
        settingsFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + SettingsFragment.packageName)), null);
    }
}
