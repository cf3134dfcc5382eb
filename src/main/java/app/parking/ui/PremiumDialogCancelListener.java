/*
 * Handles the premium dialog's cancel button as a no-op; the dialog closes after the click.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class PremiumDialogCancelListener implements DialogInterface.OnClickListener {

    public PremiumDialogCancelListener(PremiumDialogFragment premiumDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
