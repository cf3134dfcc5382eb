/*
 * Turns each map operation into one synchronous transaction on the delegate binder. Each operation
 * takes a request from obtainRequest, writes its arguments in wire order and sends it through
 * call. The reply is read if needed and then recycled: the getters decode its fields, and the
 * setters only release it. Failures surface as the unchecked RemoteCallException.
 */
package app.map;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.maps.BaseProxy;
import app.binder.maps.ParcelCodec;
import app.map.internal.GoogleMapDelegate;
import app.map.model.MarkerDescription;
import app.map.model.RemoteCallException;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * The map as the app uses it: each call is one transaction on the maps service's map delegate.
 */
public final class MapController {
  // Transaction codes of IGoogleMapDelegate, as the maps service numbers them.
  private static final int GET_CAMERA_POSITION = 1;
  private static final int MOVE_CAMERA = 2;
  private static final int CLEAR = 3;
  private static final int ADD_MARKER = 4;
  private static final int GET_MAP_TYPE = 5;
  private static final int SET_MAP_TYPE = 6;
  private static final int IS_TRAFFIC_ENABLED = 7;
  private static final int SET_TRAFFIC_ENABLED = 8;
  private static final int SET_ON_MAP_LONG_CLICK_LISTENER = 9;
  private static final int SET_ON_MAP_LOADED_CALLBACK = 10;

  /**
   * Held as BaseProxy so its raw request helpers can be used. The constructor cast throws
   * ClassCastException for a delegate that is not one.
   */
  private final BaseProxy delegate;

  public MapController(GoogleMapDelegate delegate) {
    this.delegate = (BaseProxy) delegate;
  }

  /**
   * The returned reply belongs to the caller, which must recycle it once it has been read.
   */
  private Parcel call(int code, Parcel request) {
    try {
      return delegate.transactAndReadReply(code, request);
    } catch (RemoteException e) {
      throw new RemoteCallException(e);
    }
  }

  private Parcel requestWithInt(int value) {
    Parcel request = delegate.obtainRequest();
    request.writeInt(value);
    return request;
  }

  /**
   * Reads the single int result and recycles the reply, so the reply must not be used afterwards.
   */
  private int readInt(Parcel reply) {
    int value = reply.readInt();
    reply.recycle();
    return value;
  }

  public void moveCamera(CameraUpdateWrapper update) {
    Parcel request = delegate.obtainRequest();
    // A wrapper whose remote is null sends a null binder instead of failing here, while a null
    // update throws NullPointerException.
    ParcelCodec.writeStrongInterface(request, update.remote);
    call(MOVE_CAMERA, request).recycle();
  }

  public CameraPosition getCameraPosition() {
    Parcel reply = call(GET_CAMERA_POSITION, delegate.obtainRequest());
    // Yields null when the service writes a 0 presence flag instead of a position.
    CameraPosition position = ParcelCodec.createParcelable(reply, CameraPosition.CREATOR);
    reply.recycle();
    return position;
  }

  public void clear() {
    call(CLEAR, delegate.obtainRequest()).recycle();
  }

  public void addMarker(MarkerDescription marker) {
    Parcel request = delegate.obtainRequest();
    ParcelCodec.writeParcelable(request, marker);
    call(ADD_MARKER, request).recycle();
  }

  public int getMapType() {
    return readInt(call(GET_MAP_TYPE, delegate.obtainRequest()));
  }

  public void setMapType(int type) {
    call(SET_MAP_TYPE, requestWithInt(type)).recycle();
  }

  public boolean isTrafficEnabled() {
    // Any nonzero int counts as true, and setTrafficEnabled sends 1 or 0 the same way.
    return readInt(call(IS_TRAFFIC_ENABLED, delegate.obtainRequest())) != 0;
  }

  public void setTrafficEnabled(boolean enabled) {
    call(SET_TRAFFIC_ENABLED, requestWithInt(enabled ? 1 : 0)).recycle();
  }

  public void setOnMapLongClickListener(MapLongClickListenerImpl listener) {
    Parcel request = delegate.obtainRequest();
    ParcelCodec.writeStrongInterface(request, listener);
    call(SET_ON_MAP_LONG_CLICK_LISTENER, request).recycle();
  }

  public void setOnMapLoadedCallback(MapLoadedCallbackImpl callback) {
    Parcel request = delegate.obtainRequest();
    ParcelCodec.writeStrongInterface(request, callback);
    call(SET_ON_MAP_LOADED_CALLBACK, request).recycle();
  }
}
