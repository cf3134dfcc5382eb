/*
 * Builds the rating and feedback prompt and owns the email helper that the contact button uses.
 * Creating the dialog marks MainActivity as showing a dialog and stores the rate key as true in
 * shared preferences. Each of the three buttons gets its own listener object that holds this
 * fragment.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

public class FeedbackDialogFragment extends DialogFragment {

    /**
     * ACTION_SENDTO with a bare "mailto:" URI matches only apps that handle mailto, and the
     * recipients and subject travel as extras.
     */
    public void sendEmail(final String[] recipients, final String subject) {
        final Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:"));

        sendIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // if there's an activity that can handle the intent...
        if (sendIntent.resolveActivity(getActivity().getPackageManager())
                != null) {
            // Starting the activity only after resolveActivity returns a component avoids an
            // ActivityNotFoundException when no email app is installed.
            startActivity(sendIntent);
        }
    }

    public FeedbackDialogFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The static flag lives on MainActivity and is shared with it; it is set as soon as the
        // dialog is built.
        MainActivity.dialogShowing = true;
        // The rate key becomes true when the dialog is created, before any button is pressed, so
        // it is true whichever button the user picks. commit writes synchronously.
        SharedPreferences.Editor ed = MainActivity.prefs.edit();
        ed.putBoolean(MainActivity.rateKey, true);
        ed.commit();

        builder.setIcon(R.drawable.ic_d_info);
        builder.setTitle(R.string.feedback);
        builder.setMessage(MainActivity.feedbackMessage);
        builder.setPositiveButton(R.string.rate, new FeedbackRateClickListener(this));
        builder.setNegativeButton(R.string.contact_only, new FeedbackContactClickListener(this));
        builder.setNeutralButton(R.string.cancel, new FeedbackCancelListener(this));

        return builder.create();
    }
}
