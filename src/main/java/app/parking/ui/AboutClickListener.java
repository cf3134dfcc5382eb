/*
 * Opens AboutFragment over the current screen on a click. The host must be attached, because its
 * activity's fragment manager is used.
 */
package app.parking.ui;

import android.app.FragmentTransaction;
import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class AboutClickListener implements View.OnClickListener {

    public final SettingsFragment host;


    public AboutClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FragmentTransaction transaction = this.host.getActivity().getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Using add instead of replace keeps the screen below in place, and the back-stack entry
        // lets Back remove the about screen.
        transaction.add(R.id.container, new AboutFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
