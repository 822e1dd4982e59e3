// Stand-in for Play Services Base: reads a binder argument, and the object header that ParcelWriter wrote.
package parcelreader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    /** A binder argument: a presence flag, then the object. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Reads an object header and returns where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
