/*
 * SQLite helper for the app's local database, with tables for parking locations, settings and
 * notes. The platform calls onCreate for a new database and onUpgrade when the stored version is
 * lower. The upgrade drops all three tables and recreates them, so saved data is lost.
 */
package app.parking.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ParkingDatabaseHelper extends SQLiteOpenHelper {
    public static String logTag = "parkingAdapter";

    public ParkingDatabaseHelper(Context context) {
        // The file is "parkinglocatorV" at schema version 2. Raising the number triggers onUpgrade
        // on existing installs.
        super(context, "parkinglocatorV", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // parkingloc has no primary key, so _id values may repeat; settings requires a non-null
        // _id.
        database.execSQL("create table parkingloc (_id integer, name text, lat real, lng real, provider text, accuracy integer, accuracy_feet integer, time text, current integer);");
        database.execSQL("create table settings (_id int not null, map_mode int, units_mode int);");
        database.execSQL("create table notes (_id integer primary key autoincrement, note_name text, note_body text, note_date text);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(logTag, "Upgrading database from version " + oldVersion + " to " + newVersion + "which will destroy all data");
        database.execSQL("DROP TABLE IF EXISTS parkingloc");
        database.execSQL("DROP TABLE IF EXISTS settings");
        database.execSQL("DROP TABLE IF EXISTS notes");
        // These statements must match onCreate, or upgraded and fresh installs end up with
        // different schemas.
        database.execSQL("create table parkingloc (_id integer, name text, lat real, lng real, provider text, accuracy integer, accuracy_feet integer, time text, current integer);");
        database.execSQL("create table settings (_id int not null, map_mode int, units_mode int);");
        database.execSQL("create table notes (_id integer primary key autoincrement, note_name text, note_body text, note_date text);");
    }
}
