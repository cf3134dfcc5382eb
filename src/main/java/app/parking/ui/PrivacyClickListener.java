package app.parking.ui;

import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class PrivacyClickListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;

    public PrivacyClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View v) {
        // Same transaction sequence as TermsClickListener. Only the fragment and the trailing int
        // differ.
        a.b.g.a.C transaction = aboutFragment.f().d().a();
        a.b.g.a.c_2 backStackRecord = (a.b.g.a.c_2) transaction;
        backStackRecord.g = 4097;
        backStackRecord.a(R.id.container, new PrivacyPolicyFragment(), null, 1);
        transaction.a((String) null);
        transaction.a();

        // progressBar is static, so this shows the bar of the most recently inflated About view.
        AboutFragment.progressBar.setVisibility(View.VISIBLE);
    }
}
