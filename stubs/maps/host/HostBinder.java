/*
 * Part of the maps service stand-in (see MapsHost): the receiving side of one interface and the
 * service's calls back into the app, on the app's own Binder base classes.
 */
package maps.host;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.maps.BaseProxy;
import app.binder.maps.BaseStub;
import app.dynamic.RemoteObject;

import java.util.function.Consumer;

abstract class HostBinder extends BaseStub {
    HostBinder(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        reply.writeNoException();
        return call(code, data, reply);
    }

    /** Handles one transaction after the no-exception header; false for an unknown code. */
    abstract boolean call(int code, Parcel data, Parcel reply);

    /** The object behind a handle that a client of this process made. */
    static Object unwrap(IBinder handle) {
        return ((RemoteObject.Stub) handle.queryLocalInterface(RemoteObject.DESCRIPTOR)).wrapped;
    }

    /** Transaction 1 on an app callback, the only code the callbacks have. */
    static void callBack(IBinder callback, String descriptor, Consumer<Parcel> arguments) {
        BaseProxy proxy = new BaseProxy(callback, descriptor) { };
        Parcel request = proxy.obtainRequest();
        arguments.accept(request);
        try {
            proxy.transactAndReadReply(1, request).recycle();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
