/*
 * Tells the user that location permission was denied. When built with finish set to true, it shows
 * a toast and closes the host activity on any dismissal. The flag travels in the arguments bundle,
 * so it survives the fragment being recreated.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.lketech.android.parking.car.locator.R;

/**
 * Displays a dialog if the location permission was denied.
 */
public class PermissionDeniedDialogFragment extends DialogFragment {
    /**
     * Reloaded from the arguments on every onCreateDialog, so the field default applies only until
     * the dialog is built.
     */
    public boolean finishActivity = false;

    /**
     * Storing the flag in the arguments, not just the field, keeps it after the system recreates
     * the fragment, since arguments are restored and fields are not.
     */
    public static PermissionDeniedDialogFragment newInstance(boolean finish) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("finish", finish);
        PermissionDeniedDialogFragment dialogFragment = new PermissionDeniedDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle argument = getArguments();
        // getArguments is null unless the fragment came from newInstance, and this line would then
        // throw a NullPointerException.
        finishActivity = argument.getBoolean("finish");

        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.location_permission_denied)
                .setPositiveButton(android.R.string.ok, new PermissionDeniedOkClickListener(this))
                .setNegativeButton(R.string.cancel, new PermissionDeniedCancelListener(this))
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // onDismiss runs whichever way the dialog closes, whether by OK, cancel or back, so finish
        // true always ends the activity.
        if (finishActivity) {
            Toast.makeText(getActivity(),
                    R.string.permission_required_toast,
                    Toast.LENGTH_SHORT)
                    .show();
            getActivity().finish();
        }
    }
}
