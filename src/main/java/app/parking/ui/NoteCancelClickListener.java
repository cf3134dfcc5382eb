/*
 * Handles the note dialog's cancel button as a no-op, so the dialog closes without saving.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class NoteCancelClickListener implements DialogInterface.OnClickListener {

    public NoteCancelClickListener(NoteDialogFragment noteDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
