/*
 * Part of the maps service stand-in (see MapsHost): the receiving side of one interface, and the
 * service's calls back into the app.
 */
package maps.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.RemoteObject;

import java.util.function.Consumer;

abstract class HostBinder extends Binder implements IInterface {
    HostBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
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
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            arguments.accept(data);
            callback.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
