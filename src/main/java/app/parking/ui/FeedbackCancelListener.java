/*
 * Handles the feedback dialog's cancel button as a no-op; the dialog still closes after the click.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class FeedbackCancelListener implements DialogInterface.OnClickListener {

    public FeedbackCancelListener(FeedbackDialogFragment feedbackDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
