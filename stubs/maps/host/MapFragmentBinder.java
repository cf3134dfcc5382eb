/*
 * Part of the maps service stand-in (see MapsHost): IMapFragmentDelegate, whose getMapAsync (1)
 * calls the ready callback at once with the map.
 */
package maps.host;

import android.os.Parcel;

final class MapFragmentBinder extends HostBinder {
    private final MapBinder map;

    MapFragmentBinder(MapBinder map) {
        super("com.google.android.gms.maps.internal.IMapFragmentDelegate");
        this.map = map;
    }

    @Override
    boolean call(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        callBack(data.readStrongBinder(), "com.google.android.gms.maps.internal.IOnMapReadyCallback",
                request -> request.writeStrongBinder(map));
        return true;
    }
}
