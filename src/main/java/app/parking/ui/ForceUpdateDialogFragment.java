/*
 * Tells the user to update the app, and closes the host activity on dismissal when the installed
 * version is below the required one. The OK button's behaviour lies in PlayStoreListener.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lketech.android.parking.car.locator.R;

public class ForceUpdateDialogFragment extends DialogFragment {

    /**
     * Both version fields default to 0; with neither set, the check in onDismiss is false and
     * nothing closes.
     */
    public int currentVersion;
    public int requiredVersion;

    public ForceUpdateDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setIcon(R.drawable.ic_d_info);
        builder.setTitle(R.string.update_app);
        builder.setMessage(R.string.update_app_latest_version);

        builder.setPositiveButton(R.string.ok, new PlayStoreListener(this));

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With current 3 and required 5, any dismissal, including the back key, finishes the
        // activity.
        if( currentVersion < requiredVersion)
        {
            getActivity().finish();
        }
    }
}
