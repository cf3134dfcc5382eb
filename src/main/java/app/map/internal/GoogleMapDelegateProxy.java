/*
 * Binds a remote map delegate's IBinder to its interface descriptor, so the delegate can be
 * reached across processes.
 */
package app.map.internal;

import android.os.IBinder;

import app.binder.maps.BaseProxy;

public final class GoogleMapDelegateProxy extends BaseProxy implements GoogleMapDelegate {
	
  public GoogleMapDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }
}
