/*
 * Marker interface for the remote UI settings delegate; it declares no methods.
 */
package app.map.internal;

import android.os.IInterface;

public interface UiSettingsDelegate extends IInterface {
}
