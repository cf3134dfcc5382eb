package app.parking.ui;

import android.app.FragmentTransaction;
import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class TermsClickListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;

    public TermsClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = aboutFragment.getActivity().getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Puts a new TermsFragment into R.id.container in place of what it shows. The privacy link
        // adds its fragment instead.
        transaction.replace(R.id.container, new TermsFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
