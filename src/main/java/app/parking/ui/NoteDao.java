/*
 * Writes rows of the notes table through a writable database from ParkingDatabaseHelper. open must
 * run before insertNote or updateNote, because db stays null until then. Both write methods stamp
 * the note with a formatted date string and return -1 on an SQLException.
 */
package app.parking.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NoteDao {
    public SQLiteDatabase db;
    public ParkingDatabaseHelper helper;
    public Context context;


    public NoteDao(Context context){

        this.context = context;
    }

    public long updateNote(final String note, final Date date) {
        // The pattern gives year-month-day, the short weekday name and 24-hour time; Locale.US
        // keeps the weekday in English whatever the device locale.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd E HH:mm", Locale.US);

        ContentValues note_v = new ContentValues();
        note_v.put("note_body", note);
        note_v.put("note_date", dateFormat.format(date));

        try {
            // With a null where clause, every row of notes gets this body and date; the return
            // value is the number of rows changed.
            return db.updateWithOnConflict("notes", note_v,
                    null, null, SQLiteDatabase.CONFLICT_ABORT);
        }
        catch(SQLException sqle){
            return -1;
        }
    }

    /**
     * Each call builds a new helper and replaces db; the caller closes the helper when done.
     */
    public NoteDao open(){
        helper = new ParkingDatabaseHelper(context);
        db = helper.getWritableDatabase();

        return this;
    }

    public long insertNote(final String note, final Date date ){
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd E HH:mm", Locale.US);

        ContentValues note_v = new ContentValues();
        note_v.put("note_body", note);
        note_v.put("note_date", dateFormat.format(date));

        try{
            // Returns the new row id, or -1 either from the insert itself or from the caught
            // exception.
            return db.insertWithOnConflict("notes", null, note_v,
                    SQLiteDatabase.CONFLICT_ABORT);
        }
        catch (SQLException sqle){
            return -1;
        }
    }
}
