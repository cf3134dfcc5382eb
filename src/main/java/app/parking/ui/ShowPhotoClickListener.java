/*
 * Opens the saved parking photo in an external viewer. It reads the path from MainActivity.prefs
 * and, unless the path equals noPhotoPath ignoring case, sends ACTION_VIEW for that file typed as
 * image/png.
 */
package app.parking.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lketech.android.parking.car.locator.MainActivity;

import java.io.File;

public class ShowPhotoClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public ShowPhotoClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        intent.setAction(android.content.Intent.ACTION_VIEW);

        String path = MainActivity.prefs.getString(MainActivity.photoPathKey, MainActivity.noPhotoPath);
        // With no photo saved, the tap does nothing.
        if (!path.equalsIgnoreCase(MainActivity.noPhotoPath)) {
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/png");
            settingsFragment.startActivity(intent, null);
        }
    }
}
