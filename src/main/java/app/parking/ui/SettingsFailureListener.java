package app.parking.ui;

import android.app.Activity;
import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

public class SettingsFailureListener implements c.b.b.a.n.a_2 {

    public final MainActivity activity;

    public SettingsFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Exception exception) {
        // The exception must be a c.b.b.a.e.a.b_2, or this line throws ClassCastException. Status
        // codes other than 6 and 8502 fall through and do nothing.
        int resolution = ((c.b.b.a.e.a.b_2) exception).a.f;
        switch (resolution) {
            case 6: // resolution required
                try {
                    Activity a = this.activity;
                    c.b.b.a.e.a.b_2 rae = (c.b.b.a.e.a.h) exception;
                    Status s = rae.a;
                    if (s.b()) {
                        // The result comes back with request code 5115, so whatever handles it
                        // must check that same number. A SendIntentException is dropped with no
                        // toast and no state change.
                        a.startIntentSenderForResult(s.h.getIntentSender(),
                                5115, null, 0, 0, 0);
                    }

                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
                break;
            case 8502: // settings change unavailable
                String msg1 = this.activity.getResources().getString(R.string.location_settings_inadequate);
                Toast.makeText(activity, msg1, Toast.LENGTH_LONG).show();
                // Marks the location settings as unresolved, after the toast has told the user
                // why.
                MainActivity.setSettingsResolved(activity, false);
                break;
        }
    }
}
