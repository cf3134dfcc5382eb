/*
 * Handles the cancel button of the permission-denied dialog as a no-op; the dialog closes after
 * the click.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class PermissionDeniedCancelListener implements DialogInterface.OnClickListener {

    public PermissionDeniedCancelListener(PermissionDeniedDialogFragment permissionDeniedDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
