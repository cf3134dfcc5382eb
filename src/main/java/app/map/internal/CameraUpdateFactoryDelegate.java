/*
 * Marker interface for the remote camera update factory binder; it declares no methods.
 */
package app.map.internal;

import android.os.IInterface;

public interface CameraUpdateFactoryDelegate extends IInterface {
}
