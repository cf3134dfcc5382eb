/*
 * Static helpers that fix the wire form shared by proxies and parcelables. An interface is written
 * as its binder, or as a null binder. A parcelable is written as a presence int followed by its
 * fields, and createParcelable reads them back in the same order.
 */
package app.binder.maps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How objects travel in the maps transactions: interfaces as their binders, parcelables behind an
 * int flag (0 for null).
 */
public final class ParcelCodec {
  private ParcelCodec() {
  }

  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }
}
