/*
 * When the premium row in Settings is tapped, shows a new PremiumDialogFragment under the tag
 * "dialog" through the activity's fragment manager.
 */
package app.parking.ui;

import android.view.View;

public class PremiumClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public PremiumClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        PremiumDialogFragment dialog = new PremiumDialogFragment();
        dialog.show(settingsFragment.getActivity().getFragmentManager(), "dialog");
    }
}
