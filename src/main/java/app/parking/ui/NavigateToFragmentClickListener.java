package app.parking.ui;

import android.view.View;

import com.lketech.android.parking.car.locator.R;

public class NavigateToFragmentClickListener implements View.OnClickListener {

    public final SettingsFragment host;


    public NavigateToFragmentClickListener(SettingsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        a.b.g.a.p p_i = this.host.f().d();
        a.b.g.a.C c = p_i.a();
        // The cast assumes the transaction is an a.b.g.a.c_2. Any other type throws
        // ClassCastException before g is set.
        a.b.g.a.c_2 record = (a.b.g.a.c_2) c;
        // fragment open transition, added as an "add" operation
        record.g = 4097;
        record.a(R.id.container, new AboutFragment(), null, 1);
        c.a((String) null);
        c.a();
    }
}
