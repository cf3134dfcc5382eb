/*
 * Stand-in for Google Play services' map service, which these machines lack. Its parts are
 * in-process Binders, one per interface descriptor the app binds (ICreator, IMapFragmentDelegate,
 * IGoogleMapDelegate, ICameraUpdateFactoryDelegate). It renders no tiles: the map is a plain view
 * in one solid colour, with real camera, marker, map type and traffic state.
 */
package maps.host;

import android.os.IBinder;

public final class MapsHost {
    private static final CreatorBinder CREATOR = new CreatorBinder();
    /** The map most recently created, for looking at what the app put on it. */
    public static MapBinder lastMap;

    private MapsHost() {
    }

    /** The creator's binder, where a client of the service starts. */
    public static IBinder creator() {
        return CREATOR;
    }
}
