/*
 * Builds an alert dialog with a title, a message and two buttons. The OK action lies in
 * PremiumDialogOkClickListener, while cancel only closes the dialog.
 */
package app.parking.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.lketech.android.parking.car.locator.R;

/**
 * Offers the premium edition from the premium row.
 */
public class PremiumDialogFragment extends DialogFragment {

    public PremiumDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder is written out as android.app.AlertDialog, the framework class that matches
        // this framework DialogFragment.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        builder.setIcon(R.drawable.ic_d_info);
        builder.setTitle(R.string.get_premium);
        builder.setMessage(R.string.premium_dialog_text);
        builder.setPositiveButton(R.string.ok, new PremiumDialogOkClickListener(this));
        builder.setNegativeButton(R.string.cancel, new PremiumDialogCancelListener(this));

        return builder.create();
    }
}
