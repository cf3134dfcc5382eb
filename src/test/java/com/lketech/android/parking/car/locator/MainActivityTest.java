/*
 * Covers MainActivity flows end to end under Robolectric: first-run rows and restore, location
 * permission and settings checks, parking and unparking, the parking note, the feedback prompt and
 * the update prompts driven by AppStore versions. Dialogs are found as DialogFragments in the
 * fragment manager after idling the looper, and their AlertDialog buttons are clicked directly.
 * Started activities are read from the application's shadow queue, and saved state comes from
 * single-row queries on the parking and settings tables. AppStore versions are static, so they are
 * reset after each test.
 */
package com.lketech.android.parking.car.locator;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dynamic.RemoteObject;
import app.map.model.MarkerDescription;
import app.parking.ui.*;

import maps.host.MapsHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import store.AppStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * The full store page every rate and update button is expected to open.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.lketech.android.parking.car.locator";

    @After
    public void resetStore() {
        // AppStore keeps its versions statically, so each test leaves them at 0, 0 for the next.
        AppStore.setVersions(0, 0);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T extends Fragment> T frag(MainActivity a, Class<T> type) {
        // Idles first so pending dialog commits are applied. Returns the first fragment of the
        // type, or null, which tests use to assert that a dialog is absent.
        ShadowLooper.idleMainLooper();
        for (Fragment f : a.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static AlertDialog dialog(MainActivity a, Class<? extends DialogFragment> type) {
        // A missing fragment makes frag return null, so this throws instead of returning a dialog.
        return (AlertDialog) frag(a, type).getDialog();
    }

    private static void click(MainActivity a, Class<? extends DialogFragment> type, int button) {
        dialog(a, type).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void tap(MainActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Cursor row(String sql) {
        Cursor c = MainActivity.parkingDb.db.rawQuery(sql, null);
        // Asserts exactly one row. The cursor is left open and positioned for the caller.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        return c;
    }

    private static Intent started() {
        // Reads from the application's queue, so an activity started from any context in the test
        // is seen, once each.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String parkHere(MainActivity a, int units) {
        tap(a, R.id.park_button);
        assertNotNull(frag(a, ParkingLocationDialog.class));
        // unitsMode is set just before confirming, so the snippet is built in those units.
        MainActivity.unitsMode = units;
        click(a, ParkingLocationDialog.class, BUTTON_POSITIVE);
        MarkerDescription m = MapsHost.lastMap.markers.get(0);
        assertEquals(1, MapsHost.lastMap.markers.size());
        // A button park uses the launcher icon, the same as a long-press park.
        assertEquals(R.drawable.launcher, ((RemoteObject.Stub) m.icon).wrapped);
        return m.snippet;
    }

    private static Location at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // An accuracy of 10 m shows as 10m in metres and as 32f in feet, since 10 m is about 32.8
        // ft and the fraction is dropped.
        l.setAccuracy(10);
        return l;
    }

    @Test
    public void firstRunCreatesRowsAndLaterStartRestoresSettingsAndParkedCar() {
        launch();
        // The first run inserts one parking row with current 0 and one settings row with both
        // modes 0.
        assertEquals(0, row("select current from parkingloc").getInt(0));
        Cursor s = row("select map_mode, units_mode from settings");
        assertEquals(0, s.getInt(0));
        assertEquals(0, s.getInt(1));
        // Stored values are changed directly, so the next launch has to read them back.
        MainActivity.settingsDb.updateMapMode(1);
        MainActivity.settingsDb.updateUnitsMode(1);
        MainActivity.parkingDb.updateLocation("", 48.1, 11.5, "gps", 10, 32, "09:30", 1);

        MainActivity a = launch();
        row("select current from parkingloc");
        assertEquals(1, MainActivity.mapMode);
        assertEquals(1, MainActivity.unitsMode);
        // Map mode 1 restores host map type 2. The saved row yields a marker with the saved time,
        // plus parkedLocation.
        assertEquals(2, MapsHost.lastMap.mapType);
        MarkerDescription m = MapsHost.lastMap.markers.get(0);
        assertEquals(48.1, m.position.latitude, 1e-9);
        assertTrue(m.snippet.contains("09:30"));
        assertEquals(11.5, MainActivity.parkedLocation.getLongitude(), 1e-9);
        assertTrue(a.findViewById(R.id.unpark_button).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.park_layout).getVisibility());
    }

    @Test
    public void withoutPermissionAsksExplainsAndFinishesOnRefusal() {
        MainActivity a = launch();
        PermissionsRequest first = shadowOf(a).getLastRequestedPermission();
        // A launch without permission requests fine location straight away.
        assertArrayEquals(new String[]{FINE}, first.requestedPermissions);

        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        tap(a, R.id.location_button);
        // When a rationale should be shown, the location button opens the rationale dialog instead
        // of requesting again.
        assertSame(first, shadowOf(a).getLastRequestedPermission());
        click(a, PermissionRationaleDialogFragment.class, BUTTON_POSITIVE);
        PermissionsRequest again = shadowOf(a).getLastRequestedPermission();
        // The rationale's positive button issues a fresh request.
        assertNotSame(first, again);
        assertFalse(a.isFinishing());

        // A denied result opens the denied dialog. Confirming it shows a toast and finishes the
        // activity.
        a.onRequestPermissionsResult(again.requestCode, again.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        click(a, PermissionDeniedDialogFragment.class, BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.permission_required_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        MainActivity b = launch();
        // The rationale flag is still set, so the next launch shows the rationale at once, and its
        // negative button finishes.
        click(b, PermissionRationaleDialogFragment.class, BUTTON_NEGATIVE);
        assertTrue(b.isFinishing());
    }

    @Test
    public void grantedPermissionFollowsTheLocationSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        ShadowLocationManager lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        assertNull(shadowOf(a).getLastRequestedPermission());
        // With permission granted and GPS off, nothing is requested. A settings resolution with
        // request code 5115 is started, along with the location source settings screen.
        assertEquals(5115, shadowOf(a).getLastIntentSenderRequest().requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().getAction());

        // Back from the settings screen with GPS on: the check runs again and updates start.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        a.onActivityResult(5115, Activity.RESULT_CANCELED, null);
        // A pause and resume restarts updates, so the simulated fix reaches currentLocation.
        c.pause().resume();
        lm.simulateLocation(at(48.1, 11.5));
        ShadowLooper.idleMainLooper();
        assertEquals(48.1, a.currentLocation.getLatitude(), 1e-9);

        lm.removeProvider(LocationManager.GPS_PROVIDER);
        // With the GPS provider removed, the location button only shows the inadequate-settings
        // toast.
        tap(a, R.id.location_button);
        assertEquals(a.getString(R.string.location_settings_inadequate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parkHereSavesMarksSwapsAndFrames() {
        MainActivity a = launch();
        tap(a, R.id.park_button);
        // Without a current location, the park button opens no dialog.
        assertNull(frag(a, ParkingLocationDialog.class));

        a.currentLocation = at(48.1, 11.5);
        assertTrue(parkHere(a, 0).matches("Time:\\d\\d:\\d\\d Accuracy:10m\\."));
        // A button park stores current as 1, unlike the 2 stored by a long press.
        Cursor r = row("select current, lat, lng from parkingloc");
        assertEquals(1, r.getInt(0));
        assertEquals(48.1, r.getDouble(1), 1e-9);
        assertEquals(11.5, MainActivity.parkedLocation.getLongitude(), 1e-9);
        assertTrue(a.findViewById(R.id.unpark_button).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.park_layout).getVisibility());
        // The camera is moved onto the car, within 1e-4 degrees.
        assertEquals(48.1, MapsHost.lastMap.target.latitude, 1e-4);
        assertEquals(11.5, MapsHost.lastMap.target.longitude, 1e-4);

        // Parking again with feet selected shows the same 10 m accuracy as 32f.
        assertTrue(parkHere(a, 1).endsWith(" Accuracy:32f."));
    }

    @Test
    public void unparkClearsRowMarkersAndShowsParkButton() {
        MainActivity a = launch();
        a.currentLocation = at(48.1, 11.5);
        parkHere(a, 0);
        tap(a, R.id.unpark_button);
        // Unparking resets current to 0, removes every marker, clears parkedLocation and swaps the
        // buttons back.
        assertEquals(0, row("select current from parkingloc").getInt(0));
        assertTrue(MapsHost.lastMap.markers.isEmpty());
        assertNull(MainActivity.parkedLocation);
        assertTrue(a.findViewById(R.id.park_button).isShown());
        assertEquals(View.GONE, a.findViewById(R.id.unpark_layout).getVisibility());
    }

    private static EditText openNote(MainActivity a) {
        tap(a, R.id.menu_button);
        tap(a, R.id.drawer_note);
        // The note body field lives inside the AlertDialog owned by NoteDialogFragment.
        return dialog(a, NoteDialogFragment.class).findViewById(R.id.note_body);
    }

    @Test
    public void parkingNoteSavesShowsUpdatesAndClears() {
        MainActivity a = launch();
        openNote(a).setText("Level 3");
        click(a, NoteDialogFragment.class, BUTTON_POSITIVE);
        // The saved note's date is read back here; reopening the dialog must show it as the
        // header.
        String date = row("select note_date from notes where note_body = 'Level 3'").getString(0);

        EditText body = openNote(a);
        assertEquals("Level 3", body.getText().toString());
        assertEquals(date, ((TextView) dialog(a, NoteDialogFragment.class).findViewById(R.id.note_header)).getText().toString());
        body.setText("Level 4");
        click(a, NoteDialogFragment.class, BUTTON_POSITIVE);
        // row() asserts a single row, so saving again updated the note instead of adding a second
        // one.
        assertEquals("Level 4", row("select note_body from notes").getString(0));

        body = openNote(a);
        // Clear only empties the field; no save button is pressed afterwards.
        dialog(a, NoteDialogFragment.class).findViewById(R.id.note_clear).performClick();
        assertEquals("", body.getText().toString());
    }

    private static Intent feedback(int button) {
        // Setting rateKey back to false makes the prompt due again on the launch that follows.
        MainActivity.prefs.edit().putBoolean(MainActivity.rateKey, false).commit();
        MainActivity a = launch();
        click(a, FeedbackDialogFragment.class, button);
        return started();
    }

    @Test
    public void feedbackPromptFromTheThirdStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        // The prompt is absent on the first two launches and appears on the third.
        assertNull(frag(launch(), FeedbackDialogFragment.class));
        assertNull(frag(launch(), FeedbackDialogFragment.class));
        MainActivity a = launch();
        click(a, FeedbackDialogFragment.class, BUTTON_NEGATIVE);
        // With no mail app installed, the negative button starts nothing, and the next launch no
        // longer prompts.
        assertNull(started());
        assertNull(frag(launch(), FeedbackDialogFragment.class));

        Intent rate = feedback(BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        // The neutral button starts nothing.
        assertNull(feedback(BUTTON_NEUTRAL));

        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "mail";
        app.activityInfo.name = "mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(mail, app);
        // Once an activity resolves SENDTO mailto, the negative button sends a mail whose subject
        // is the version line.
        Intent sent = feedback(BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:", sent.getDataString());
        assertEquals("Car Locator v12", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void updatePromptsByStoreVersions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        // Versions 13 and 0 bring up the optional UpdateDialogFragment once the menu is opened.
        // Its positive button opens the store page and leaves the drawer hidden.
        AppStore.setVersions(13, 0);
        MainActivity a = launch();
        tap(a, R.id.menu_button);
        click(a, UpdateDialogFragment.class, BUTTON_POSITIVE);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertEquals(View.GONE, MainActivity.drawerView.getVisibility());

        AppStore.setVersions(13, 13);
        a = launch();
        // Versions 13 and 13 show the forced update dialog instead, and confirming it finishes the
        // activity.
        click(a, ForceUpdateDialogFragment.class, BUTTON_POSITIVE);
        assertTrue(a.isFinishing());

        AppStore.setVersions(12, 12);
        a = launch();
        // Versions 12 and 12 show neither update dialog.
        assertNull(frag(a, UpdateDialogFragment.class));
        assertNull(frag(a, ForceUpdateDialogFragment.class));
    }
}
