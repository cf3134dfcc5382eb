/*
 * OK handler of PremiumDialogFragment that builds the same premium store intent as
 * PremiumConfirmListener: SettingsFragment.packageName with .premium appended, opened through
 * ACTION_VIEW.
 */
package app.parking.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PremiumDialogOkClickListener implements DialogInterface.OnClickListener {

    public final PremiumDialogFragment premiumDialog;

    public PremiumDialogOkClickListener(PremiumDialogFragment premiumDialog) {
        this.premiumDialog = premiumDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        premiumDialog.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + SettingsFragment.packageName + ".premium")));
    }
}
