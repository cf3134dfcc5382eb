/*
 * Turns the map's traffic layer on or off and highlights the Settings row to match. The state
 * lives only on the map, which SettingsFragment reads to colour the row; unlike
 * SatelliteClickListener, nothing is written to settingsDb.
 */
package app.parking.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.lketech.android.parking.car.locator.MainActivity;

public class TrafficClickListener implements View.OnClickListener {
    public final LinearLayout trafficRow;

    public TrafficClickListener(SettingsFragment settingsFragment, LinearLayout trafficRow) {
        this.trafficRow = trafficRow;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.map.isTrafficEnabled()) {
            MainActivity.map.setTrafficEnabled(false);
            trafficRow.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            MainActivity.map.setTrafficEnabled(true);
            trafficRow.setBackgroundColor(Color.parseColor("#282b33"));
        }
    }
}
