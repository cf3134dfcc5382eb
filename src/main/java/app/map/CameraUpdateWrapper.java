/*
 * Holds the handle returned by MapFactories.newLatLngBounds, and MapController.moveCamera writes
 * remote back as its binder.
 */
package app.map;

import app.dynamic.RemoteObject;

/**
 * A camera move made by the maps service's camera update factory, to be handed back to moveCamera.
 */
public final class CameraUpdateWrapper {
  public final RemoteObject remote;

  public CameraUpdateWrapper(RemoteObject remote) {
    this.remote = remote;
  }
}
