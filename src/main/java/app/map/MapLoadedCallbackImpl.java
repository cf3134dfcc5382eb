/*
 * Carries a CarMarkerCallback as the binder object that MapController.setOnMapLoadedCallback sends
 * to the map service.
 */
package app.map;

import app.map.internal.OnMapLoadedCallbackStub;
import app.parking.ui.CarMarkerCallback;

/**
 * Map-loaded callback that frames the parked car and the user.
 */
public final class MapLoadedCallbackImpl extends OnMapLoadedCallbackStub {
  public final CarMarkerCallback callback;

  public MapLoadedCallbackImpl(CarMarkerCallback callback) {
    this.callback = callback;
  }
}
