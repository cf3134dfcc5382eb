/*
 * Builds the premium offer as an AlertDialog inside onCreateDialog, so DialogFragment can rebuild
 * it, buttons included, whenever the dialog is recreated. Both button listeners receive this
 * fragment.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.lketech.android.parking.car.locator.R;

/**
 * Asks whether to get premium. OK goes to PremiumConfirmListener, and Cancel closes without any
 * action.
 */
public class PremiumFeatureDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.ic_d_info);
        builder.setTitle(R.string.get_premium);
        builder.setMessage(R.string.get_premium_text);
        // AlertDialog dismisses itself after either button, so the listeners need not do it.
        builder.setPositiveButton(R.string.ok, new PremiumConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, new CancelPremiumListener(this));
        return builder.create();
    }
}
