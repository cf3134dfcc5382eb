package app.parking.ui;

import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class TipsClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public TipsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        a.b.g.a.C transaction = settingsFragment.f().d().a();
        ((a.b.g.a.c_2) transaction).g = 4097;
        // Uses the two-argument form here. The About links call the four-argument form on the cast
        // record instead.
        transaction.a(R.id.container, new TipsTricksFragment());
        transaction.a((String) null);
        transaction.a();
    }
}
