/*
 * Writes the settings table, which holds a map mode and a units mode, through a writable database
 * from ParkingDatabaseHelper. open must run first, because db stays null until then. Every method
 * returns -1 on an SQLException.
 */
package app.parking.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SettingsDao {
    public SQLiteDatabase db;
    public ParkingDatabaseHelper helper;
    public Context context;


    public SettingsDao(Context context) {

        this.context = context;
    }

    public SettingsDao open() {
        helper = new ParkingDatabaseHelper(context);
        db = helper.getWritableDatabase();

        return this;
    }

    /**
     * With a null where clause, every settings row gets the new units mode; returns the number of
     * rows changed or -1.
     */
    public int updateUnitsMode(int mode) {
        ContentValues settings_v = new ContentValues();
        settings_v.put("units_mode", mode);

        try {
            return db.updateWithOnConflict("settings", settings_v,
                    null, null, SQLiteDatabase.CONFLICT_ABORT);
        } catch (SQLException sqle) {
            return -1;
        }
    }

    /**
     * The caller supplies _id explicitly; with CONFLICT_ABORT, a constraint violation aborts the
     * insert and yields -1 instead of replacing the row.
     */
    public long insertSettings(final int id, final int map_mode, final int units_mode) {
        ContentValues settings_v = new ContentValues();
        settings_v.put("_id", id);
        settings_v.put("map_mode", map_mode);
        settings_v.put("units_mode", units_mode  );

        try {
            return db.insertWithOnConflict("settings",
                    null, settings_v, SQLiteDatabase.CONFLICT_ABORT);
        } catch (SQLException exception) {
            return -1;
        }
    }

    /**
     * Same pattern as updateUnitsMode, but for map_mode: every row is updated, and the call
     * returns the count or -1.
     */
    public int updateMapMode(int mode) {
        ContentValues settings_v = new ContentValues();
        settings_v.put("map_mode", mode);

        try {
            return db.updateWithOnConflict("settings", settings_v,
                    null, null, SQLiteDatabase.CONFLICT_ABORT);
        } catch (SQLException exception) {
            return -1;
        }
    }
}
