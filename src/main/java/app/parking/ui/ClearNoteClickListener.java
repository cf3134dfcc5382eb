/*
 * Empties the note body field when its view is clicked; only the text on screen changes, and
 * nothing is written to the notes table.
 */
package app.parking.ui;

import android.view.View;
import android.widget.EditText;

public class ClearNoteClickListener implements View.OnClickListener {

    public final EditText bodyField;

    public ClearNoteClickListener(NoteDialogFragment noteDialog, EditText bodyField) {

        this.bodyField = bodyField;
    }

    @Override
    public void onClick(View view) {

        bodyField.setText("");
    }
}
