/*
 * Marker interface for the remote map delegate that OnMapReadyCallbackStub produces; it declares
 * no methods.
 */
package app.map.internal;

import android.os.IInterface;

public interface GoogleMapDelegate extends IInterface {
}
