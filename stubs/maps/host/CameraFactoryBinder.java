/*
 * Part of the maps service stand-in (see MapsHost): ICameraUpdateFactoryDelegate. Each update is a
 * handle to a camera change that the map applies in moveCamera: zoomTo (4) and
 * newLatLngBounds (10).
 */
package maps.host;

import android.os.Parcel;

import app.binder.maps.ParcelCodec;
import app.dynamic.RemoteObject;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.function.Consumer;

final class CameraFactoryBinder extends HostBinder {
    CameraFactoryBinder() {
        super("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    boolean call(int code, Parcel data, Parcel reply) {
        Consumer<MapBinder> update;
        if (code == 4) {
            float zoom = data.readFloat();
            update = map -> map.zoom = zoom;
        } else if (code == 10) {
            LatLngBounds bounds = ParcelCodec.createParcelable(data, LatLngBounds.CREATOR);
            int padding = data.readInt();
            update = map -> map.fit(bounds, padding);
        } else {
            return false;
        }
        reply.writeStrongBinder(new RemoteObject.Stub(update));
        return true;
    }
}
