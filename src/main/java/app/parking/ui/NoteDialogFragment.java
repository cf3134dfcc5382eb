/*
 * Shows a dialog for viewing and editing a parking note. On creation it opens a NoteDao, reads the
 * newest notes row into latestNote and fills the header and body from it. NoteSaveClickListener
 * later reads latestNote, noteDate and noteStore to choose between update and insert. onDestroy
 * closes the cursor and the helper opened here.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lketech.android.parking.car.locator.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NoteDialogFragment extends DialogFragment {

    /**
     * Holds a cursor on the newest note, positioned on its row, or null when the table is empty;
     * null tells the save listener to insert.
     */
    public Cursor latestNote;
    /**
     * Set when the dialog is built, so a save stores the time the dialog opened, not the time Save
     * was pressed.
     */
    public Date noteDate;
    public NoteDao noteStore;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(latestNote != null)
        {
            latestNote.close();
        }
        if(noteStore != null)
        {
            // Closing the helper also closes the database that noteStore.db refers to.
            noteStore.helper.close();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.noteStore = new NoteDao(getActivity());
        this.noteStore.open();
        // Ordering by _id descending with a limit of 1 returns only the row with the highest id.
        latestNote = this.noteStore.db.query("notes",
                new String[]{"_id", "note_name", "note_body", "note_date"},
                null /* selection */,
                null /* selectionArgs */,
                null /* groupBy */,
                null /* having */,
                "_id DESC" /* orderBy */,
                "1" /* limit */);

        // An empty result closes the cursor and sets it to null, so no empty cursor reaches the
        // header code or the save listener.
        if (latestNote != null && latestNote.getCount() > 0) {
            latestNote.moveToFirst();
        } else {
            if (latestNote != null) {
                latestNote.close();
            }
            latestNote = null;
        }

        // This header format differs from NoteDao's stored format, so a fresh header and a stored
        // date read differently.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MM dd E" + ", " + "HH:mm", Locale.US);
        noteDate = new Date();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A null parent suits dialog content, because the dialog supplies its own container.
        final View view = inflater.inflate(R.layout.parking_note, null);
        final EditText bodyField = (EditText) view.findViewById(R.id.note_body);
        TextView header = (TextView) view.findViewById(R.id.note_header);
        header.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        builder.setView(view)
                // Add action buttons
                .setPositiveButton(R.string.save, new NoteSaveClickListener(this, bodyField))
                .setNegativeButton(R.string.cancel, new NoteCancelClickListener(this));

        if (latestNote != null) {
            String body = latestNote.getString(latestNote.getColumnIndexOrThrow("note_body"));

            // The stored date appears only when the saved body has text; an empty saved note shows
            // the current time instead.
            if (body != null && body.length() > 0) {
                header.setText(latestNote.getString(latestNote.getColumnIndexOrThrow("note_date")));
            } else {
                header.setText(dateFormat.format(noteDate));
            }

            bodyField.setText( latestNote.getString(latestNote.getColumnIndexOrThrow("note_body")) );

        } else {
            header.setText(dateFormat.format(noteDate));
        }
        // The image only clears the field; the row in the table changes only if the user then
        // saves.
        ImageView backButton = (ImageView) view.findViewById(R.id.note_clear);
        backButton.setOnClickListener(new ClearNoteClickListener(this, bodyField));

        return builder.create();
    }
}
