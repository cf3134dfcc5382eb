/*
 * Prompts the user to update and shows the prompt again each time it is dismissed while the
 * installed version is lower than the latest. The OK button's work lies in UpdateClickListener.
 */
package app.parking.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lketech.android.parking.car.locator.R;

public class UpdateDialogFragment extends DialogFragment {

    public int installedVersion;
    public String latestVersion;
    public String appPackageName;

    public UpdateDialogFragment() {
    	// Starts empty so the store intent never concatenates null.
    	appPackageName =  "";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setIcon(R.drawable.ic_d_info);
        builder.setTitle(R.string.update_app);
        builder.setMessage(R.string.update_app_latest_version);

        builder.setPositiveButton(R.string.ok, new UpdateClickListener(this));

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Integer.valueOf throws if latestVersion is null or not numeric. With installed 7 and
        // latest "9", every dismissal shows the dialog again.
        if( installedVersion < Integer.valueOf(latestVersion))
        {
            // Re-showing under the same fragment tag keeps the prompt on screen until the versions
            // match.
            show(getActivity().getFragmentManager(), "calceloldparking");
        }
    }
}
