/*
 * When the units row in Settings is tapped, shows a new UnitsDialogFragment under the tag "dialog"
 * through the activity's fragment manager.
 */
package app.parking.ui;

import android.view.View;

public class UnitsClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public UnitsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        UnitsDialogFragment dialog = new UnitsDialogFragment();
        dialog.show(settingsFragment.getActivity().getFragmentManager(), "dialog");
    }
}
