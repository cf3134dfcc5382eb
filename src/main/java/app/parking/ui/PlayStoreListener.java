/*
 * Sends the user to the store page of the installed package from ForceUpdateDialogFragment's
 * button.
 */
package app.parking.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreListener implements DialogInterface.OnClickListener {

    public final ForceUpdateDialogFragment fragment;

    public PlayStoreListener(ForceUpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A missing store handler is swallowed, as in UpdateClickListener.
        try {
            // Takes the package from the running activity rather than from
            // SettingsFragment.packageName, so it needs the fragment to still be attached.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
        }
    }
}
