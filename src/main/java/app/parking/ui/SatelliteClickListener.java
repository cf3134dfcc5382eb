/*
 * Toggles the map between type 1 and type 2 and records the choice. Type 2 pairs with map mode 1,
 * which is saved to settingsDb and MainActivity.mapMode, and the row is highlighted. Any other
 * type goes back to type 1 with mode 0 and a transparent row. SettingsFragment reads mapMode to
 * highlight the row when the screen opens.
 */
package app.parking.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.lketech.android.parking.car.locator.MainActivity;

public class SatelliteClickListener implements View.OnClickListener {
    public final LinearLayout satelliteRow;

    public SatelliteClickListener(SettingsFragment settingsFragment, LinearLayout satelliteRow) {
        this.satelliteRow = satelliteRow;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.map.getMapType() == 1) {
            MainActivity.map.setMapType(2);
            satelliteRow.setBackgroundColor(Color.parseColor("#282b33"));
            MainActivity.settingsDb.updateMapMode(1);
            MainActivity.mapMode = 1;
        } else {
            MainActivity.map.setMapType(1);
            satelliteRow.setBackgroundColor(Color.parseColor("#00000000"));
            MainActivity.settingsDb.updateMapMode(0);
            MainActivity.mapMode = 0;
        }
    }
}
