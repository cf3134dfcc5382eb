/*
 * Client-side proxy that binds a raw IBinder to the camera update factory descriptor, so callers
 * use the request and transaction helpers inherited from BaseProxy directly.
 */
package app.map.internal;

import android.os.IBinder;

import app.binder.maps.BaseProxy;

public final class CameraUpdateFactoryDelegateProxy extends BaseProxy implements CameraUpdateFactoryDelegate {
	
  public CameraUpdateFactoryDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
  }
}
