/*
 * Part of the maps service stand-in (see MapsHost): ICreator, which hands out a map for the
 * container view the client wraps (2) and the camera update factory (4).
 */
package maps.host;

import android.os.Parcel;
import android.view.ViewGroup;

final class CreatorBinder extends HostBinder {
    private final CameraFactoryBinder cameraFactory = new CameraFactoryBinder();

    CreatorBinder() {
        super("com.google.android.gms.maps.internal.ICreator");
    }

    @Override
    boolean call(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            ViewGroup container = (ViewGroup) unwrap(data.readStrongBinder());
            MapsHost.lastMap = new MapBinder(container);
            reply.writeStrongBinder(new MapFragmentBinder(MapsHost.lastMap));
            return true;
        }
        if (code == 4) {
            reply.writeStrongBinder(cameraFactory);
            return true;
        }
        return false;
    }
}
