package app.parking.ui;

import android.view.View;

public class PremiumClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public PremiumClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        PremiumDialogFragment dialog3 = new PremiumDialogFragment();
        // Shown through the platform getFragmentManager() with tag "dialog", so
        // PremiumDialogFragment must be a platform dialog fragment.
        dialog3.show(settingsFragment.f().getFragmentManager(), "dialog");
    }
}
