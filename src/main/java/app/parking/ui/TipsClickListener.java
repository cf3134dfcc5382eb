/*
 * Adds a TipsTricksFragment to R.id.container on top of Settings with the open transition. The
 * transaction goes on the back stack, so Back removes the tips page.
 */
package app.parking.ui;

import android.app.FragmentTransaction;
import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class TipsClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public TipsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = settingsFragment.getActivity().getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.container, new TipsTricksFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
