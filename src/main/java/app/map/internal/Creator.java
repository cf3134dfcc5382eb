/*
 * Marker interface for the remote creator binder that CreatorProxy implements; it declares no
 * methods.
 */
package app.map.internal;

import android.os.IInterface;

public interface Creator extends IInterface {
}
