/*
 * Opens the app's Google Play page when the update dialog's OK button is pressed, then closes the
 * main navigation drawer.
 */
package app.parking.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lketech.android.parking.car.locator.MainActivity;

public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final UpdateDialogFragment fragment;

    public UpdateClickListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The page address is built from the fragment's appPackageName, which is empty unless
            // a caller sets it. If no app can handle the intent, the exception is swallowed.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.appPackageName)), null);
        } catch (ActivityNotFoundException anfe) {
        }
        // The drawer closes even when the store could not be opened; it goes through
        // MainActivity's static drawer fields.
        MainActivity.drawerLayout.closeDrawer(MainActivity.drawerView);
    }
}
