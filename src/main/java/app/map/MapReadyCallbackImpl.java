/*
 * Carries the MainActivity whose showMap sends this object as the callback binder of the
 * getMapAsync transaction.
 */
package app.map;

import app.map.internal.OnMapReadyCallbackStub;

import com.lketech.android.parking.car.locator.MainActivity;

/**
 * Hands the ready map to the activity that asked for it.
 */
public final class MapReadyCallbackImpl extends OnMapReadyCallbackStub {
  public final MainActivity callback;

  public MapReadyCallbackImpl(MainActivity callback) {
    this.callback = callback;
  }
}
