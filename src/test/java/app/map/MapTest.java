/*
 * Tests drive MainActivity under Robolectric and observe it through MapsHost.lastMap, which
 * exposes the camera target, zoom, map type, traffic flag, markers and the map view. Long presses
 * are simulated by writing the camera position, sending a touch-down and letting the main looper
 * run past the long-press timeout. The parked car is read back from the single parkingloc row, and
 * the map mode from the settings table. MainActivity keeps the map, databases and layouts in
 * static fields, so each helper reads whatever the most recent start created.
 */
package app.map;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.dynamic.RemoteObject;
import app.map.model.MarkerDescription;

import com.google.android.gms.maps.model.LatLng;
import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import maps.host.MapBinder;
import maps.host.MapsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * setup() runs create, start, postCreate, resume and visible, so the map and layouts exist
     * when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only the coordinates are set; accuracy is left unset because these tests never read it.
     */
    private static Location loc(double lat, double lng) {
        Location l = new Location("gps");
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    /** Long press at the centre of the map view after moving the camera to lat/lng. */
    private static void pressAt(double lat, double lng) {
        // The camera target and zoom are written straight into the host map, so the point under
        // the view's centre is the coordinate being pressed.
        MapBinder m = MapsHost.lastMap;
        m.target = new LatLng(lat, lng);
        m.zoom = 15;
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, never ACTION_UP, so the gesture is still held when the
        // long-press timeout expires.
        m.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 235, 0));
        // Advancing the clock 100 ms past the long-press timeout runs the pending long press. The
        // second idle then runs anything that callback posted, such as a dialog or marker update.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100);
        ShadowLooper.idleMainLooper();
    }

    /** lat, lng, current of the parkingloc row. */
    private static double[] row() {
        // Assumes parkingloc has exactly one row. The third column is the current flag: these
        // tests expect 0 before parking and 2 after a long-press park.
        android.database.Cursor c = MainActivity.parkingDb.db.rawQuery("select lat, lng, current from parkingloc", null);
        c.moveToFirst();
        double[] r = {c.getDouble(0), c.getDouble(1), c.getDouble(2)};
        c.close();
        return r;
    }

    private static MarkerDescription onlyMarker() {
        // Fails unless exactly one marker exists, so a marker left behind from an earlier park is
        // caught.
        assertEquals(1, MapsHost.lastMap.markers.size());
        return MapsHost.lastMap.markers.get(0);
    }

    private static Object icon(MarkerDescription m) {
        // Marker icons arrive wrapped in RemoteObject.Stub. The wrapped value is compared with
        // drawable resource ids.
        return ((RemoteObject.Stub) m.icon).wrapped;
    }

    private static void answer(int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String now() {
        // Hours and minutes in the default locale, the same format the marker snippet is expected
        // to end with.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    @Test
    public void mapOpensAndTalksToHost() {
        start();
        assertNotNull(MainActivity.map);
        // The type is set on the host side and read back through MainActivity.map, which checks
        // that getMapType is forwarded to the host.
        MapsHost.lastMap.mapType = 2;
        assertEquals(2, MainActivity.map.getMapType());
    }

    @Test
    public void longPressWithNoCarParksAtPressedPoint() {
        MainActivity a = start();
        // With no current location, a long press adds no marker and leaves the current flag at 0.
        pressAt(48.1, 11.5);
        assertTrue(MapsHost.lastMap.markers.isEmpty());
        assertEquals(0, row()[2], 0);
        // Once a location is known, the same press parks at the pressed point, not at (1, 1).
        a.currentLocation = loc(1, 1);
        // The time is sampled before and after the press, so the check passes even if the minute
        // rolls over in between.
        String before = now();
        pressAt(48.1, 11.5);
        String after = now();
        MarkerDescription m = onlyMarker();
        assertEquals(a.getString(R.string.parking_location), m.title);
        assertTrue(m.snippet.startsWith(a.getString(R.string.manually_parked_time)));
        assertTrue(m.snippet, m.snippet.endsWith(before) || m.snippet.endsWith(after));
        assertEquals(R.drawable.launcher, icon(m));
        // A long-press park stores the pressed coordinates with current set to 2.
        assertArrayEquals(new double[]{48.1, 11.5, 2}, row(), 1e-6);
        assertEquals(View.VISIBLE, MainActivity.unparkButtonLayout.getVisibility());
        assertEquals(View.GONE, MainActivity.parkButtonLayout.getVisibility());
    }

    @Test
    public void longPressWithCarParkedAsksBeforeMoving() {
        MainActivity a = start();
        a.currentLocation = loc(1, 1);
        pressAt(48.1, 11.5);
        // The car is already parked, so this press asks for confirmation. The negative answer
        // leaves both the row and the launcher icon unchanged.
        pressAt(50, 8);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new double[]{48.1, 11.5, 2}, row(), 1e-6);
        assertEquals(R.drawable.launcher, icon(onlyMarker()));
        pressAt(50, 8);
        // Confirming moves the row to (50, 8) and replaces the marker with one using the park
        // icon.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new double[]{50, 8, 2}, row(), 1e-6);
        MarkerDescription m = onlyMarker();
        assertEquals(R.drawable.park, icon(m));
        assertEquals(50, m.position.latitude, 1e-6);
    }

    /** Mercator world coordinate, 0..1. */
    private static double world(double deg, boolean lat) {
        // Longitude maps to deg/360, so 90° gives 0.25. Latitude maps to -ln(tan(π/4 + φ/2))/2π,
        // which is 0 at the equator and negative further north. Only differences are used, so the
        // constant offset of the usual 0..1 form cancels.
        return lat ? -Math.log(Math.tan(Math.PI / 4 + Math.toRadians(deg) / 2)) / (2 * Math.PI) : deg / 360;
    }

    private static void assertInView(double lat, double lng) {
        MapBinder m = MapsHost.lastMap;
        // At zoom z the world is 256·2^z px wide. At zoom 15 that is 8388608 px, so 0.001° of
        // longitude is about 23 px.
        double s = 256 * Math.pow(2, m.zoom);
        // The pixel offset from the camera target is added to half the view size, because the
        // target sits at the view's centre.
        double x = (world(lng, false) - world(m.target.longitude, false)) * s + m.view.getWidth() / 2.0;
        double y = (world(lat, true) - world(m.target.latitude, true)) * s + m.view.getHeight() / 2.0;
        // inside the view, at least the app's 100 px padding from each edge
        int w = m.view.getWidth() - 99, h = m.view.getHeight() - 99;
        // The failure message carries the computed pixel position.
        assertTrue(x + "," + y, x >= 99 && x <= w && y >= 99 && y <= h);
    }

    @Test
    public void mapLoadedFramesCarAndUser() {
        start();
        // A parked row is saved first, so the next start has a car to restore.
        MainActivity.parkingDb.updateLocation("", 48.1, 11.5, "gps", 5, 16, "10:00", 2);
        start();
        // There is no current location at this start, so the camera is never moved and the target
        // stays at 0.
        assertEquals(0, MapsHost.lastMap.target.latitude, 0);
        // Running only create() lets the test set a location before the rest of the lifecycle, so
        // a fix already exists when the map loads.
        ActivityController<MainActivity> later = Robolectric.buildActivity(MainActivity.class).create();
        later.get().currentLocation = loc(48.1001, 11.5001);
        later.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();
        // With the car and the user almost at the same point, the camera settles at zoom 17.
        assertEquals(17f, MapsHost.lastMap.zoom, 0f);
        later.get().currentLocation = loc(48.2, 11.6);
        // With the user now about 0.1° away, this click must zoom out until both points fit inside
        // the padded view.
        MainActivity.matchImage.performClick();
        assertTrue(MapsHost.lastMap.zoom < 17);
        assertInView(48.1, 11.5);
        assertInView(48.2, 11.6);
    }

    private static int colour(View row) {
        // Assumes the row background is a ColorDrawable. A colour of 0 is transparent, meaning the
        // row is not highlighted.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    private static int storedMapMode() {
        android.database.Cursor c = MainActivity.settingsDb.db.rawQuery("select map_mode from settings", null);
        c.moveToFirst();
        int mode = c.getInt(0);
        c.close();
        return mode;
    }

    @Test
    public void settingsRowsFlipSatelliteAndTraffic() {
        MainActivity a = start();
        a.findViewById(R.id.menu_button).performClick();
        a.findViewById(R.id.drawer_settings).performClick();
        // Runs the fragment commit that shows settings before any row is looked up.
        ShadowLooper.idleMainLooper();
        View sat = a.findViewById(R.id.d_satellite);
        // Turning satellite on sets host map type 2, highlights the row, and stores map mode 1
        // both in the static field and in the settings table.
        sat.performClick();
        assertEquals(2, MapsHost.lastMap.mapType);
        assertEquals(0xff282b33, colour(sat));
        assertEquals(1, MainActivity.mapMode);
        assertEquals(1, storedMapMode());
        // A second click reverts every one of these: type 1, no background, mode 0.
        sat.performClick();
        assertEquals(1, MapsHost.lastMap.mapType);
        assertEquals(0, colour(sat));
        assertEquals(0, MainActivity.mapMode);
        assertEquals(0, storedMapMode());
        // Traffic is a plain toggle on the host map, with nothing checked in storage.
        a.findViewById(R.id.d_traffic).performClick();
        assertTrue(MapsHost.lastMap.traffic);
        a.findViewById(R.id.d_traffic).performClick();
        assertFalse(MapsHost.lastMap.traffic);
    }
}
