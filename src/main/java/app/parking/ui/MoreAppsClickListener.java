/*
 * Sends an ACTION_VIEW intent for the Play Store developer page named by
 * SettingsFragment.developerName. The intent goes to whichever app handles it, with no options
 * bundle.
 */
package app.parking.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MoreAppsClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public MoreAppsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        settingsFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=" + SettingsFragment.developerName)), null);
    }
}
