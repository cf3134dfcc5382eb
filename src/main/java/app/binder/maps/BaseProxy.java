/*
 * Wraps a remote IBinder so that each call becomes one transaction. obtainRequest writes the
 * descriptor token first, and the caller then appends arguments in the order the receiver reads
 * them. transactAndReadReply sends the parcel and hands back the reply, which the caller must read
 * and recycle. The send always recycles the request, so callers must not touch it afterwards.
 */
package app.binder.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote interface: every call is one transaction on the binder, tagged with the
 * interface's descriptor.
 */
public class BaseProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  protected BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /**
   * A new request that already carries the interface token.
   */
  public Parcel obtainRequest() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }

  /**
   * Sends the request, recycles it and returns the reply positioned after its exception header. A
   * remote exception is rethrown here, and the reply is then recycled too.
   */
  public Parcel transactAndReadReply(int code, Parcel request) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 makes the call synchronous: transact blocks until the reply has been filled in.
      remote.transact(code, request, reply, 0);
      reply.readException();
      return reply;
    } catch (RemoteException | RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      request.recycle();
    }
  }
}
