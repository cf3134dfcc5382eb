/*
 * Builds the Settings screen. It styles the back row by API level, shows the current satellite and
 * traffic state, shows a small preview of the saved parking photo and gives each row its listener.
 * The map-dependent part runs only when MainActivity.map exists; otherwise the satellite and
 * traffic rows get no listener and the photo row stays as laid out. Each listener gets this
 * fragment so it can reach the activity.
 */
package app.parking.ui;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

public class SettingsFragment extends Fragment {
    public static String packageName = "com.lketech.android.parking.car.locator";
    /**
     * MoreAppsClickListener puts this name into the store developer-page address.
     */
    public static String developerName = "LKE+TECH";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle bundle) {
        View view = inflater.inflate(R.layout.settings_fragment, vg, false);


        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        View barShadow = view.findViewById(R.id.bar_shadow);

        LinearLayout back = (LinearLayout) view.findViewById(R.id.lin_back);

        // Same API 21 split as the About screen: the ripple background, or button_custom plus the
        // visible shadow view.
        if (Build.VERSION.SDK_INT >= 21) {
            back.setBackgroundResource(R.drawable.ripple_drawable);
        } else {
            back.setBackgroundResource(R.drawable.button_custom);
            barShadow.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(new BackClickListener(this));

        LinearLayout gpsSettings = (LinearLayout) view.findViewById(R.id.d_gps_settings);
        LinearLayout premium = (LinearLayout) view.findViewById(R.id.d_premium);
        LinearLayout units = (LinearLayout) view.findViewById(R.id.d_units);
        LinearLayout tipsTricks = (LinearLayout) view.findViewById(R.id.d_tips_tricks);
        LinearLayout rateApp = (LinearLayout) view.findViewById(R.id.d_rate_app);
        LinearLayout moreApps = (LinearLayout) view.findViewById(R.id.d_more_apps);
        LinearLayout about = (LinearLayout) view.findViewById(R.id.d_about);
        LinearLayout timer = (LinearLayout) view.findViewById(R.id.d_timer);
        LinearLayout takePhoto = (LinearLayout) view.findViewById(R.id.d_take_photo);
        LinearLayout showPhoto = (LinearLayout) view.findViewById(R.id.d_show_photo);
        ImageView pic = (ImageView) view.findViewById(R.id.d_taken_pic);
        LinearLayout satellite = (LinearLayout) view.findViewById(R.id.d_satellite);
        LinearLayout traffic = (LinearLayout) view.findViewById(R.id.d_traffic);

        if (MainActivity.map != null) {
            // SatelliteClickListener keeps the highlight in step afterwards.
            if (MainActivity.mapMode == 1) {
                satellite.setBackgroundColor(Color.parseColor("#282b33"));
            }

            // Read from the map itself rather than from a stored setting.
            if (MainActivity.map.isTrafficEnabled()) {
                traffic.setBackgroundColor(Color.parseColor("#282b33"));
            }

            // A path equal to MainActivity.noPhotoPath, ignoring case, means no photo was taken.
            String photo_path = MainActivity.prefs.getString(MainActivity.photoPathKey, MainActivity.noPhotoPath);

            if (!photo_path.equalsIgnoreCase(MainActivity.noPhotoPath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(photo_path);
                if (bitmap != null) {
                    int widthOrg = bitmap.getWidth();
                    int heightOrg = bitmap.getHeight();

                    // Each side is scaled to one fiftieth for the preview, so 4000×3000 becomes
                    // 80×60, with filtering off.
                    int widthLow = widthOrg / 50;
                    int heightLow = heightOrg / 50;

                    Bitmap bMapScaled = Bitmap.createScaledBitmap(bitmap, widthLow, heightLow, false);

                    pic.setImageBitmap(bMapScaled);
                } else {
                    // A path is saved but the file could not be decoded, so the show-photo row is
                    // hidden.
                    showPhoto.setVisibility(View.GONE);
                }
            } else {
                showPhoto.setVisibility(View.GONE);
            }

            satellite.setOnClickListener(new SatelliteClickListener(this, satellite));
            traffic.setOnClickListener(new TrafficClickListener(this, traffic));
        }

        gpsSettings.setOnClickListener(new GpsSettingsClickListener(this));
        units.setOnClickListener(new UnitsClickListener(this));
        premium.setOnClickListener(new PremiumClickListener(this));
        tipsTricks.setOnClickListener(new TipsClickListener(this));
        rateApp.setOnClickListener(new RateAppClickListener(this));
        moreApps.setOnClickListener(new MoreAppsClickListener(this));
        about.setOnClickListener(new AboutClickListener(this));

        timer.setOnClickListener(new TimerClickListener(this));
        takePhoto.setOnClickListener(new TakePhotoClickListener(this));

        // ShowPhotoClickListener checks the saved path again before opening anything.
        showPhoto.setOnClickListener(new ShowPhotoClickListener(this));

        return view;
    }
}
