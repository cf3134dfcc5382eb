package app.map.internal;

import android.os.IInterface;

/**
 * Callback interface for when the map has finished loading.
 */
public interface OnMapLoadedCallback extends IInterface {
}
