/*
 * Drives the main screen around static state. onCreate loads the stored parking state from the
 * databases, shows the park or unpark buttons, asks the maps service for a map and starts the
 * permission and settings check. When the map arrives, onMapReady draws the parked car and
 * registers the map listeners. The location callback keeps currentLocation up to date for
 * parkHere. settingsResolved, together with onActivityResult and onResume, repeats the settings
 * check after the user returns from resolving it. Other classes reach the activity through its
 * statics and static accessors.
 */
package com.lketech.android.parking.car.locator;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ScrollView;

import app.binder.maps.BaseProxy;
import app.binder.maps.ParcelCodec;
import app.common.MapFactories;
import app.dynamic.RemoteObject;
import app.map.MapController;
import app.map.MapLoadedCallbackImpl;
import app.map.MapLongClickListenerImpl;
import app.map.MapReadyCallbackImpl;
import app.map.internal.MapFragmentDelegateProxy;
import app.map.model.MarkerDescription;
import app.map.model.RemoteCallException;
import app.parking.ui.CarMarkerCallback;
import app.parking.ui.FeedbackDialogFragment;
import app.parking.ui.ForceUpdateDialogFragment;
import app.parking.ui.LocationClickListener;
import app.parking.ui.LocationSettingsSuccessListener;
import app.parking.ui.MapEventListener;
import app.parking.ui.NoteDialogFragment;
import app.parking.ui.ParkingDao;
import app.parking.ui.ParkingLocationDialog;
import app.parking.ui.PermissionDeniedDialogFragment;
import app.parking.ui.PermissionRationaleDialogFragment;
import app.parking.ui.SettingsDao;
import app.parking.ui.SettingsFailureListener;
import app.parking.ui.SettingsFragment;
import app.parking.ui.UpdateDialogFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import store.AppStore;

/**
 * The main screen: the map with the parked car, the park and unpark buttons and the drawer menu.
 * Its statics are the state that the rest of the app reads.
 */
public class MainActivity extends Activity {
    /**
     * Request code shared by requestPermissions, the rationale dialog and
     * onRequestPermissionsResult, which ignores any other code.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 1;
    // SettingsFailureListener starts the location settings resolution with this request code.
    public static final int SETTINGS_RESOLUTION_REQUEST = 5115;
    // IMapFragmentDelegate transaction getMapAsync, as the maps service numbers it.
    private static final int GET_MAP_ASYNC = 1;
    /**
     * Preference key that counts launches for promptFeedback.
     */
    private static final String START_COUNT_KEY = "start_count";

    /**
     * Null until onMapReady runs, and unpark and frameCarAndUser need it set.
     */
    public static MapController map;
    public static ParkingDao parkingDb;
    public static SettingsDao settingsDb;
    /**
     * Set from the stored row in openDatabases and cleared by unpark. onCreate chooses between the
     * park and unpark buttons by whether it is null.
     */
    public static Location parkedLocation;
    public static View unparkButtonLayout;
    public static View parkButtonLayout;
    public static View matchImage;
    public static int unitsMode;
    public static int mapMode;
    public static int screenHeightDp;
    public static SharedPreferences prefs;
    public static String photoPathKey = "photo_path";
    public static String noPhotoPath = "none";
    public static String rateKey = "rate_asked";
    public static String feedbackMessage;
    public static boolean dialogShowing;
    public static DrawerLayout drawerLayout;
    public static ScrollView drawerView;
    /**
     * Stored by onCreate for the static requestLocationPermission, which throws
     * NullPointerException if it is called before any onCreate.
     */
    private static MainActivity activity;

    /**
     * Latest fix from the location callback, null until the first one arrives.
     */
    public Location currentLocation;
    private String parkedTime;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * False until a settings check is started. onActivityResult resets it so that onResume checks
     * again.
     */
    private boolean settingsResolved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be set before requestLocationPermission further down, which reads it.
        activity = this;
        screenHeightDp = getResources().getConfiguration().screenHeightDp;
        prefs = getSharedPreferences("parking", MODE_PRIVATE);
        feedbackMessage = getString(R.string.feedback_message);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerView = findViewById(R.id.drawer);
        parkButtonLayout = findViewById(R.id.park_layout);
        unparkButtonLayout = findViewById(R.id.unpark_layout);
        matchImage = findViewById(R.id.match_image);

        // Runs before the visibility lines because they test the parkedLocation it sets, and
        // exactly one of the two layouts ends up visible.
        openDatabases();
        parkButtonLayout.setVisibility(parkedLocation == null ? View.VISIBLE : View.GONE);
        unparkButtonLayout.setVisibility(parkedLocation == null ? View.GONE : View.VISIBLE);

        findViewById(R.id.park_button).setOnClickListener(v -> parkHere());
        findViewById(R.id.unpark_button).setOnClickListener(v -> unpark());
        findViewById(R.id.location_button).setOnClickListener(new LocationClickListener(this));
        matchImage.setOnClickListener(v -> frameCarAndUser());
        findViewById(R.id.menu_button).setOnClickListener(v -> drawerLayout.openDrawer(drawerView));
        findViewById(R.id.drawer_settings).setOnClickListener(v -> openSettings());
        findViewById(R.id.drawer_note).setOnClickListener(v -> {
            drawerLayout.closeDrawer(drawerView);
            new NoteDialogFragment().show(getFragmentManager(), "note");
        });

