/*
 * Calls a remote creator over Binder to get two further delegates: a camera update factory
 * (transaction 4, no arguments) and a map fragment delegate (transaction 2, one binder argument).
 * Both methods read a strong binder from the reply. They use the same-process object from
 * queryLocalInterface when it has the right type, and otherwise wrap the binder in the matching
 * proxy. The reply parcel is recycled before the result is returned.
 */
package app.map.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.maps.BaseProxy;
import app.binder.maps.ParcelCodec;
import app.dynamic.RemoteObject;

public final class CreatorProxy extends BaseProxy implements Creator {
		
  public CreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.ICreator");
  }

  public final CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException {
    Parcel reply = transactAndReadReply(4, obtainRequest());
    IBinder binder = reply.readStrongBinder();
    CameraUpdateFactoryDelegate factory = null;
    // A null binder in the reply yields a null result rather than a proxy.
    if (binder != null) {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
      if (local instanceof CameraUpdateFactoryDelegate) {
        factory = (CameraUpdateFactoryDelegate)local;
      } else {
          factory = new CameraUpdateFactoryDelegateProxy(binder);
      }
    } 
    // The reply can be recycled here because the result holds only the binder read from it, not
    // the parcel.
    reply.recycle();
    return factory;
  }

  public final MapFragmentDelegate newMapFragmentDelegate(RemoteObject wrappedFragment) throws RemoteException {
    Parcel request = obtainRequest();
    // The wrapped fragment is written as the transaction's single argument.
    ParcelCodec.writeStrongInterface(request, wrappedFragment);
    Parcel reply = transactAndReadReply(2, request);
    IBinder binder = reply.readStrongBinder();
    MapFragmentDelegate fragment = null;
    if (binder != null) {
    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
    if (local instanceof MapFragmentDelegate) {
      fragment = (MapFragmentDelegate)local;
    } else {
    	fragment = new MapFragmentDelegateProxy(binder);
    } 
    } 
    reply.recycle();
    return fragment;
  }
}
