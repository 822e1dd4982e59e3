// Stand-in for Media3 ExoPlayer: a parcelable the shared creator rebuilds from a parcel; no member is read.
package l1;

import android.os.Parcel;

public final class a_2 {
    public a_2(Parcel parcel) {
    }
}
