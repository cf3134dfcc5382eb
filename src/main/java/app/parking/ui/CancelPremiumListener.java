/*
 * Cancel handler that does nothing; the AlertDialog dismisses itself when the button is clicked.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class CancelPremiumListener implements DialogInterface.OnClickListener {
    public CancelPremiumListener(PremiumFeatureDialogFragment premiumFeatureDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
