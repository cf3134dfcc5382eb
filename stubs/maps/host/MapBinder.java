/*
 * Part of the maps service stand-in (see MapsHost): IGoogleMapDelegate, one map. Its view is one
 * solid colour; camera, markers, map type and traffic are real state. Positions follow Web
 * Mercator with 256-pixel tiles.
 */
package maps.host;

import android.graphics.Color;
import android.os.IBinder;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.binder.maps.ParcelCodec;
import app.map.model.MarkerDescription;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class MapBinder extends HostBinder {
    private static final double TILE_SIZE = 256;
    private static final float MAX_ZOOM = 21;

    public final View view;
    public LatLng target = new LatLng(0, 0);
    public float zoom = 2;
    public final List<MarkerDescription> markers = new ArrayList<>();
    public int mapType = 1;
    public boolean traffic;
    private IBinder longClickListener;
    private float downX;
    private float downY;

    MapBinder(ViewGroup container) {
        super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        view = new View(container.getContext());
        view.setBackgroundColor(Color.rgb(0xB8, 0xD8, 0xA8));
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            }
            return false;
        });
        view.setOnLongClickListener(v -> {
            if (longClickListener == null) {
                return false;
            }
            LatLng pressed = fromScreen(downX, downY);
            callBack(longClickListener, "com.google.android.gms.maps.internal.IOnMapLongClickListener",
                    request -> ParcelCodec.writeParcelable(request, pressed));
            return true;
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    @SuppressWarnings("unchecked")
    boolean call(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                ParcelCodec.writeParcelable(reply, new CameraPosition(target, zoom));
                return true;
            case 2:
                ((Consumer<MapBinder>) unwrap(data.readStrongBinder())).accept(this);
                return true;
            case 3:
                markers.clear();
                return true;
            case 4:
                markers.add(ParcelCodec.createParcelable(data, MarkerDescription.CREATOR));
                return true;
            case 5:
                reply.writeInt(mapType);
                return true;
            case 6:
                mapType = data.readInt();
                return true;
            case 7:
                reply.writeInt(traffic ? 1 : 0);
                return true;
            case 8:
                traffic = data.readInt() != 0;
                return true;
            case 9:
                longClickListener = data.readStrongBinder();
                return true;
            case 10:
                whenLaidOut(data.readStrongBinder());
                return true;
            default:
                return false;
        }
    }

    /** Calls the map-loaded callback once the view has been laid out, at once if it already is. */
    private void whenLaidOut(IBinder callback) {
        Runnable loaded = () -> callBack(callback, "com.google.android.gms.maps.internal.IOnMapLoadedCallback", request -> { });
        // Layout is the only wait here, while the real service waits until the map's tiles have
        // finished rendering.
        if (view.isLaidOut()) {
            loaded.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                view.removeOnLayoutChangeListener(this);
                loaded.run();
            }
        });
    }

    /** Centres on the bounds at the largest zoom, at most 21, at which they fit the view less the padding. */
    void fit(LatLngBounds bounds, int padding) {
        double width = view.getWidth() - 2.0 * padding;
        double height = view.getHeight() - 2.0 * padding;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("The map is smaller than the padding");
        }
        double west = x(bounds.southwest.longitude);
        double east = x(bounds.northeast.longitude);
        if (east < west) {
            east += 1;
        }
        double north = y(bounds.northeast.latitude);
        double south = y(bounds.southwest.latitude);
        // A fixed ceiling; the real map's maximum zoom depends on the map type and the place
        // shown.
        double fitZoom = MAX_ZOOM;
        if (east > west) {
            fitZoom = Math.min(fitZoom, log2(width / ((east - west) * TILE_SIZE)));
        }
        if (south > north) {
            fitZoom = Math.min(fitZoom, log2(height / ((south - north) * TILE_SIZE)));
        }
        zoom = (float) Math.max(0, fitZoom);
        target = fromWorld((west + east) / 2, (north + south) / 2);
    }

    /** The position under a point of the view, from the camera. */
    LatLng fromScreen(float px, float py) {
        double worldSize = TILE_SIZE * Math.pow(2, zoom);
        return fromWorld(x(target.longitude) + (px - view.getWidth() / 2.0) / worldSize,
                y(target.latitude) + (py - view.getHeight() / 2.0) / worldSize);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    /** Mercator x in [0, 1), west to east. */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Mercator y, 0 at the north edge and 1 at the south edge. */
    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        double longitude = (x - Math.floor(x)) * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }
}
