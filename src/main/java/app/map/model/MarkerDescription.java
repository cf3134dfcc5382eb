/*
 * Holds a marker's fields as a Parcelable whose writeToParcel and CREATOR must stay mirror images:
 * position behind a presence flag, then title, snippet, and finally the icon as a binder.
 * MainActivity.onMapReady fills one in, and MapController.addMarker writes it behind its own
 * presence flag.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.binder.maps.ParcelCodec;
import app.dynamic.RemoteObject;

import com.google.android.gms.maps.model.LatLng;

/**
 * What a marker shows: where it stands, its title and snippet, and its icon handle.
 */
public final class MarkerDescription implements Parcelable {
  public LatLng position;
  public String title;
  public String snippet;
  public RemoteObject icon;

  /**
   * Returns this so that construction can chain, as CREATOR does.
   */
  public MarkerDescription position(LatLng position) {
    this.position = position;
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    ParcelCodec.writeParcelable(out, position);
    out.writeString(title);
    out.writeString(snippet);
    ParcelCodec.writeStrongInterface(out, icon);
  }

  public static final Creator<MarkerDescription> CREATOR = new Creator<MarkerDescription>() {
    @Override
    public MarkerDescription createFromParcel(Parcel in) {
      MarkerDescription marker = new MarkerDescription().position(ParcelCodec.createParcelable(in, LatLng.CREATOR));
      marker.title = in.readString();
      marker.snippet = in.readString();
      // An icon made in this process comes back as its original Stub, and a null binder leaves
      // icon null.
      marker.icon = RemoteObject.Stub.asInterface(in.readStrongBinder());
      return marker;
    }

    @Override
    public MarkerDescription[] newArray(int size) {
      return new MarkerDescription[size];
    }
  };
}
