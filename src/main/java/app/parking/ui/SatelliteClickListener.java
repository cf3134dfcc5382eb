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
        // Toggles between map types 1 and 2, keeping row colour, settingsDb and mapMode in step.
        // SettingsFragment reads mapMode to colour this row when reopened.
        if (MainActivity.googleMap.c() == 1) {
            MainActivity.googleMap.a(2);
            satelliteRow.setBackgroundColor(Color.parseColor("#282b33"));
            MainActivity.settingsDb.a(1);
            MainActivity.mapMode = 1;
        } else {
            MainActivity.googleMap.a(1);
            satelliteRow.setBackgroundColor(Color.parseColor("#00000000"));
            MainActivity.settingsDb.a(0);
            MainActivity.mapMode = 0;
        }
    }
}
