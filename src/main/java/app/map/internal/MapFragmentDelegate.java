/*
 * Marker interface for the remote map fragment delegate that CreatorProxy returns; it declares no
 * methods.
 */
package app.map.internal;

import android.os.IInterface;

public interface MapFragmentDelegate extends IInterface {
}
