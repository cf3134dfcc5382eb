/*
 * Asks the user to confirm a change of the stored car location. newInstance copies the location
 * into public fields. onCreateDialog opens MainActivity.parkingDb and builds an AlertDialog: OK
 * runs ConfirmLocationListener, which reads those fields, and Cancel runs CancelLocationListener.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

public class ParkingLocationDialog extends DialogFragment {
    /**
     * ConfirmLocationListener reads these fields when OK is tapped.
     */
    public double latitude;
    public double longitude;
    public String provider;
    public int accuracy;

    public int accuracyFeet;
    public String time;
    /**
     * 1 means the location came from a live fix; any other value means it was placed manually.
     */
    public int current;

    public static ParkingLocationDialog newInstance(LatLng latLng, double latitude, double longitude, String provider, int accuracy, String time, int current) {
        ParkingLocationDialog frag = new ParkingLocationDialog();

        frag.latitude = latitude;
        frag.longitude = longitude;
        frag.provider = provider;
        frag.accuracy = accuracy;
        frag.time = time;
        frag.current = current;

        return frag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Opened here so the database is ready for ConfirmLocationListener's update.
        MainActivity.parkingDb.open();
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(getActivity());

        LinearLayout parentLayout = new LinearLayout(getActivity());
        // An empty LinearLayout is set as the custom view, so the message text is the dialog's
        // content.
        alertDialogBuilder.setView(parentLayout);
        alertDialogBuilder.setIcon(R.drawable.ic_d_info);
        alertDialogBuilder.setTitle(R.string.car_location);
        alertDialogBuilder.setMessage(R.string.change_car_location_text)
                .setPositiveButton(R.string.ok, new ConfirmLocationListener(this))
                .setNegativeButton(R.string.cancel, new CancelLocationListener(this));

        return alertDialogBuilder.create();
    }
}
