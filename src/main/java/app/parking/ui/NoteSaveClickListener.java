/*
 * Saves the note dialog's text when Save is pressed. It updates when the dialog found an existing
 * note and inserts otherwise, using the dialog's noteStore and noteDate.
 */
package app.parking.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class NoteSaveClickListener implements DialogInterface.OnClickListener {

    public final NoteDialogFragment noteDialog;
    public final EditText bodyField;

    public NoteSaveClickListener(NoteDialogFragment noteDialog, EditText bodyField) {
        this.noteDialog = noteDialog;
        this.bodyField = bodyField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // latestNote is null only when the table was empty at dialog creation, so the first save
        // inserts and later ones update.
        if (this.noteDialog.latestNote != null) {
            this.noteDialog.noteStore.updateNote(bodyField.getText().toString(), this.noteDialog.noteDate);
        } else {
            this.noteDialog.noteStore.insertNote(bodyField.getText().toString(), this.noteDialog.noteDate);
        }
    }
}
