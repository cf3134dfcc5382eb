/*
 * Receives the map-ready Binder callback and turns the incoming binder into a GoogleMapDelegate.
 * It wraps that delegate in a MapController and passes it to the callback held by
 * MapReadyCallbackImpl.
 */
package app.map.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.maps.BaseStub;
import app.map.MapController;
import app.map.MapReadyCallbackImpl;

public abstract class OnMapReadyCallbackStub extends BaseStub implements OnMapReadyCallback {
  public OnMapReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Transaction 1: the map delegate is ready
    if (code == 1) {
      IBinder binder = data.readStrongBinder();
      GoogleMapDelegate delegate;
      // A null binder still reaches onMapReady, as a MapController that holds a null delegate.
      if (binder == null) {
        delegate = null;
      } else {
        IInterface ii = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        // A same-process implementation is used directly, and a remote binder is wrapped in
        // GoogleMapDelegateProxy.
        delegate = ii instanceof GoogleMapDelegate ? (GoogleMapDelegate) ii : new GoogleMapDelegateProxy(binder);
      }
      ((MapReadyCallbackImpl) this).callback.onMapReady(new MapController(delegate));
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
