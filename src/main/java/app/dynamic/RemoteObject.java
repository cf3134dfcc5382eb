/*
 * Stub keeps any object in wrapped and registers itself under DESCRIPTOR in its constructor. That
 * registration is what lets asInterface return the same Stub through queryLocalInterface.
 * MapFactories.fromResource and MainActivity.showMap wrap values this way. MarkerDescription and
 * MapFactories turn incoming binders back into handles with asInterface.
 */
package app.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.binder.maps.BaseProxy;

/**
 * Carries any object across the Binder as an opaque handle. Within one process the handle is the
 * Stub itself, so the side that made it can take its object back.
 */
public interface RemoteObject extends IInterface {
  String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

  class Stub extends Binder implements RemoteObject {
    public final Object wrapped;

    public Stub(Object wrapped) {
      this.wrapped = wrapped;
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    /**
     * The local Stub when the binder is one, else a handle that can only be passed on.
     */
    public static RemoteObject asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      // A remote binder, or a local one registered under another interface, yields a Proxy.
      return local instanceof RemoteObject ? (RemoteObject) local : new Proxy(binder);
    }
  }

  final class Proxy extends BaseProxy implements RemoteObject {
    Proxy(IBinder binder) {
      super(binder, DESCRIPTOR);
    }
  }
}
