/*
 * Presents R.array.units as a single-choice list with the item at MainActivity.unitsMode checked.
 * A tap stores the chosen index both in that static and in the settings table.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

/**
 * Lets the user pick metres (0) or feet (1) for the accuracy shown on the parking marker.
 */
public class UnitsDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.units)
                .setSingleChoiceItems(R.array.units, MainActivity.unitsMode, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the list position, so the order of the array defines the stored values.
        MainActivity.unitsMode = which;
        MainActivity.settingsDb.updateUnitsMode(which);
        // Tapping a single-choice item does not close an AlertDialog by itself, so the dialog is
        // dismissed here.
        dialog.dismiss();
    }
}
