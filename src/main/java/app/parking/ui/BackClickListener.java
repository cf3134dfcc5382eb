/*
 * Pops the top entry off the activity's fragment back stack when the Settings screen's back row is
 * tapped.
 */
package app.parking.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public BackClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        settingsFragment.getActivity().getFragmentManager().popBackStack();
    }
}