        fusedLocationClient = new FusedLocationProviderClient(this);
        locationRequest = new LocationRequest(10000);
        // Only records the fix, which parkHere reads when the user presses park.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(Location location) {
                currentLocation = location;
            }
        };
        // The map request and the permission check start only after all views and static fields
        // are in place, because the code they lead to reads them.
        showMap();
        requestLocationPermission();
        promptFeedback();
        promptUpdate();
    }

    /**
     * The single parkingloc row, newest first: lat, lng, time, current.
     */
    private Cursor readParking() {
        // Limit 1 with _id descending picks the newest row, and callers read its columns by
        // position 0 to 3 in this order.
        return parkingDb.db.query("parkingloc", new String[]{"lat", "lng", "time", "current"},
                null, null, null, null, "_id DESC", "1");
    }

    private void openDatabases() {
        parkingDb = new ParkingDao(this).open();
        settingsDb = new SettingsDao(this).open();
        Cursor parking = readParking();
        // The cursor was opened before this insert, so on a first run it still counts zero rows
        // and parkedLocation stays null below.
        if (!parking.moveToFirst()) {
            // First run: parkingloc and settings each hold one row from now on.
            parkingDb.insertLocation("", 0, 0, "", 0, 0, "", 0);
            settingsDb.insertSettings(1, 0, 0);
        }
        parkedLocation = null;
        // A nonzero column 3 marks a parked car. The cursor is on the first row here, because
        // moveToFirst succeeded whenever the count is above zero.
        if (parking.getCount() > 0 && parking.getInt(3) != 0) {
            parkedLocation = new Location("Parking Location");
            parkedLocation.setLatitude(parking.getDouble(0));
            parkedLocation.setLongitude(parking.getDouble(1));
            parkedTime = parking.getString(2);
        }
        parking.close();
        Cursor settings = settingsDb.db.query("settings", new String[]{"map_mode", "units_mode"},
                null, null, null, null, null);
        // The settings row is read by position: 0 is map_mode and 1 is units_mode.
        settings.moveToFirst();
        mapMode = settings.getInt(0);
        unitsMode = settings.getInt(1);
        settings.close();
    }

    /**
     * Puts the maps service's map into the map container and asks for it.
     */
    private void showMap() {
        try {
            // The map container view travels as a local RemoteObject handle, and the cast gives
            // access to BaseProxy's raw transaction helpers.
            BaseProxy fragment = (MapFragmentDelegateProxy) MapFactories.getCreator()
                    .newMapFragmentDelegate(new RemoteObject.Stub(findViewById(R.id.map_container)));
            Parcel request = fragment.obtainRequest();
            // The map arrives later through the callback binder written here.
            ParcelCodec.writeStrongInterface(request, new MapReadyCallbackImpl(this));
            // Only the reply's exception header matters, so the reply is recycled at once. A
            // RemoteException propagates out of onCreate as RemoteCallException.
            fragment.transactAndReadReply(GET_MAP_ASYNC, request).recycle();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Stores the controller in the static map first, because the rest of this method and later
     * clicks call through it.
     */
    public void onMapReady(MapController controller) {
        map = controller;
        // Only mapMode 1 changes the service's map type, to 2; every other value leaves the type
        // as the service set it.
        if (mapMode == 1) {
            map.setMapType(2);
        }
        map.setOnMapLongClickListener(new MapLongClickListenerImpl(new MapEventListener(this)));
        if (parkedLocation != null) {
            MarkerDescription marker = new MarkerDescription();
            marker.position(new LatLng(parkedLocation.getLatitude(), parkedLocation.getLongitude()));
            marker.title = getString(R.string.parking_location);
            // The snippet is the time label with parkedTime appended directly, with no separator
            // added.
            marker.snippet = getString(R.string.time) + parkedTime;
            marker.icon = MapFactories.fromResource(R.drawable.launcher);
            map.addMarker(marker);
            // Framing is queued only for a parked car, after its marker has been added.
            frameCarAndUser();
        }
    }

    /**
     * Frames the stored car and the user once the map has loaded, at once if it has.
     */
    private void frameCarAndUser() {
        // Reads the stored row rather than parkedLocation. openDatabases ensures a row exists, so
        // moveToFirst succeeds and columns 0 and 1 give the car's latitude and longitude.
        Cursor parking = readParking();
        parking.moveToFirst();
        LatLng car = new LatLng(parking.getDouble(0), parking.getDouble(1));
        parking.close();
        // Nothing moves the camera here; the car position is handed to the map-loaded callback
        // registered with the service.
        map.setOnMapLoadedCallback(new MapLoadedCallbackImpl(new CarMarkerCallback(new MapEventListener(this), car)));
    }

    private void parkHere() {
        // Without a fix yet, the park button does nothing and gives no feedback.
        if (currentLocation == null) {
            return;
        }
        double latitude = currentLocation.getLatitude();
        double longitude = currentLocation.getLongitude();
        // Hours and minutes in 24-hour form, for example 09:30.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        ParkingLocationDialog dialog = ParkingLocationDialog.newInstance(new LatLng(latitude, longitude), latitude,
                longitude, currentLocation.getProvider(), (int) currentLocation.getAccuracy(), time, 1);
        // Accuracy in feet, truncated like the metres.
        dialog.accuracyFeet = (int) (currentLocation.getAccuracy() / 0.3048);
        dialog.show(getFragmentManager(), "dialog");
    }

    private void unpark() {
        // Requires onMapReady to have set map. The buttons then switch back to the park state.
        parkingDb.clearCurrent();
        map.clear();
        parkedLocation = null;
        unparkButtonLayout.setVisibility(View.GONE);
        parkButtonLayout.setVisibility(View.VISIBLE);
    }

    private void openSettings() {
        drawerLayout.closeDrawer(drawerView);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Added over the map with a back-stack entry, so Back returns to the map screen.
        transaction.add(R.id.container, new SettingsFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * With the permission, checks the location settings; else shows the rationale when the platform
     * asks for one, or requests the permission.
     */
    public static void requestLocationPermission() {
        // Static so that listeners can call it, and it acts on the activity saved in onCreate.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.checkLocationSettings();
        } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionRationaleDialogFragment.newInstance(LOCATION_PERMISSION_REQUEST, true).show(activity.getFragmentManager(), "dialog");
        } else {
            // The system answers asynchronously in onRequestPermissionsResult with
            // LOCATION_PERMISSION_REQUEST.
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != LOCATION_PERMISSION_REQUEST) {
            return;
        }
        // An empty result array, as for an interrupted request, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings();
        } else {
            PermissionDeniedDialogFragment.newInstance(true).show(getFragmentManager(), "dialog");
        }
    }

    private void checkLocationSettings() {
        // Counts as resolved until a failure or the resolution's return says otherwise.
        settingsResolved = true;
        // The check is asynchronous, so settingsResolved is already true when onResume runs before
        // the result comes back.
        new SettingsClient(this).checkLocationSettings(locationRequest)
                .addOnSuccessListener(new LocationSettingsSuccessListener(this))
                .addOnFailureListener(new SettingsFailureListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_RESOLUTION_REQUEST) {
            // Back from the location settings: onResume, which follows, checks them again.
            settingsResolved = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate, this skips a second check when onCreate already
        // started one with the permission granted. Without the permission it does nothing, leaving
        // the flow to onRequestPermissionsResult.
        if (!settingsResolved
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings();
        }
    }

    private void promptFeedback() {
        // Counts this launch; for example, a stored 2 becomes 3, which is the first value to meet
        // the threshold below.
        int starts = prefs.getInt(START_COUNT_KEY, 0) + 1;
        prefs.edit().putInt(START_COUNT_KEY, starts).apply();
        // From the third launch on, the dialog shows on every launch until rateKey is stored as
        // true.
        if (starts >= 3 && !prefs.getBoolean(rateKey, false)) {
            new FeedbackDialogFragment().show(getFragmentManager(), "feedback");
        }
    }

    /**
     * Asks the app store for the latest and the required version: a required one above the
     * installed one forces the update, a newer latest one offers it.
     */
    private void promptUpdate() {
        int installed;
        try {
            // A NameNotFoundException for the app's own package ends the check without any
            // message.
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        int latest = AppStore.latestVersionCode(this);
        int required = AppStore.requiredVersionCode(this);
        // A forced update takes precedence over an offer. With installed 10, required 12 forces
        // the update, while required 8 and latest 11 only offers it; with installed 11 and latest
        // 11, nothing is shown.
        if (required > installed) {
            ForceUpdateDialogFragment dialog = new ForceUpdateDialogFragment();
            dialog.currentVersion = installed;
            dialog.requiredVersion = required;
            dialog.show(getFragmentManager(), "update");
        } else if (latest > installed) {
            UpdateDialogFragment dialog = new UpdateDialogFragment();
            dialog.installedVersion = installed;
            // latestVersion is passed as a string, unlike the int version fields.
            dialog.latestVersion = String.valueOf(latest);
            dialog.appPackageName = getPackageName();
            // The tag UpdateDialogFragment shows itself again with when it is dismissed.
            dialog.show(getFragmentManager(), "calceloldparking");
        }
    }

    /**
     * Static accessors that let code outside the class reach these private fields of a given
     * activity.
     */
    public static FusedLocationProviderClient getFusedLocationClient(MainActivity activity) {
        return activity.fusedLocationClient;
    }

    public static LocationRequest getLocationRequest(MainActivity activity) {
        return activity.locationRequest;
    }

    public static LocationCallback getLocationCallback(MainActivity activity) {
        return activity.locationCallback;
    }

    /**
     * Lets other classes set the flag that onResume tests.
     */
    public static void setSettingsResolved(MainActivity activity, boolean resolved) {
        activity.settingsResolved = resolved;
    }
}
