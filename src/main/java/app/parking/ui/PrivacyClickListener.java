/*
 * Adds a PrivacyPolicyFragment to R.id.container on top of the About screen, on the back stack so
 * Back removes it. It then makes AboutFragment's static progress bar visible.
 */
package app.parking.ui;

import android.app.FragmentTransaction;
import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class PrivacyClickListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;

    public PrivacyClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = aboutFragment.getActivity().getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.container, new PrivacyPolicyFragment());
        transaction.addToBackStack(null);
        transaction.commit();

        // Depends on AboutFragment.onCreateView having set the static bar.
        AboutFragment.progressBar.setVisibility(View.VISIBLE);
    }
}
