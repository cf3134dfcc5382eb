/*
 * OK handler of PremiumFeatureDialogFragment that opens the store page for the premium package id.
 * The id is SettingsFragment.packageName with .premium appended, so a base id a.b asks for
 * a.b.premium.
 */
package app.parking.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PremiumConfirmListener implements DialogInterface.OnClickListener {

    public final PremiumFeatureDialogFragment premiumDialog;

    public PremiumConfirmListener(PremiumFeatureDialogFragment premiumDialog) {
        this.premiumDialog = premiumDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        premiumDialog.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + SettingsFragment.packageName + ".premium")));
    }
}
