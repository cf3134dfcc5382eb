package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.lketech.android.parking.car.locator.R;

/***
 * Displays a rationale dialog if the user has denied the location permission request once before.
 */
public class PermissionRationaleDialogFragment extends DialogFragment {
    public boolean finishActivity = false;

    public PermissionRationaleDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    /**
     * Static setter used by the OK listener. It returns the value just stored.
     */
    public static boolean setFinishActivity(PermissionRationaleDialogFragment controller, boolean finishActivity) {
        controller.finishActivity = finishActivity;
        return controller.finishActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Both values come from newInstance. A missing requestCode reads as 0, and a missing
        // finish key reads as false.
        int requestCode = arguments.getInt("requestCode");
        finishActivity = arguments.getBoolean("finish");

        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.permission_rationale_location)
                .setPositiveButton(android.R.string.ok, new PermissionRequestClickListener(this, requestCode))
                .setNegativeButton(android.R.string.cancel, new PermissionRationaleCancelListener(this))
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // OK clears the flag before this runs, so only Cancel or another kind of dismissal leads
        // to the toast and finish().
        if (finishActivity) {
            Toast.makeText(getActivity(),
                    R.string.permission_required_toast,
                    Toast.LENGTH_SHORT)
                    .show();
            getActivity().finish();
        }
    }

    /**
     * Arguments must be set before the fragment is active: setArguments throws rather than replace
     * them on an active fragment whose state is saved.
     */
    public static PermissionRationaleDialogFragment newInstance(int requestCode, boolean finish) {
        Bundle arguments = new Bundle();
        arguments.putInt("requestCode", requestCode);
        arguments.putBoolean("finish", finish);
        PermissionRationaleDialogFragment dialogFragment = new PermissionRationaleDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }
}
