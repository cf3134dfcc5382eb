/*
 * Carries a MapEventListener as the binder object that MapController.setOnMapLongClickListener
 * registers with the map service.
 */
package app.map;

import app.map.internal.OnMapLongClickListenerStub;
import app.parking.ui.MapEventListener;

/**
 * Long-click listener that parks the car where the map was pressed.
 */
public final class MapLongClickListenerImpl extends OnMapLongClickListenerStub {
  public final MapEventListener listener;

  public MapLongClickListenerImpl(MapEventListener listener) {
    this.listener = listener;
  }
}
