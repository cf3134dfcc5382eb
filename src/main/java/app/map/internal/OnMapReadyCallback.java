package app.map.internal;

import android.os.IInterface;

/**
 * Notifies the user when the Google Map is ready to be used.
 */
public interface OnMapReadyCallback extends IInterface {
}
