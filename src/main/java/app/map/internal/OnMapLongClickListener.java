package app.map.internal;

import android.os.IInterface;

/**
 * An interface for the callback when the map has been long clicked.
 */
public interface OnMapLongClickListener extends IInterface {
}
