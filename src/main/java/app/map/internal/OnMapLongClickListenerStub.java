/*
 * Turns a long press on the map into a parking spot, as long as the activity has a current
 * location fix. It decodes the pressed LatLng, stamps the local HH:mm time, and takes the provider
 * and accuracy from the current fix. If the parking database already marks a current location, it
 * hands these values to ParkingLocationDialog instead of saving them. Otherwise it redraws the map
 * with a single marker, stores the row, sets MainActivity.parkedLocation and swaps the park and
 * unpark button layouts.
 */
package app.map.internal;

import android.app.DialogFragment;
import android.database.Cursor;
import android.location.Location;
import android.os.Parcel;
import android.view.View;

import app.binder.maps.BaseStub;
import app.binder.maps.ParcelCodec;
import app.common.MapFactories;
import app.map.MapLongClickListenerImpl;
import app.map.model.MarkerDescription;
import app.parking.ui.MapEventListener;
import app.parking.ui.ParkingLocationDialog;

import com.google.android.gms.maps.model.LatLng;
import com.lketech.android.parking.car.locator.MainActivity;
import com.lketech.android.parking.car.locator.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class OnMapLongClickListenerStub extends BaseStub implements OnMapLongClickListener {
  public OnMapLongClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Transaction 1: the map was long clicked at the given position
    if (code == 1) {
      LatLng position = ParcelCodec.createParcelable(data, LatLng.CREATOR);
      MapEventListener listener = ((MapLongClickListenerImpl) this).listener;
      // Latitude and longitude come from the pressed point, and only the provider and accuracy
      // come from the current fix, so without a fix the press is ignored.
      if (listener.activity.currentLocation != null) {
        double latitude = position.latitude;
        double longitude = position.longitude;
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        String provider = listener.activity.currentLocation.getProvider();
        float accuracy = listener.activity.currentLocation.getAccuracy();
        BigDecimal metres = new BigDecimal(accuracy);
        // Accuracy converted from meters to feet
        BigDecimal feet = metres.divide(new BigDecimal(0.3048), 2, RoundingMode.HALF_UP);
        // Both integer values are truncated: an accuracy of 10 m gives 10, and 10 / 0.3048 =
        // 32.808…, rounded to 32.81, gives 32 ft.
        int accuracyMetres = metres.intValue();
        int accuracyFeet = feet.intValue();
        Cursor cursor = MainActivity.parkingDb.getCurrentLocation();
        int current = cursor.getInt(cursor.getColumnIndexOrThrow("current"));
        cursor.close();
        if (current != 0) {
          // A parking location is already stored: ask before replacing it
          DialogFragment dialog = ParkingLocationDialog.newInstance(position, latitude, longitude, provider, accuracyMetres, time, 2);
          dialog.show(listener.activity.getFragmentManager(), "calceloldparking");
        } else {
          // Clearing the map first leaves the new parking marker as the only marker on it.
          MainActivity.map.clear();
          MarkerDescription marker = new MarkerDescription();
          marker.position(position);
          marker.title = listener.activity.getResources().getString(R.string.parking_location);
          marker.snippet = listener.activity.getResources().getString(R.string.manually_parked_time) + ":" + time;
          marker.icon = MapFactories.fromResource(R.drawable.launcher);
          MainActivity.map.addMarker(marker);
          // Stores the empty string first and both accuracy values, while the dialog branch
          // receives only the metre value.
          MainActivity.parkingDb.updateLocation("", latitude, longitude, provider, accuracyMetres, accuracyFeet, time, 2);
          MainActivity.parkedLocation = new Location("Parking Location");
          MainActivity.parkedLocation.setLatitude(latitude);
          MainActivity.parkedLocation.setLongitude(longitude);
          // The parked view replaces the not-parked view.
          MainActivity.unparkButtonLayout.setVisibility(View.VISIBLE);
          MainActivity.parkButtonLayout.setVisibility(View.GONE);
        }
      }
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
