/*
 * Handles the map-loaded Binder callback by framing two points on the map: the activity's current
 * location and the callback's target. It reads state from the CarMarkerCallback held by
 * MapLoadedCallbackImpl. It then moves the shared MainActivity.map camera to bounds that contain
 * both points. If the zoom that results is above 17, it sends a second, hand-built transaction
 * through the camera update factory proxy and applies the camera update that comes back.
 */
package app.map.internal;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.maps.BaseProxy;
import app.binder.maps.BaseStub;
import app.common.MapFactories;
import app.dynamic.RemoteObject;
import app.map.CameraUpdateWrapper;
import app.map.MapLoadedCallbackImpl;
import app.map.model.RemoteCallException;
import app.parking.ui.CarMarkerCallback;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lketech.android.parking.car.locator.MainActivity;

public abstract class OnMapLoadedCallbackStub extends BaseStub implements OnMapLoadedCallback {
  public OnMapLoadedCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Transaction 1: the map has finished loading
    if (code == 1) {
      // The cast assumes this stub is a MapLoadedCallbackImpl; anything else throws
      // ClassCastException.
      CarMarkerCallback callback = ((MapLoadedCallbackImpl) this).callback;
      Location location = callback.owner.activity.currentLocation;
      // Without a current location the camera is not moved, but the transaction still reports
      // success.
      if (location != null) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LatLng user = new LatLng(latitude, longitude);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(user);
        builder.include(callback.target);
        MainActivity.map.moveCamera(MapFactories.newLatLngBounds(builder.build(), 100));
        // Limit the zoom level to 17 when both points are very close together
        if (MainActivity.map.getCameraPosition().zoom > 17.0F) {
          CameraUpdateWrapper zoomUpdate;
          try {
            // The factory call is built by hand: 17 is written as the only argument of transaction
            // 4, and the reply's binder is wrapped as the camera update.
            BaseProxy factory = (CameraUpdateFactoryDelegateProxy) MapFactories.getCameraUpdateFactory();
            Parcel request = factory.obtainRequest();
            request.writeFloat(17.0F);
            Parcel response = factory.transactAndReadReply(4, request);
            RemoteObject wrapper = RemoteObject.Stub.asInterface(response.readStrongBinder());
            response.recycle();
            zoomUpdate = new CameraUpdateWrapper(wrapper);
          } catch (RemoteException e) {
            // A failed remote call surfaces as the unchecked RemoteCallException, because
            // dispatchTransaction declares no checked exceptions.
            throw new RemoteCallException(e);
          }
          MainActivity.map.moveCamera(zoomUpdate);
        }
      }
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
