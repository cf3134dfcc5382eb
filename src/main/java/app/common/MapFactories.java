/*
 * Reaches the maps service through a creator proxy that is built once from MapsHost.creator() and
 * then cached. Each call asks that creator for the camera update factory. newLatLngBounds issues a
 * raw transaction on the factory and wraps the returned handle for MapController.moveCamera, while
 * fromResource makes a local handle around a resource id. A RemoteException from any service call
 * is rethrown as the unchecked RemoteCallException.
 */
package app.common;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.maps.BaseProxy;
import app.binder.maps.ParcelCodec;
import app.dynamic.RemoteObject;
import app.map.CameraUpdateWrapper;
import app.map.internal.CameraUpdateFactoryDelegate;
import app.map.internal.CameraUpdateFactoryDelegateProxy;
import app.map.internal.CreatorProxy;
import app.map.model.RemoteCallException;

import com.google.android.gms.maps.model.LatLngBounds;

import maps.host.MapsHost;

/**
 * Entry to the maps service: its creator, and the camera updates and icons the app hands to the map.
 */
public final class MapFactories {
  // ICameraUpdateFactoryDelegate transaction for newLatLngBounds; zoomTo is 4 (OnMapLoadedCallbackStub).
  private static final int NEW_LAT_LNG_BOUNDS = 10;

  /**
   * Null until the first getCreator call and never reset afterwards.
   */
  private static CreatorProxy creator;

  private MapFactories() {
  }

  public static CreatorProxy getCreator() {
    if (creator == null) {
      creator = new CreatorProxy(MapsHost.creator());
    }
    return creator;
  }

  public static CameraUpdateFactoryDelegate getCameraUpdateFactory() {
    try {
      return getCreator().getCameraUpdateFactoryDelegate();
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  /**
   * Centres the camera on the bounds at the largest zoom at which they fit inside the map less the
   * padding in pixels on each side.
   */
  public static CameraUpdateWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
    // The cast only succeeds when the factory is a CameraUpdateFactoryDelegateProxy, whose
    // BaseProxy helpers build and send the raw request.
    BaseProxy factory = (CameraUpdateFactoryDelegateProxy) getCameraUpdateFactory();
    Parcel request = factory.obtainRequest();
    // Argument order is the wire order: the bounds behind their presence flag, then the padding.
    ParcelCodec.writeParcelable(request, bounds);
    request.writeInt(padding);
    try {
      Parcel response = factory.transactAndReadReply(NEW_LAT_LNG_BOUNDS, request);
      RemoteObject wrapper = RemoteObject.Stub.asInterface(response.readStrongBinder());
      // Recycled here because transactAndReadReply hands ownership of the reply to the caller.
      response.recycle();
      return new CameraUpdateWrapper(wrapper);
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  /**
   * An icon handle for a drawable of this app.
   */
  public static RemoteObject fromResource(int resourceId) {
    // The int id is boxed and kept as the Stub's wrapped object.
    return new RemoteObject.Stub(resourceId);
  }
}
