package app.parking.ui;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

public class SettingsFailureListener implements OnFailureListener {

    public final MainActivity activity;

    public SettingsFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception must be an ApiException, or this line throws ClassCastException. Status
        // codes other than 6 and 8502 fall through and do nothing.
        int statusCode = ((ApiException) exception).getStatus().getStatusCode();
        switch (statusCode) {
            case 6: // resolution required
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                    Status status = resolvable.getStatus();
                    if (status.hasResolution()) {
                        // The result comes back to MainActivity with this request code. A
                        // SendIntentException is dropped with no toast and no state change.
                        activity.startIntentSenderForResult(status.getResolution().getIntentSender(),
                                MainActivity.SETTINGS_RESOLUTION_REQUEST, null, 0, 0, 0);
                    }

                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
                break;
            case 8502: // settings change unavailable
                String message = this.activity.getResources().getString(R.string.location_settings_inadequate);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                // Marks the location settings as unresolved, after the toast has told the user
                // why.
                MainActivity.setSettingsResolved(activity, false);
                break;
        }
    }
}
