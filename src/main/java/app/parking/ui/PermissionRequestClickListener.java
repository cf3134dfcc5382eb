/*
 * Requests fine location permission when the rationale dialog's OK button is pressed, then clears
 * that dialog's finish flag.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final PermissionRationaleDialogFragment dialog;
    public final int requestCode;

    public PermissionRequestClickListener(PermissionRationaleDialogFragment dialog, int requestCode) {
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result comes back to the activity's onRequestPermissionsResult under this
        // requestCode.
        this.dialog.getActivity().requestPermissions(
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                requestCode);
        // Clearing the flag stops the dismissal after this click from closing the activity while
        // the permission request is pending.
        PermissionRationaleDialogFragment.setFinishActivity(this.dialog, false);
    }
}
