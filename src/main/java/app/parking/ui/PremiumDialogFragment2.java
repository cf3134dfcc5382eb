package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.lketech.android.parking.car.locator.R;

/**
 * Asks whether to get premium. OK goes to PremiumConfirmListener, and Cancel closes without any
 * action.
 */
public class PremiumDialogFragment2 extends a.b.g.a.f {
    @Override
    public Dialog n(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(f());
        f().getLayoutInflater();
        builder.setIcon(R.drawable.ic_d_info);
        builder.setTitle(R.string.get_premium);
        builder.setMessage(R.string.get_premium_text);
        builder.setPositiveButton(R.string.ok, new PremiumConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, new CancelPremiumListener(this));
        return builder.create();
    }
}
