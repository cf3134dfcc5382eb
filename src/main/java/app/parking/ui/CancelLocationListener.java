/*
 * Cancel handler for ParkingLocationDialog that does nothing; the AlertDialog closes on the click,
 * so the stored location is unchanged.
 */
package app.parking.ui;

import android.content.DialogInterface;

public class CancelLocationListener implements DialogInterface.OnClickListener {
    public CancelLocationListener(ParkingLocationDialog parkingLocationDialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
