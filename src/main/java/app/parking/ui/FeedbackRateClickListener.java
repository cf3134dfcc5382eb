/*
 * Button handler that opens the store details page for the static SettingsFragment.packageName
 * with an ACTION_VIEW intent. It ignores which button was pressed.
 */
package app.parking.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class FeedbackRateClickListener implements DialogInterface.OnClickListener {

    public final FeedbackDialogFragment feedbackFragment;

    public FeedbackRateClickListener(FeedbackDialogFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        feedbackFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + SettingsFragment.packageName)));
    }
}
