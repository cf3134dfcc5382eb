package app.map.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.maps.BaseProxy;
import app.binder.maps.ParcelCodec;
import app.dynamic.RemoteObject;

/**
 * Client for the remote creator, which hands out delegate binders.
 */
public final class CreatorProxy extends BaseProxy implements Creator {
		
  public CreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.ICreator");
  }

  /**
   * Sends transaction 4 with no arguments. Returns null when the reply carries no binder.
   */
  public final CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException {
    Parcel m = transactAndReadReply(4, obtainRequest());
    IBinder k = m.readStrongBinder();
    CameraUpdateFactoryDelegate cuf = null;
    if (k != null) {
      IInterface i = ((IInterface)k.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate"));
      if (i instanceof CameraUpdateFactoryDelegate) {
        cuf = (CameraUpdateFactoryDelegate)i;
      } else {
          cuf = new CameraUpdateFactoryDelegateProxy(k);
      }
    } 
    // The reply is recycled after the binder has been read from it, in both the null and non-null
    // cases.
    m.recycle();
    return cuf;
  }

  /**
   * Sends transaction 2 with the wrapped fragment. Returns null when the reply carries no binder.
   */
  public final MapFragmentDelegate newMapFragmentDelegate(RemoteObject wrappedFragment) throws RemoteException {
    Parcel p = obtainRequest();
    ParcelCodec.writeStrongInterface(p, wrappedFragment);
    Parcel m = transactAndReadReply(2, p);
    IBinder k = m.readStrongBinder();
    MapFragmentDelegate mf = null;
    if (k != null) {
    IInterface i = ((IInterface)k.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate"));;
    if (i instanceof MapFragmentDelegate) {
      mf = (MapFragmentDelegate)i;
    } else {
    	mf = new MapFragmentDelegateProxy(k);
    } 
    } 
    m.recycle();
    return mf;
  }
}
