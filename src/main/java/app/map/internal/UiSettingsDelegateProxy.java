/*
 * Binds a UI settings delegate's IBinder to its interface descriptor and relies only on behaviour
 * inherited from BaseProxy.
 */
package app.map.internal;

import android.os.IBinder;

import app.binder.maps.BaseProxy;

public final class UiSettingsDelegateProxy extends BaseProxy implements UiSettingsDelegate {
	
  public UiSettingsDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
  }
}
