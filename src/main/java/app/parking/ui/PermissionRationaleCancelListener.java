/*
 * Handles the cancel button of the permission rationale dialog as a no-op; the dialog closes after
 * the click.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class PermissionRationaleCancelListener implements DialogInterface.OnClickListener {

    public PermissionRationaleCancelListener(PermissionRationaleDialogFragment permissionRationaleDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
