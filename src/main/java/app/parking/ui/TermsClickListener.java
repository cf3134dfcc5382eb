package app.parking.ui;

import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class TermsClickListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;

    public TermsClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public void onClick(View v) {
        a.b.g.a.C transaction = aboutFragment.f().d().a();
        a.b.g.a.c_2 backStackRecord = (a.b.g.a.c_2) transaction;
        backStackRecord.g = 4097;
        TermsFragment f = new TermsFragment();
        // Puts a new TermsFragment into R.id.container. The privacy link passes 1 here instead of
        // 2.
        backStackRecord.a(R.id.container, f, null, 2);
        transaction.a((String) null);
        transaction.a();
    }
}
