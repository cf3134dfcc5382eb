/*
 * Handles the OK button of ParkingLocationDialog. It saves the dialog's location to
 * MainActivity.parkingDb, redraws the map with one parking marker and switches the main screen
 * from park to unpark controls. The write relies on ParkingLocationDialog.onCreateDialog having
 * opened the database.
 */
package app.parking.ui;

import android.content.DialogInterface;
import android.location.Location;
import android.view.View;

import app.common.MapFactories;
import app.map.model.MarkerDescription;

import com.google.android.gms.maps.model.LatLng;
import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

public class ConfirmLocationListener implements DialogInterface.OnClickListener {
    public final ParkingLocationDialog dialog;

    public ConfirmLocationListener(ParkingLocationDialog parkingLocationDialog) {
        this.dialog = parkingLocationDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int whichButton) {
        // Saved with an empty name; every other value comes from the dialog's public fields.
        MainActivity.parkingDb.updateLocation("", dialog.latitude, dialog.longitude, dialog.provider, dialog.accuracy, dialog.accuracyFeet, dialog.time, dialog.current);
        // Clearing first leaves the new marker as the only one on the map.
        MainActivity.map.clear();
        String titleAccuracy;
        // unitsMode 1 shows accuracy in feet, such as ":16f.", and any other value shows metres,
        // such as ":5m.".
        if (MainActivity.unitsMode == 1) {
            titleAccuracy = dialog.getResources().getString(R.string.accuracy) + ":" + dialog.accuracyFeet + "f.";
        } else {
            titleAccuracy = dialog.getResources().getString(R.string.accuracy) + ":" + dialog.accuracy + "m.";
        }
        LatLng latLng = new LatLng(dialog.latitude, dialog.longitude);
        // current 1 is a live fix, shown with the launcher icon and the time plus accuracy. Any
        // other value is a manual placement, shown with the park icon and the time only.
        if (dialog.current == 1) {
            MarkerDescription markerOptions = new MarkerDescription();
            markerOptions.position(latLng);
            markerOptions.title = dialog.getResources().getString(R.string.parking_location);
            markerOptions.snippet = dialog.getResources().getString(R.string.time) + dialog.time + " " + titleAccuracy;
            markerOptions.icon = MapFactories.fromResource(R.drawable.launcher);
            MainActivity.map.addMarker(markerOptions);
            MainActivity.matchImage.performClick();
        } else {
            MarkerDescription markerOptions = new MarkerDescription();
            markerOptions.position(latLng);
            markerOptions.title = dialog.getResources().getString(R.string.parking_location);
            markerOptions.snippet = dialog.getResources().getString(R.string.manually_parked_time) + ":" + dialog.time;
            markerOptions.icon = MapFactories.fromResource(R.drawable.park);
            MainActivity.map.addMarker(markerOptions);
        }
        // Only latitude and longitude are set on this Location.
        MainActivity.parkedLocation = new Location("Parking Location");
        MainActivity.parkedLocation.setLatitude(dialog.latitude);
        MainActivity.parkedLocation.setLongitude(dialog.longitude);
        // Shows the unpark controls and hides the park controls.
        MainActivity.unparkButtonLayout.setVisibility(View.VISIBLE);
        MainActivity.parkButtonLayout.setVisibility(View.GONE);
    }
}
