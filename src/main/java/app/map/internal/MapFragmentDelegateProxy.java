/*
 * Wraps a map fragment delegate binder that lives in another process and passes its interface
 * descriptor to BaseProxy.
 */
package app.map.internal;

import android.os.IBinder;

import app.binder.maps.BaseProxy;

public final class MapFragmentDelegateProxy extends BaseProxy implements MapFragmentDelegate {
		
  public MapFragmentDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
  }
}
