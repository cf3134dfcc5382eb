/*
 * Positive-button handler for PermissionDeniedDialogFragment. It keeps no reference to the dialog
 * and does nothing on a click, so the location permission stays denied.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class PermissionDeniedOkClickListener implements DialogInterface.OnClickListener {

    public PermissionDeniedOkClickListener(PermissionDeniedDialogFragment permissionDeniedDialog) {
    }

    /**
     * Left empty, like the Cancel listener: the dismissal that follows does the work.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
