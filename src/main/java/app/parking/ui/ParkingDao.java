/*
 * Reads and writes the parkingloc table through a writable database from ParkingDatabaseHelper.
 * open must run before any other method, because db stays null until then. The write methods
 * return -1 on an SQLException, and getCurrentLocation returns null when the table has no rows.
 */
package app.parking.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class ParkingDao  {
    public SQLiteDatabase db;
    public ParkingDatabaseHelper helper;
    public Context context;


    public ParkingDao(Context context){

        this.context = context;
    }

    /**
     * Each argument maps to one column; current is stored as an int flag. Returns the new row id,
     * or -1 on failure.
     */
    public long insertLocation(final String name, final double latitude, final double longitude, final String provider,
                        final int acc_meters, final int acc_feet, final String date, final int current) {

        ContentValues location = new ContentValues();
        location.put("name", name);
        location.put("lat", latitude);
        location.put("lng", longitude);
        location.put("provider", provider);
        location.put("accuracy", acc_meters);
        location.put("accuracy_feet", acc_feet);
        location.put("time", date);
        location.put("current", current);

        try{
            return db.insertWithOnConflict("parkingloc", null, location,
                    SQLiteDatabase.CONFLICT_ABORT);
        }
        catch(SQLException exception) {
            return -1;
        }

    }

    public ParkingDao open(){
        helper = new ParkingDatabaseHelper(context);
        db = helper.getWritableDatabase();

        return this;
    }

    /**
     * Sets current to 0 on every row, because the where clause is null; returns the number of rows
     * changed or -1.
     */
    public int clearCurrent() {
        ContentValues location = new ContentValues();
        location.put("current", 0);

        try {
            return db.updateWithOnConflict("parkingloc", location,
                    null, null, SQLiteDatabase.CONFLICT_ABORT);

        } catch(SQLException exception) {
            return -1;
        }
    }

    /**
     * Takes the same columns as insertLocation.
     */
    public long updateLocation(final String name, final double latitude, final double longitude, final String provider,
                        final int acc_meters, final int acc_feet, final String date, final int current) {
        ContentValues location = new ContentValues();
        location.put("name", name);
        location.put("lat", latitude);
        location.put("lng", longitude);
        location.put("provider", provider);
        location.put("accuracy", acc_meters);
        location.put("accuracy_feet", acc_feet);
        location.put("time", date);
        location.put("current", current);

        try{
            // A null where clause makes every row in parkingloc take these same values; returns
            // the number of rows changed or -1.
            return db.updateWithOnConflict("parkingloc", location,
                    null, null, SQLiteDatabase.CONFLICT_ABORT);
        }
        catch(SQLException sqle){
            return -1;
        }
    }

    /**
     * Returns a cursor holding only the current column of the row with the highest _id, already
     * moved to that row; the caller must close it.
     */
    public Cursor getCurrentLocation() {
        final Cursor c = db.query("parkingloc",
                new String[]{"current"} /* columns */,
                null /* selection */,
                null /* selectionArgs */,
                null /* groupBy */,
                null /* having */,
                "_id DESC" /* orderBy */,
                "1" /* limit */);

        // An empty result is closed here and turned into null, so callers test for null and never
        // get an empty cursor.
        if (c == null || c.getCount() <= 0) {
            if (c != null) {
                c.close();
            }
            return null;
        }
        c.moveToFirst();

        return c;
    }
}
